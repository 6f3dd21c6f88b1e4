/*
 * Typed handle for the block_mini_banner layout that exposes its cover image as the public
 * ivMiniBanner field and keeps a ShareIncentiveBannerInteraction presenter and an Attributes value
 * in bindable fields whose setters a subclass implements. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a view
 * already inflated from it.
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
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class BlockMiniBannerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found at binding time, so callers can reach
   * the image directly without looking it up.
   */
  @NonNull
  public final ComicCoverImageView ivMiniBanner;

  @Bindable
  protected ShareIncentiveBannerInteraction mPresenter;

  @Bindable
  protected Attributes mData;

  protected BlockMiniBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCoverImageView ivMiniBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMiniBanner = ivMiniBanner;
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
  public static BlockMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload reaches this call; when attachToRoot is true the inflated view
    // is added to root before the binding is returned.
    return ViewDataBinding.<BlockMiniBannerBinding>inflateInternal(inflater, R.layout.block_mini_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BlockMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockMiniBannerBinding>inflateInternal(inflater, R.layout.block_mini_banner, null, false, component);
  }

  public static BlockMiniBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockMiniBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from block_mini_banner, the id the lookup is keyed
    // on.
    return (BlockMiniBannerBinding)bind(component, view, R.layout.block_mini_banner);
  }
}
