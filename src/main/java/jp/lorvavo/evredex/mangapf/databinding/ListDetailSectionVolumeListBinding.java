/*
 * Declares the typed view holder for the list_detail_section_volume_list layout. It exposes the
 * layout's tab strip, section title and expandable pager, and keeps a bindable ComicDetailResult.
 * Every static inflate and bind overload ends at ViewDataBinding.inflateInternal or the base bind
 * call with that layout id. When the caller gives no component, DataBindingUtil's default
 * component is filled in. setData is left to the subclass, so whether a new result reaches any
 * view is decided there.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult;
import jp.lorvavo.evredex.mangapf.view.ExpandableViewPager;

public abstract class ListDetailSectionVolumeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout stlTab;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final ExpandableViewPager vpVolumeList;

  @Bindable
  protected ComicDetailResult mData;

  /**
   * Receives the three views already located by the concrete subclass and only stores them;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ListDetailSectionVolumeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartTabLayout stlTab, TextView tvSectionTitle,
      ExpandableViewPager vpVolumeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTab = stlTab;
    this.tvSectionTitle = tvSectionTitle;
    this.vpVolumeList = vpVolumeList;
  }

  /**
   * Abstract so the concrete binding decides whether storing a result also marks anything for
   * rebinding.
   */
  public abstract void setData(@Nullable ComicDetailResult data);

  @Nullable
  public ComicDetailResult getData() {
    // Returns whatever setData last stored, or null before any call.
    return mData;
  }

  @NonNull
  public static ListDetailSectionVolumeListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListDetailSectionVolumeListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated; root and attachToRoot are passed through as
    // the caller gave them.
    return ViewDataBinding.<ListDetailSectionVolumeListBinding>inflateInternal(inflater, R.layout.list_detail_section_volume_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListDetailSectionVolumeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListDetailSectionVolumeListBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ListDetailSectionVolumeListBinding>inflateInternal(inflater, R.layout.list_detail_section_volume_list, null, false, bindingComponent);
  }

  @NonNull
  public static ListDetailSectionVolumeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListDetailSectionVolumeListBinding bind(View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the view; the cast assumes the
    // view was inflated from this layout.
    return (ListDetailSectionVolumeListBinding)bind(bindingComponent, view, R.layout.list_detail_section_volume_list);
  }
}
