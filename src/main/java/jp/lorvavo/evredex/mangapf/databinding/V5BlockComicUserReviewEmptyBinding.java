/*
 * Gives typed access to the views of the empty user-review layout, whose only exposed view is one
 * text view. Each inflate and bind overload resolves to that single layout resource. The shorter
 * overloads supply the library's default binding component and delegate to the deprecated forms
 * that take a component explicitly.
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

public abstract class V5BlockComicUserReviewEmptyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers can read it without a null
   * check.
   */
  @NonNull
  public final TextView textView77;

  protected V5BlockComicUserReviewEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView77) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView77 = textView77;
  }

  @NonNull
  public static V5BlockComicUserReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload act like the four-argument form with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockComicUserReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<V5BlockComicUserReviewEmptyBinding>inflateInternal(inflater, R.layout.v5_block_comic_user_review_empty, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockComicUserReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockComicUserReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<V5BlockComicUserReviewEmptyBinding>inflateInternal(inflater, R.layout.v5_block_comic_user_review_empty, null, false, component);
  }

  public static V5BlockComicUserReviewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockComicUserReviewEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (V5BlockComicUserReviewEmptyBinding)bind(component, view, R.layout.v5_block_comic_user_review_empty);
  }
}
