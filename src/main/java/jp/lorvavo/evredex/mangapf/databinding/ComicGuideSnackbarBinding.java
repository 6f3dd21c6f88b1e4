/*
 * Declares the binding contract for the comic_guide_snackbar layout. It holds a cancel button and
 * a cover image as final view fields, plus a GuideSnackBarInfo data variable and a
 * SnackBarInteraction presenter that a subclass sets and renders. Instances come from the static
 * inflate and bind factories, all tied to R.layout.comic_guide_snackbar. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.com.GuideSnackBarInfo;
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class ComicGuideSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ComicCoverImageView ivComicCover;

  /**
   * Snackbar content. It stays null until setData is called, and getData returns whatever was last
   * set.
   */
  @Bindable
  protected GuideSnackBarInfo mData;

  /**
   * Action handler. getPresenter returns the last value set, which may be null.
   */
  @Bindable
  protected SnackBarInteraction mPresenter;

  /**
   * The subclass supplies the two view references it found in the inflated layout, plus the number
   * of observable fields it tracks.
   */
  protected ComicGuideSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ComicCoverImageView ivComicCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivComicCover = ivComicCover;
  }

  public abstract void setData(@Nullable GuideSnackBarInfo data);

  @Nullable
  public GuideSnackBarInfo getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable SnackBarInteraction presenter);

  @Nullable
  public SnackBarInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ComicGuideSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ComicGuideSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComicGuideSnackbarBinding>inflateInternal(inflater, R.layout.comic_guide_snackbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComicGuideSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view is unattached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ComicGuideSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComicGuideSnackbarBinding>inflateInternal(inflater, R.layout.comic_guide_snackbar, null, false, bindingComponent);
  }

  @NonNull
  public static ComicGuideSnackbarBinding bind(@NonNull View view) {
    // Wraps an existing comic_guide_snackbar view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ComicGuideSnackbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ComicGuideSnackbarBinding)bind(bindingComponent, view, R.layout.comic_guide_snackbar);
  }
}
