/*
 * Declares the view fields and the two bindable variables of the user comment layout, and offers
 * static ways to inflate that layout or attach to an already inflated view. The setters are
 * abstract, so an implementing class decides how a new value reaches the views. Each factory that
 * takes no component falls back to DataBindingUtil.getDefaultComponent.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment;
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastGoodForUserCommentInteraction;

public abstract class V5BlockViewerLastUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView comicCoverImageView4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final CheckBox toggleButton2;

  @NonNull
  public final CheckBox toggleButton22;

  /**
   * Held here so the getters below return the value last set; both stay null until setData or
   * setInteraction is called.
   */
  @Bindable
  protected UserComment mData;

  @Bindable
  protected ViewerLastGoodForUserCommentInteraction mInteraction;

  protected V5BlockViewerLastUserCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView comicCoverImageView4, Guideline guideline,
      TextView textView39, CheckBox toggleButton2, CheckBox toggleButton22) {
    // _localFieldCount sizes the base class's table of observed objects that the implementation
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.comicCoverImageView4 = comicCoverImageView4;
    this.guideline = guideline;
    this.textView39 = textView39;
    this.toggleButton2 = toggleButton2;
    this.toggleButton22 = toggleButton22;
  }

  public abstract void setData(@Nullable UserComment Data);

  @Nullable
  public UserComment getData() {
    return mData;
  }

  public abstract void setInteraction(
      @Nullable ViewerLastGoodForUserCommentInteraction Interaction);

  @Nullable
  public ViewerLastGoodForUserCommentInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5BlockViewerLastUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.v5_block_viewer_last_user_comment through the base class; the cast
    // succeeds only when that layout's binding is of this type.
    return (V5BlockViewerLastUserCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_viewer_last_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockViewerLastUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout params
    // from a parent.
    return (V5BlockViewerLastUserCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_viewer_last_user_comment, null, false, component);
  }

  public static V5BlockViewerLastUserCommentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockViewerLastUserCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check that the view belongs to this layout before building
    // the binding.
    return (V5BlockViewerLastUserCommentBinding)bind(component, view, R.layout.v5_block_viewer_last_user_comment);
  }
}
