/*
 * Declares the binding for the last-user-comment header layout. It holds the cover image view and
 * the title TextView that a subclass constructor passes in, plus a bindable
 * ViewerLastPageVolumeComment that subclasses set through setData. Every static inflate and bind
 * method ends up inflating or binding layout v5_block_viewer_last_user_comment_header. The
 * overloads without a component use the default DataBindingComponent from DataBindingUtil.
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

import com.joooonho.SelectableRoundedImageView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageVolumeComment;

public abstract class V5BlockViewerLastUserCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView comicCoverImageView4;

  @NonNull
  public final TextView textView40;

  /**
   * Only the subclass setData writes this field, and getData returns it unchanged, so it stays
   * null until the first set.
   */
  @Bindable
  protected ViewerLastPageVolumeComment mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the header
   * implementation passes 0.
   */
  protected V5BlockViewerLastUserCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView comicCoverImageView4, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicCoverImageView4 = comicCoverImageView4;
    this.textView40 = textView40;
  }

  public abstract void setData(@Nullable ViewerLastPageVolumeComment data);

  @Nullable
  public ViewerLastPageVolumeComment getData() {
    return mData;
  }

  @NonNull
  public static V5BlockViewerLastUserCommentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastUserCommentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockViewerLastUserCommentHeaderBinding>inflateInternal(inflater, R.layout.v5_block_viewer_last_user_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockViewerLastUserCommentHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastUserCommentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<V5BlockViewerLastUserCommentHeaderBinding>inflateInternal(inflater, R.layout.v5_block_viewer_last_user_comment_header, null, false, component);
  }

  @NonNull
  public static V5BlockViewerLastUserCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastUserCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflation of this layout, because the bind result is cast
    // straight to this type.
    return (V5BlockViewerLastUserCommentHeaderBinding)bind(component, view, R.layout.v5_block_viewer_last_user_comment_header);
  }
}
