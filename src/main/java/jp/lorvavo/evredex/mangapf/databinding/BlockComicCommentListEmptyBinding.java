/*
 * Abstract binding for the empty state of the comment list: it holds one String in mData and
 * offers static ways to get a binding for the block_comic_comment_list_empty layout. A binding is
 * obtained either by inflating that layout or by wrapping a view already inflated from it. The
 * subclass supplies setData and the updates to the view.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BlockComicCommentListEmptyBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Bindable, so a change made through setData can be announced to property observers; it may be
   * null.
   */
  @Bindable
  protected java.lang.String mData;

  protected BlockComicCommentListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The subclass stores the value, marks it dirty and queues a rebind.
   */
  public abstract void setData(@Nullable java.lang.String Data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static BlockComicCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BlockComicCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BlockComicCommentListEmptyBinding)androidx.databinding.ViewDataBinding.<BlockComicCommentListEmptyBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_comic_comment_list_empty, root, attachToRoot, component);
  }
  @NonNull
  public static BlockComicCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BlockComicCommentListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (BlockComicCommentListEmptyBinding)androidx.databinding.ViewDataBinding.<BlockComicCommentListEmptyBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_comic_comment_list_empty, null, false, component);
  }
  public static BlockComicCommentListEmptyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BlockComicCommentListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (BlockComicCommentListEmptyBinding)bind(component, view, jp.lorvavo.evredex.mangapf.R.layout.block_comic_comment_list_empty);
  }
}
