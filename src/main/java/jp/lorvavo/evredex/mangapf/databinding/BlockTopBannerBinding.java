/*
 * Declares the binding type for the block_top_banner layout. It holds two bindable variables, a
 * ComicListInteraction presenter and an Attribute, and exposes no views by name. The subclass
 * implements the setters, while the getters return the stored fields. The static factories inflate
 * or bind block_top_banner, and the overloads without a component use DataBindingUtil's default
 * one.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;

public abstract class BlockTopBannerBinding extends ViewDataBinding {
  @Bindable
  protected ComicListInteraction mPresenter;

  @Bindable
  protected Attribute mData;

  /**
   * There are no named views to store, so only the component, the root and the local field count
   * reach ViewDataBinding.
   */
  protected BlockTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class must store the presenter in mPresenter for getPresenter to return it.
   */
  public abstract void setPresenter(@Nullable ComicListInteraction presenter);

  @Nullable
  public ComicListInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable Attribute data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  @NonNull
  public static BlockTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<BlockTopBannerBinding>inflateInternal(inflater, R.layout.block_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<BlockTopBannerBinding>inflateInternal(inflater, R.layout.block_top_banner, null, false, component);
  }

  public static BlockTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for an existing view, and casts it to this type.
    return (BlockTopBannerBinding)bind(component, view, R.layout.block_top_banner);
  }
}
