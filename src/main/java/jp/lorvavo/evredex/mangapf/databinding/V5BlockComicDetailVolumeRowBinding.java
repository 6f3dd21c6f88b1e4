/*
 * Declares typed handles for the views of one volume-list row, plus two bindable variables: a
 * Volume and a ComicDetailVolumeListInteraction. The setters are left abstract for the concrete
 * binding to implement. Callers get an instance from inflate, which builds the row layout, or from
 * bind, which wraps a view already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil's default component. Callers then set data and interaction, and
 * the subclass turns them into view state.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume;
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class V5BlockComicDetailVolumeRowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flThumb;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView123;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ComicCoverImageView imageView7;

  @NonNull
  public final ComicCoverImageView imageView77;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * The row model as last set through the subclass's setData; getData returns it unchanged, or
   * null before any set.
   */
  @Bindable
  protected Volume mData;

  /**
   * Kept only so the click handler can read it when a click arrives, so it may be null at any
   * point.
   */
  @Bindable
  protected ComicDetailVolumeListInteraction mInteraction;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable objects this binding can watch.
   */
  protected V5BlockComicDetailVolumeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flThumb, ImageView imageView11, ImageView imageView12, ImageView imageView123,
      ImageView imageView14, ComicCoverImageView imageView7, ComicCoverImageView imageView77,
      ImageView imageView8, ImageView imageView9, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flThumb = flThumb;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView123 = imageView123;
    this.imageView14 = imageView14;
    this.imageView7 = imageView7;
    this.imageView77 = imageView77;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  public abstract void setData(@Nullable Volume data);

  @Nullable
  public Volume getData() {
    return mData;
  }

  public abstract void setInteraction(@Nullable ComicDetailVolumeListInteraction interaction);

  @Nullable
  public ComicDetailVolumeListInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5BlockComicDetailVolumeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5BlockComicDetailVolumeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns the binding created for it.
    return ViewDataBinding.<V5BlockComicDetailVolumeRowBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_volume_row, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockComicDetailVolumeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5BlockComicDetailVolumeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailVolumeRowBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_volume_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from the row layout instead of inflating a new one.
   */
  public static V5BlockComicDetailVolumeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockComicDetailVolumeRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the row layout and casts it to the row binding
    // type.
    return (V5BlockComicDetailVolumeRowBinding)bind(component, view, R.layout.v5_block_comic_detail_volume_row);
  }
}
