/*
 * Abstract binding for the my_snackbar layout. It exposes three views, a close ImageView and two
 * TextViews, and carries a SnackBarInfo and a SnackBarInteraction presenter as bindables. The
 * static inflate and bind methods target the my_snackbar resource, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Subclasses implement both setters, and the
 * getters return the protected fields unchanged.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo;
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction;

public abstract class MySnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sbCloseBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSnackBarMessage;

  @Bindable
  protected SnackBarInteraction mPresenter;

  @Bindable
  protected SnackBarInfo mData;

  protected MySnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sbCloseBtn, TextView textView2, TextView tvSnackBarMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbCloseBtn = sbCloseBtn;
    this.textView2 = textView2;
    this.tvSnackBarMessage = tvSnackBarMessage;
  }

  public abstract void setPresenter(@Nullable SnackBarInteraction presenter);

  @Nullable
  public SnackBarInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable SnackBarInfo data);

  @Nullable
  public SnackBarInfo getData() {
    return mData;
  }

  @NonNull
  public static MySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and then follows the deprecated overload's inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySnackbarBinding>inflateInternal(inflater, R.layout.my_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static MySnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<MySnackbarBinding>inflateInternal(inflater, R.layout.my_snackbar, null, false, component);
  }

  @NonNull
  public static MySnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_snackbar layout for this cast to hold.
    return (MySnackbarBinding)bind(component, view, R.layout.my_snackbar);
  }
}
