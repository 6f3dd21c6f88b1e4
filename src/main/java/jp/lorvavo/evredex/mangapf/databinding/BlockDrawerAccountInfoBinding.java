/*
 * Declares the binding for the drawer account-info layout. It exposes public handles to six views
 * in that layout, two bindable values (a Profile and a Boolean registered flag) whose setters
 * subclasses implement, and static factories. The inflate overloads inflate
 * R.layout.block_drawer_account_info and return its binding, using the default component unless
 * one is passed in. bind attaches a binding to a view already inflated from that layout.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.presenters.login.model.Profile;

public abstract class BlockDrawerAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAccountLinked;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvConnectId;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final LinearLayout tvRegisterAccount;

  @Bindable
  protected Profile mData;

  @Bindable
  protected Boolean mRegistered;

  /**
   * The subclass locates the views before calling this constructor and also passes on the number
   * of observable slots that ViewDataBinding reserves.
   */
  protected BlockDrawerAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView ivAccountLinked, TextView tvAccountInfo, TextView tvConnectId,
      TextView tvMid, LinearLayout tvRegisterAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.ivAccountLinked = ivAccountLinked;
    this.tvAccountInfo = tvAccountInfo;
    this.tvConnectId = tvConnectId;
    this.tvMid = tvMid;
    this.tvRegisterAccount = tvRegisterAccount;
  }

  public abstract void setData(@Nullable Profile data);

  @Nullable
  public Profile getData() {
    return mData;
  }

  public abstract void setRegistered(@Nullable Boolean registered);

  @Nullable
  public Boolean getRegistered() {
    return mRegistered;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static BlockDrawerAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockDrawerAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockDrawerAccountInfoBinding>inflateInternal(inflater, R.layout.block_drawer_account_info, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent means the returned root gets no layout parameters from a parent.
   */
  @NonNull
  public static BlockDrawerAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockDrawerAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockDrawerAccountInfoBinding>inflateInternal(inflater, R.layout.block_drawer_account_info, null, false, component);
  }

  @NonNull
  public static BlockDrawerAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This looks up or creates the binding for view as an instance of this layout, then casts it to
   * this type.
   */
  @Deprecated
  public static BlockDrawerAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlockDrawerAccountInfoBinding)bind(component, view, R.layout.block_drawer_account_info);
  }
}
