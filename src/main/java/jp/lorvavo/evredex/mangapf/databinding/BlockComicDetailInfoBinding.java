/*
 * Base binding for the comic detail header. It exposes the ten named views of
 * block_comic_detail_info as final fields and holds three bindable values: the last reading
 * position, a presenter that receives clicks, and the comic's detail attributes.
 * BlockComicDetailInfoBindingImpl passes the views from the mapped layout into the constructor,
 * implements the three setters and writes the values into the views. The static inflate and bind
 * methods give a binding either by inflating the layout or from a view that already exists.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BlockComicDetailInfoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView comicCoverImageView;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout fblComicTags;

  @NonNull
  public final android.widget.TextView tvAuthorAndLabel;

  @NonNull
  public final android.widget.TextView tvComicStatus;

  @NonNull
  public final android.widget.TextView tvComicTitle;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  /**
   * This is a ToggleButton: its checked state follows the data's favorite flag, and clicks on it
   * go to the presenter.
   */
  @NonNull
  public final android.widget.ToggleButton tvFavorite;

  /**
   * Its label depends on mLastReading, and a click on it goes to the presenter's read-more
   * handler.
   */
  @NonNull
  public final android.widget.TextView tvReadMore;

  @NonNull
  public final android.widget.TextView tvReaderShip;

  @NonNull
  public final android.widget.TextView tvSummary;


  /**
   * Treated as 0 when null; only a value above 0 gives the read button the read_more label.
   */
  @Bindable
  protected java.lang.Integer mLastReading;
  /**
   * The subclass reads this only when a click happens, so it can be set or replaced at any time.
   */
  @Bindable
  protected jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction mPresenter;
  /**
   * The subclass observes this object, so a property change on the object itself triggers a
   * rebind.
   */
  @Bindable
  protected jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes mData;

  /**
   * The views must be passed in this order, and the subclass constructor follows it.
   */
  protected BlockComicDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , jp.lorvavo.evredex.mangapf.view.ComicCoverImageView comicCoverImageView
      , com.google.android.flexbox.FlexboxLayout fblComicTags
      , android.widget.TextView tvAuthorAndLabel
      , android.widget.TextView tvComicStatus
      , android.widget.TextView tvComicTitle
      , android.widget.TextView tvCommentCount
      , android.widget.ToggleButton tvFavorite
      , android.widget.TextView tvReadMore
      , android.widget.TextView tvReaderShip
      , android.widget.TextView tvSummary
      ) {
    // _localFieldCount is the number of observable slots the subclass needs; the subclass passes
    // 1, for the data object.
    super(_bindingComponent, _root, _localFieldCount);
    this.comicCoverImageView = comicCoverImageView;
    this.fblComicTags = fblComicTags;
    this.tvAuthorAndLabel = tvAuthorAndLabel;
    this.tvComicStatus = tvComicStatus;
    this.tvComicTitle = tvComicTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvFavorite = tvFavorite;
    this.tvReadMore = tvReadMore;
    this.tvReaderShip = tvReaderShip;
    this.tvSummary = tvSummary;
  }
  public abstract void setLastReading(@Nullable java.lang.Integer LastReading);

  @Nullable
  public java.lang.Integer getLastReading() {
    return mLastReading;
  }
  public abstract void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction Presenter);

  @Nullable
  public jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction getPresenter() {
    return mPresenter;
  }
  public abstract void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data);

  @Nullable
  public jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes getData() {
    return mData;
  }

  @NonNull
  public static BlockComicDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BlockComicDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BlockComicDetailInfoBinding)androidx.databinding.ViewDataBinding.<BlockComicDetailInfoBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_comic_detail_info, root, attachToRoot, component);
  }
  @NonNull
  public static BlockComicDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BlockComicDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return (BlockComicDetailInfoBinding)androidx.databinding.ViewDataBinding.<BlockComicDetailInfoBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_comic_detail_info, null, false, component);
  }
  public static BlockComicDetailInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BlockComicDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (BlockComicDetailInfoBinding)bind(component, view, jp.lorvavo.evredex.mangapf.R.layout.block_comic_detail_info);
  }
}
