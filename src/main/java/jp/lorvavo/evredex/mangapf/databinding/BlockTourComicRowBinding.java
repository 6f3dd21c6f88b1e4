/*
 * Declares the binding type for the block_tour_comic_row layout. It exposes a bookmark toggle and
 * four text views, along with three @Bindable fields: an index string, a TourComicInfo and a list
 * item presenter. The setters are abstract, and the getters only return the stored fields. Static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overload that takes one.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourInfoComicListItemInteraction;

public abstract class BlockTourComicRowBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton tglAddToBookmark;

  @NonNull
  public final TextView tvComicTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvToComicDetail;

  @Bindable
  protected String mIndex;

  @Bindable
  protected TourComicInfo mData;

  @Bindable
  protected TourInfoComicListItemInteraction mPresenter;

  /**
   * The views are supplied already found, so this constructor stores them and never looks anything
   * up.
   */
  protected BlockTourComicRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton tglAddToBookmark, TextView tvComicTitle, TextView tvSummary, TextView tvTag,
      TextView tvToComicDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tglAddToBookmark = tglAddToBookmark;
    this.tvComicTitle = tvComicTitle;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvToComicDetail = tvToComicDetail;
  }

  /**
   * Abstract like the other setters; how the value reaches the views is left to the subclass.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable TourComicInfo data);

  @Nullable
  public TourComicInfo getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable TourInfoComicListItemInteraction presenter);

  @Nullable
  public TourInfoComicListItemInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockTourComicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTourComicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.block_tour_comic_row and returns its binding cast to this
    // type.
    return ViewDataBinding.<BlockTourComicRowBinding>inflateInternal(inflater, R.layout.block_tour_comic_row, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTourComicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTourComicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<BlockTourComicRowBinding>inflateInternal(inflater, R.layout.block_tour_comic_row, null, false, component);
  }

  public static BlockTourComicRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTourComicRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (BlockTourComicRowBinding)bind(component, view, R.layout.block_tour_comic_row);
  }
}
