/*
 * Typed handle for the block_incentive_thin_banner layout, holding a
 * ShareIncentiveBannerInteraction presenter and an Attributes value in bindable fields whose
 * setters are left abstract for a subclass to implement. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the static
 * ViewDataBinding.bind, so callers never construct the binding themselves; the library's lookup
 * for that layout id decides which concrete subclass comes back.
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

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ShareIncentiveBannerInteraction;

public abstract class BlockIncentiveThinBannerBinding extends ViewDataBinding {
  @Bindable
  protected ShareIncentiveBannerInteraction mPresenter;

  @Bindable
  protected Attributes mData;

  protected BlockIncentiveThinBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ShareIncentiveBannerInteraction presenter);

  @Nullable
  public ShareIncentiveBannerInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable Attributes data);

  @Nullable
  public Attributes getData() {
    return mData;
  }

  @NonNull
  public static BlockIncentiveThinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so callers without custom adapters need only the
    // inflater, the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockIncentiveThinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockIncentiveThinBannerBinding>inflateInternal(inflater, R.layout.block_incentive_thin_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BlockIncentiveThinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockIncentiveThinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params are not
    // resolved against any container; the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<BlockIncentiveThinBannerBinding>inflateInternal(inflater, R.layout.block_incentive_thin_banner, null, false, component);
  }

  public static BlockIncentiveThinBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockIncentiveThinBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from block_incentive_thin_banner, since that is the
    // layout id the lookup is keyed on.
    return (BlockIncentiveThinBannerBinding)bind(component, view, R.layout.block_incentive_thin_banner);
  }
}
