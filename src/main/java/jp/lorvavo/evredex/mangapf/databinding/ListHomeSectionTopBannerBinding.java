/*
 * Abstract binding for the list_home_section_top_banner layout. It exposes the layout's looping
 * pager as a public final field and holds one bindable TopScreenSection. The static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or bind with that layout resource,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setData, and getData only reads the protected field that setData writes.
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

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection;

public abstract class ListHomeSectionTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final LoopRecyclerViewPager rvHeadline;

  @Bindable
  protected TopScreenSection mData;

  protected ListHomeSectionTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopRecyclerViewPager rvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeadline = rvHeadline;
  }

  public abstract void setData(@Nullable TopScreenSection data);

  @Nullable
  public TopScreenSection getData() {
    return mData;
  }

  @NonNull
  public static ListHomeSectionTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHomeSectionTopBannerBinding>inflateInternal(inflater, R.layout.list_home_section_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeSectionTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root view is
    // detached and the caller must add it to a container.
    return ViewDataBinding.<ListHomeSectionTopBannerBinding>inflateInternal(inflater, R.layout.list_home_section_top_banner, null, false, component);
  }

  @NonNull
  public static ListHomeSectionTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeSectionTopBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_home_section_top_banner layout for this cast to hold.
    return (ListHomeSectionTopBannerBinding)bind(component, view, R.layout.list_home_section_top_banner);
  }
}
