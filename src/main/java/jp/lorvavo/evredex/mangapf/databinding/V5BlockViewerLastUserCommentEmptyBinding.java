/*
 * Holds the single TextView of the empty user comment layout and creates the binding either by
 * inflating that layout or by binding an already inflated view. It declares no bindable variables,
 * so nothing here pushes a value into the text view. Each factory that takes no component falls
 * back to DataBindingUtil.getDefaultComponent.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public abstract class V5BlockViewerLastUserCommentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView77;

  protected V5BlockViewerLastUserCommentEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView77) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView77 = textView77;
  }

  @NonNull
  public static V5BlockViewerLastUserCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastUserCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when R.layout.v5_block_viewer_last_user_comment_empty has a binding
    // of this type.
    return (V5BlockViewerLastUserCommentEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_viewer_last_user_comment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockViewerLastUserCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastUserCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout params
    // from a parent.
    return (V5BlockViewerLastUserCommentEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_viewer_last_user_comment_empty, null, false, component);
  }

  public static V5BlockViewerLastUserCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockViewerLastUserCommentEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (V5BlockViewerLastUserCommentEmptyBinding)bind(component, view, R.layout.v5_block_viewer_last_user_comment_empty);
  }
}
