/*
 * Declares the typed binding for the v5_block_search_label layout: it holds one bindable search
 * Data value and offers static factories that either inflate that layout or attach to an existing
 * view. Every inflate and bind overload funnels into a ViewDataBinding helper with the layout id
 * R.layout.v5_block_search_label. When no component is given, the default from DataBindingUtil is
 * used. The abstract setData leaves to a subclass how a new value reaches the views, while getData
 * only reads the stored field.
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
import jp.lorvavo.evredex.mangapf.model.screen.search.Data;

public abstract class V5BlockSearchLabelBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected Data mData;

  protected V5BlockSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static V5BlockSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that pass none get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the typed binding for it.
    return ViewDataBinding.<V5BlockSearchLabelBinding>inflateInternal(inflater, R.layout.v5_block_search_label, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and parent layout params are not applied.
    return ViewDataBinding.<V5BlockSearchLabelBinding>inflateInternal(inflater, R.layout.v5_block_search_label, null, false, component);
  }

  public static V5BlockSearchLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for the view and layout id, and the cast narrows it
    // to this type.
    return (V5BlockSearchLabelBinding)bind(component, view, R.layout.v5_block_search_label);
  }
}
