/*
 * Declares the binding type for the block_comic_volume_list layout. It exposes the charge-type and
 * release-schedule text views and holds a bindable Volume and a ComicDetailVolumeListInteraction
 * presenter, whose setters a subclass implements. Static inflate and bind factories resolve the
 * layout's binding through ViewDataBinding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume;
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction;

public abstract class BlockComicVolumeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvReleaseSchedule;

  /**
   * Holds the last value passed to setVolume, as assigned by the subclass. getVolume returns it
   * without copying.
   */
  @Bindable
  protected Volume mVolume;

  /**
   * The presenter that receives interactions for the row. It stays null until setPresenter is
   * called.
   */
  @Bindable
  protected ComicDetailVolumeListInteraction mPresenter;

  /**
   * The subclass passes the two text views it mapped from the layout, and they are stored as final
   * public fields for direct access.
   */
  protected BlockComicVolumeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChargeType, TextView tvReleaseSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChargeType = tvChargeType;
    this.tvReleaseSchedule = tvReleaseSchedule;
  }

  public abstract void setVolume(@Nullable Volume volume);

  @Nullable
  public Volume getVolume() {
    return mVolume;
  }

  public abstract void setPresenter(@Nullable ComicDetailVolumeListInteraction presenter);

  @Nullable
  public ComicDetailVolumeListInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockComicVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockComicVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while block_comic_volume_list maps to a binding of this type.
    return (BlockComicVolumeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_volume_list, root, attachToRoot, component);
  }

  @NonNull
  public static BlockComicVolumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockComicVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's layout parameters are not resolved against any parent.
    return (BlockComicVolumeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_volume_list, null, false, component);
  }

  public static BlockComicVolumeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockComicVolumeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from block_comic_volume_list, or the cast fails.
    return (BlockComicVolumeListBinding)bind(component, view, R.layout.block_comic_volume_list);
  }
}
