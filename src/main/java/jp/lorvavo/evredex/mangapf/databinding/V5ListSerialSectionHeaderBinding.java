/*
 * Declares the bindable data and interaction variables and two view fields, an icon and a title,
 * for the serial section header layout; V5ListSerialSectionHeaderBindingImpl supplies the setters
 * and the view updates. Instances come from the inflate overloads, which inflate layout
 * v5_list_serial_section_header, or from bind on an existing view of that layout. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * do the work. The getters return whatever the setters last stored.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction;

public abstract class V5ListSerialSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSectionTitleIcon;

  @NonNull
  public final TextView tvSectionTitle;

  @Bindable
  protected SerialTopSection mData;

  /**
   * Receives clicks on the header row; the subclass calls its onSelectItem with the current
   * section.
   */
  @Bindable
  protected SerialTopSectionInteraction mInteraction;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected V5ListSerialSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSectionTitleIcon, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSectionTitleIcon = ivSectionTitleIcon;
    this.tvSectionTitle = tvSectionTitle;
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
  public static V5ListSerialSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5ListSerialSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; in either case the binding for
    // the new layout root is returned.
    return ViewDataBinding.<V5ListSerialSectionHeaderBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static V5ListSerialSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5ListSerialSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is left unattached.
    return ViewDataBinding.<V5ListSerialSectionHeaderBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_header, null, false, component);
  }

  public static V5ListSerialSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5ListSerialSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view under layout v5_list_serial_section_header.
    return (V5ListSerialSectionHeaderBinding)bind(component, view, R.layout.v5_list_serial_section_header);
  }
}
