/*
 * Holds typed references to the views of the unpublished-volume row layout, plus two bindable
 * variables: the Volume shown and a ComicDetailVolumeListInteraction. The static inflate and bind
 * factories all pass R.layout.v5_block_comic_detail_unpublished_volume_row to ViewDataBinding.
 * That call returns the concrete V5BlockComicDetailUnpublishedVolumeRowBindingImpl, which fills
 * these fields from its view array and implements setData and setInteraction. The getters only
 * return the protected fields that those setters assign.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class V5BlockComicDetailUnpublishedVolumeRowBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * A FrameLayout despite its name; the concrete binding sets its background to a tag drawable
   * chosen from the rental, visibleFree and visibleUsingTicket flags.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final FrameLayout imageView7;

  /**
   * Cover shown only when the comic type is not "young"; imageView80 is the one shown for "young".
   */
  @NonNull
  public final ComicCoverImageView imageView77;

  @NonNull
  public final ComicCoverImageView imageView80;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Assigned only through setData in the subclass, which also observes it for property changes and
   * schedules a rebind.
   */
  @Bindable
  protected Volume mData;

  /**
   * Assigned by setInteraction but not read by the subclass's executeBindings.
   */
  @Bindable
  protected ComicDetailVolumeListInteraction mInteraction;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register;
   * the concrete binding passes 1, for the Volume.
   */
  protected V5BlockComicDetailUnpublishedVolumeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button3, Button button4, FrameLayout constraintLayout,
      ImageView imageView11, ImageView imageView12, FrameLayout imageView7,
      ComicCoverImageView imageView77, ComicCoverImageView imageView80, TextView textView18,
      TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.constraintLayout = constraintLayout;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView7 = imageView7;
    this.imageView77 = imageView77;
    this.imageView80 = imageView80;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  public abstract void setData( @Nullable Volume data);

  @Nullable
  public Volume getData() {
    return mData;
  }

  public abstract void setInteraction(
      @Nullable ComicDetailVolumeListInteraction interaction);

  @Nullable
  public ComicDetailVolumeListInteraction getInteraction() {
    return mInteraction;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters for the inflated row.
   */
  @NonNull
  public static V5BlockComicDetailUnpublishedVolumeRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the non-deprecated overload forwards here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static V5BlockComicDetailUnpublishedVolumeRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailUnpublishedVolumeRowBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_unpublished_volume_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static V5BlockComicDetailUnpublishedVolumeRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockComicDetailUnpublishedVolumeRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailUnpublishedVolumeRowBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_unpublished_volume_row, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the cast below relies on the binding created
   * for this layout resource.
   */
  public static V5BlockComicDetailUnpublishedVolumeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockComicDetailUnpublishedVolumeRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V5BlockComicDetailUnpublishedVolumeRowBinding)bind(component, view, R.layout.v5_block_comic_detail_unpublished_volume_row);
  }
}
