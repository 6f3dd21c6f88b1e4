/*
 * Declares the typed binding for the v5_list_serial_section_list layout. It exposes the
 * llSerialList view and holds a SerialTopSection and a SerialTopSectionInteraction as bindable
 * variables, whose setters a subclass implements to refresh the views. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction;

public abstract class V5ListSerialSectionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSerialList;

  /**
   * Only the subclass setter writes this field, and that setter also marks the binding dirty and
   * requests a rebind, so callers should use setData rather than assign the field.
   */
  @Bindable
  protected SerialTopSection mData;

  @Bindable
  protected SerialTopSectionInteraction mInteraction;

  /**
   * Only stores the list view the subclass has already located; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected V5ListSerialSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSerialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSerialList = llSerialList;
  }

  public abstract void setData(@Nullable SerialTopSection data);

  @Nullable
  public SerialTopSection getData() {
    return mData;
  }

  public abstract void setInteraction(@Nullable SerialTopSectionInteraction interaction);

  @Nullable
  public SerialTopSectionInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5ListSerialSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5ListSerialSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5ListSerialSectionListBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static V5ListSerialSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5ListSerialSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view with no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<V5ListSerialSectionListBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_list, null, false, component);
  }

  public static V5ListSerialSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5ListSerialSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, so this cast holds only for a view
    // inflated from v5_list_serial_section_list.
    return (V5ListSerialSectionListBinding)bind(component, view, R.layout.v5_list_serial_section_list);
  }
}
