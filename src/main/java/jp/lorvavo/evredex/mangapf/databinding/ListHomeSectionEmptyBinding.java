/*
 * Static entry points that either inflate the list_home_section_empty layout or wrap a view that
 * already has it, returning the binding for that layout. The forms without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public abstract class ListHomeSectionEmptyBinding extends ViewDataBinding {
  @NonNull
  public static ListHomeSectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return ViewDataBinding.<ListHomeSectionEmptyBinding>inflateInternal(
        inflater, R.layout.list_home_section_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeSectionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.<ListHomeSectionEmptyBinding>inflateInternal(
        inflater, R.layout.list_home_section_empty, null, false, component);
  }

  public static ListHomeSectionEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeSectionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ListHomeSectionEmptyBinding)bind(component, view, R.layout.list_home_section_empty);
  }

  protected ListHomeSectionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
