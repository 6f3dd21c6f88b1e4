/*
 * Abstract binding for the list_home_section_item layout, exposing the grid view and the
 * RecyclerView as public fields and holding a section header and a header presenter as bindable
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
import androidx.recyclerview.widget.RecyclerView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;
import jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView;

public abstract class ListHomeSectionItemBinding extends ViewDataBinding {
  @NonNull
  public static ListHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library's internal inflater with this layout id; the deprecated forms
    // accept the component as a plain Object.
    return ViewDataBinding.<ListHomeSectionItemBinding>inflateInternal(
        inflater, R.layout.list_home_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListHomeSectionItemBinding>inflateInternal(
        inflater, R.layout.list_home_section_item, null, false, component);
  }

  public static ListHomeSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes that
    // layout.
    return (ListHomeSectionItemBinding)bind(component, view, R.layout.list_home_section_item);
  }

  public abstract void setData(@Nullable SectionHeader data);

  @Nullable
  public SectionHeader getData() {
    return mData;
  }

  public abstract void setHeaderPresenter(@Nullable HomeItemSectionHeaderInteraction headerPresenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getHeaderPresenter() {
    return mHeaderPresenter;
  }

  /**
   * Last value passed to setData, possibly null; getData returns it as stored.
   */
  @Bindable
  protected SectionHeader mData;

  /**
   * Last value passed to setHeaderPresenter, read back by getHeaderPresenter.
   */
  @Bindable
  protected HomeItemSectionHeaderInteraction mHeaderPresenter;

  @NonNull
  public final ExpandableHeightGridView gvTopSectionItem;

  @NonNull
  public final RecyclerView rvTopSectionItem;

  /**
   * Both views are found by the subclass during view mapping and handed in here, so the fields are
   * final and set once.
   */
  protected ListHomeSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableHeightGridView gvTopSectionItem, RecyclerView rvTopSectionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvTopSectionItem = gvTopSectionItem;
    this.rvTopSectionItem = rvTopSectionItem;
  }
}
