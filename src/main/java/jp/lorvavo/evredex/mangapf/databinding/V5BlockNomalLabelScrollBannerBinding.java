/*
 * Declares the binding for the scroll-banner layout with two bindable values: an Attribute as the
 * data and a SelectComicInteraction as the tap handler. The abstract setters are left to a
 * subclass, which must store the value and request a rebind. The getters just return the stored
 * fields. Every inflate and bind overload targets the same layout resource, and the shorter forms
 * supply the default binding component.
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
import jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction;

public abstract class V5BlockNomalLabelScrollBannerBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can write it in setData and read it both when binding and when
   * handling a click.
   */
  @Bindable
  protected Attribute mData;

  /**
   * May be null; the click handler in the implementation checks it before calling it.
   */
  @Bindable
  protected SelectComicInteraction mInteraction;

  protected V5BlockNomalLabelScrollBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also request a rebind, because views are only refreshed when
   * executeBindings runs.
   */
  public abstract void setData(@Nullable Attribute data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  public abstract void setInteraction(@Nullable SelectComicInteraction interaction);

  @Nullable
  public SelectComicInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5BlockNomalLabelScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockNomalLabelScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<V5BlockNomalLabelScrollBannerBinding>inflateInternal(inflater, R.layout.v5_block_nomal_label_scroll_banner, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockNomalLabelScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockNomalLabelScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<V5BlockNomalLabelScrollBannerBinding>inflateInternal(inflater, R.layout.v5_block_nomal_label_scroll_banner, null, false, component);
  }

  public static V5BlockNomalLabelScrollBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockNomalLabelScrollBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for an already inflated view.
    return (V5BlockNomalLabelScrollBannerBinding)bind(component, view, R.layout.v5_block_nomal_label_scroll_banner);
  }
}
