/*
 * Typed binding for the v5_block_top_serial_scroll_banner layout, holding two bindable variables,
 * an interaction and the comic data, that a concrete subclass turns into view updates. Callers get
 * an instance from an inflate overload or from bind on an existing view, and each path ends in
 * ViewDataBinding with this one layout id. The setters are abstract so the subclass can mark which
 * variable changed and schedule a rebind, while the getters just return the protected fields.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction;

public abstract class V5BlockTopSerialScrollBannerBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it binds and when a click happens; written only through
   * setInteraction.
   */
  @Bindable
  protected SerialComicGridInteraction mInteraction;

  @Bindable
  protected SerialComicAttribute mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observable fields the
   * subclass watches.
   */
  protected V5BlockTopSerialScrollBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInteraction(@Nullable SerialComicGridInteraction interaction);

  @Nullable
  public SerialComicGridInteraction getInteraction() {
    return mInteraction;
  }

  public abstract void setData(@Nullable SerialComicAttribute data);

  @Nullable
  public SerialComicAttribute getData() {
    return mData;
  }

  @NonNull
  public static V5BlockTopSerialScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockTopSerialScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<V5BlockTopSerialScrollBannerBinding>inflateInternal(inflater, R.layout.v5_block_top_serial_scroll_banner, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockTopSerialScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockTopSerialScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<V5BlockTopSerialScrollBannerBinding>inflateInternal(inflater, R.layout.v5_block_top_serial_scroll_banner, null, false, component);
  }

  public static V5BlockTopSerialScrollBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockTopSerialScrollBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast assumes that view came
    // from this layout.
    return (V5BlockTopSerialScrollBannerBinding)bind(component, view, R.layout.v5_block_top_serial_scroll_banner);
  }
}
