/*
 * Abstract binding for the list_search_section_icon layout. It exposes the layout's expandable
 * grid and holds two bindables, a SectionHeader and a header interaction presenter. The static
 * factories inflate or bind that layout, with the component-less overloads passing
 * DataBindingUtil.getDefaultComponent(). Subclasses implement both setters, and the getters return
 * the protected fields as stored.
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
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;
import jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView;

public abstract class ListSearchSectionIconBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableHeightGridView gvTopSectionItem;

  @Bindable
  protected SectionHeader mData;

  @Bindable
  protected HomeItemSectionHeaderInteraction mHeaderPresenter;

  protected ListSearchSectionIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableHeightGridView gvTopSectionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvTopSectionItem = gvTopSectionItem;
  }

  public abstract void setData(@Nullable SectionHeader data);

  @Nullable
  public SectionHeader getData() {
    return mData;
  }

  public abstract void setHeaderPresenter(
      @Nullable HomeItemSectionHeaderInteraction headerPresenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getHeaderPresenter() {
    return mHeaderPresenter;
  }

  @NonNull
  public static ListSearchSectionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same inflateInternal path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchSectionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchSectionIconBinding>inflateInternal(inflater, R.layout.list_search_section_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchSectionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchSectionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<ListSearchSectionIconBinding>inflateInternal(inflater, R.layout.list_search_section_icon, null, false, component);
  }

  @NonNull
  public static ListSearchSectionIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchSectionIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a list_search_section_icon layout.
    return (ListSearchSectionIconBinding)bind(component, view, R.layout.list_search_section_icon);
  }
}
