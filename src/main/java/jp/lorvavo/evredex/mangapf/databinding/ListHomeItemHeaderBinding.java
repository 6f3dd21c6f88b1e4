/*
 * Declares the typed view holder for the list_home_item_header layout, exposing its icon, subtitle
 * and title views. It keeps two bindable values: the SectionHeader shown and the
 * HomeItemSectionHeaderInteraction that takes clicks. The static inflate and bind overloads all
 * end at ViewDataBinding.inflateInternal or the base bind with that layout id. DataBindingUtil's
 * default component is used when none is given. The setters are abstract, so the concrete class
 * marks its dirty bits and schedules a rebind.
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
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;

public abstract class ListHomeItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSectionTitleIcon;

  @NonNull
  public final TextView tvSectionSubTitle;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Source of the header's texts, colors and visibilities in the concrete binding; may be null, in
   * which case every field read from it counts as absent.
   */
  @Bindable
  protected SectionHeader mData;

  /**
   * Receives clicks on the header's more row together with the current data; while it is null
   * those clicks do nothing.
   */
  @Bindable
  protected HomeItemSectionHeaderInteraction mPresenter;

  /**
   * Stores the views passed in by the subclass, which has already located them in the inflated
   * layout; _localFieldCount goes to the base class unchanged.
   */
  protected ListHomeItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSectionTitleIcon, TextView tvSectionSubTitle, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSectionTitleIcon = ivSectionTitleIcon;
    this.tvSectionSubTitle = tvSectionSubTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind alongside storing
   * the value.
   */
  public abstract void setData(@Nullable SectionHeader data);

  @Nullable
  public SectionHeader getData() {
    // Returns the last value given to setData, or null before any call.
    return mData;
  }

  /**
   * Abstract for the same reason as setData: the subclass flags the change and announces it.
   */
  public abstract void setPresenter(@Nullable HomeItemSectionHeaderInteraction presenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ListHomeItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListHomeItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root and attachToRoot are passed through as given; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<ListHomeItemHeaderBinding>inflateInternal(inflater, R.layout.list_home_item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListHomeItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListHomeItemHeaderBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ListHomeItemHeaderBinding>inflateInternal(inflater, R.layout.list_home_item_header, null, false, bindingComponent);
  }

  @NonNull
  public static ListHomeItemHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListHomeItemHeaderBinding bind(View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build; the cast assumes the view came
    // from this layout.
    return (ListHomeItemHeaderBinding)bind(bindingComponent, view, R.layout.list_home_item_header);
  }
}
