/*
 * Abstract binding for the list_home_section_serial layout, exposing a tab strip and a pager as
 * public final fields and holding a top-screen section and a header presenter as bindable
 * properties. The static inflate and bind methods create or attach the concrete binding. The
 * concrete setters store into the protected fields that the getters read.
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

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.view.ExpandableViewPager;

public abstract class ListHomeSectionSerialBinding extends ViewDataBinding {
  @NonNull
  public static ListHomeSectionSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the library, optionally under root; with attachToRoot false the
    // view is not added to root.
    return ViewDataBinding.<ListHomeSectionSerialBinding>inflateInternal(
        inflater, R.layout.list_home_section_serial, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeSectionSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ListHomeSectionSerialBinding>inflateInternal(
        inflater, R.layout.list_home_section_serial, null, false, component);
  }

  public static ListHomeSectionSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeSectionSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes that layout.
    return (ListHomeSectionSerialBinding)bind(component, view, R.layout.list_home_section_serial);
  }

  public abstract void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection data);

  @Nullable
  public jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction presenter);

  @Nullable
  public jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction getPresenter() {
    return mPresenter;
  }

  /**
   * Holds the last value given to setData, null until set; getData returns it as is.
   */
  @Bindable
  protected jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection mData;

  /**
   * Holds the last presenter given to setPresenter.
   */
  @Bindable
  protected jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction mPresenter;

  @NonNull
  public final SmartTabLayout stlTab;

  @NonNull
  public final ExpandableViewPager vpSerialComics;

  /**
   * The tab strip and pager are found by the subclass during view mapping and passed in once.
   */
  protected ListHomeSectionSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout stlTab, ExpandableViewPager vpSerialComics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTab = stlTab;
    this.vpSerialComics = vpSerialComics;
  }
}
