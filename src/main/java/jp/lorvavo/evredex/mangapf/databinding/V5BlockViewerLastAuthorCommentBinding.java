/*
 * Typed binding for the v5_block_viewer_last_author_comment layout with one bindable variable, a
 * ViewerLastPageAuthorComment, that a concrete subclass applies to the views. It exposes four
 * views as public final fields, two rounded image views and two text views, set once in the
 * constructor from views the subclass has found. Instances come from the inflate overloads or
 * bind, and all of them go to ViewDataBinding with this layout id.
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
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageAuthorComment;

public abstract class V5BlockViewerLastAuthorCommentBinding extends ViewDataBinding {
  /**
   * These views are non-null and fixed at construction, so outside code can read them directly
   * without the data variable.
   */
  @NonNull
  public final SelectableRoundedImageView comicCoverImageView4;

  @NonNull
  public final SelectableRoundedImageView comicCoverImageView8;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * Written through setData in the subclass; getData returns whatever was last set, including
   * null.
   */
  @Bindable
  protected ViewerLastPageAuthorComment mData;

  /**
   * The subclass passes the found views in this parameter order; because the types repeat, a
   * swapped argument would still compile but would bind the wrong view.
   */
  protected V5BlockViewerLastAuthorCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView comicCoverImageView4,
      SelectableRoundedImageView comicCoverImageView8, TextView textView35, TextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicCoverImageView4 = comicCoverImageView4;
    this.comicCoverImageView8 = comicCoverImageView8;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  public abstract void setData(@Nullable ViewerLastPageAuthorComment data);

  @Nullable
  public ViewerLastPageAuthorComment getData() {
    return mData;
  }

  @NonNull
  public static V5BlockViewerLastAuthorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastAuthorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockViewerLastAuthorCommentBinding>inflateInternal(inflater, R.layout.v5_block_viewer_last_author_comment, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockViewerLastAuthorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastAuthorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<V5BlockViewerLastAuthorCommentBinding>inflateInternal(inflater, R.layout.v5_block_viewer_last_author_comment, null, false, component);
  }

  public static V5BlockViewerLastAuthorCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockViewerLastAuthorCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (V5BlockViewerLastAuthorCommentBinding)bind(component, view, R.layout.v5_block_viewer_last_author_comment);
  }
}
