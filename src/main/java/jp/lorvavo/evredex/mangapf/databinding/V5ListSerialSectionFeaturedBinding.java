/*
 * Declares the bindable variables and the view field for the featured serial section layout; its
 * subclass V5ListSerialSectionFeaturedBindingImpl supplies the setters and the view updates.
 * Callers get an instance either by inflating the layout through an inflate overload or by binding
 * an existing view with bind. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work. getData and getInteraction
 * return whatever the subclass's setters last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;

public abstract class V5ListSerialSectionFeaturedBinding extends ViewDataBinding {
  /**
   * The recycler view found by id in the layout; this binding sets no expressions on it, so its
   * adapter and contents are up to the caller.
   */
  @NonNull
  public final RecyclerView rvFeaturedSerialComics;

  @Bindable
  protected SerialTopSection mData;

  @Bindable
  protected HomeItemSectionHeaderInteraction mInteraction;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the Impl passes 0.
   */
  protected V5ListSerialSectionFeaturedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFeaturedSerialComics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeaturedSerialComics = rvFeaturedSerialComics;
  }

  public abstract void setData(@Nullable SerialTopSection data);

  @Nullable
  public SerialTopSection getData() {
    return mData;
  }

  public abstract void setInteraction(@Nullable HomeItemSectionHeaderInteraction interaction);

  @Nullable
  public HomeItemSectionHeaderInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5ListSerialSectionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5ListSerialSectionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout v5_list_serial_section_featured and returns the binding for
    // its root view; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<V5ListSerialSectionFeaturedBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_featured, root, attachToRoot, component);
  }

  @NonNull
  public static V5ListSerialSectionFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5ListSerialSectionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is left unattached.
    return ViewDataBinding.<V5ListSerialSectionFeaturedBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_featured, null, false, component);
  }

  public static V5ListSerialSectionFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5ListSerialSectionFeaturedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view as layout v5_list_serial_section_featured and casts it to this
    // type.
    return (V5ListSerialSectionFeaturedBinding)bind(component, view, R.layout.v5_list_serial_section_featured);
  }
}
