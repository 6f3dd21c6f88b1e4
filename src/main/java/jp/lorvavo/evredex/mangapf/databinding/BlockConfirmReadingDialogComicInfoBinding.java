/*
 * Declares the binding for the comic information block of the reading confirmation dialog. It
 * carries four bindable values: the Volume to be read, its ComicDetailAttributes, a required
 * Integer and a rental Boolean. Static inflate and bind factories produce an instance for the
 * block_confirm_reading_dialog_comic_info layout. The subclass's setters decide how each value is
 * stored and whether it triggers a rebind.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume;

public abstract class BlockConfirmReadingDialogComicInfoBinding extends ViewDataBinding {
  /**
   * Volume whose cover image, publish date, coming state, coin usability and, when present, volume
   * title feed the views. It may be null.
   */
  @Bindable
  protected Volume mData;

  /**
   * Comic supplying the point text and the title used when the volume value is absent. It may be
   * null.
   */
  @Bindable
  protected ComicDetailAttributes mComic;

  @Bindable
  protected Integer mRequired;

  /**
   * Boxed flag; the subclass treats null as false when unboxing.
   */
  @Bindable
  protected Boolean mRental;

  protected BlockConfirmReadingDialogComicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the volume and schedule the dependent views for refresh.
   */
  public abstract void setData(@Nullable Volume data);

  @Nullable
  public Volume getData() {
    return mData;
  }

  public abstract void setComic(@Nullable ComicDetailAttributes comic);

  @Nullable
  public ComicDetailAttributes getComic() {
    return mComic;
  }

  public abstract void setRequired(@Nullable Integer required);

  @Nullable
  public Integer getRequired() {
    return mRequired;
  }

  public abstract void setRental(@Nullable Boolean rental);

  @Nullable
  public Boolean getRental() {
    return mRental;
  }

  @NonNull
  public static BlockConfirmReadingDialogComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; attachToRoot decides whether root receives the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockConfirmReadingDialogComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the comic info layout and wraps it, passing the component through.
    return ViewDataBinding.<BlockConfirmReadingDialogComicInfoBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_comic_info, root, attachToRoot, component);
  }

  @NonNull
  public static BlockConfirmReadingDialogComicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockConfirmReadingDialogComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockConfirmReadingDialogComicInfoBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_comic_info, null, false, component);
  }

  public static BlockConfirmReadingDialogComicInfoBinding bind(@NonNull View view) {
    // The view must be the root of the comic info layout, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockConfirmReadingDialogComicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding for that layout id is of this type.
    return (BlockConfirmReadingDialogComicInfoBinding)bind(component, view, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_comic_info);
  }
}
