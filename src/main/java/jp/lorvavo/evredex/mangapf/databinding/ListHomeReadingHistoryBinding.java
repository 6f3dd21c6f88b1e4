/*
 * Declares the typed view holder for the list_home_reading_history layout. It exposes the layout's
 * RecyclerView and keeps a bindable TopScreenSection and HomeItemSectionHeaderInteraction for the
 * concrete subclass to apply. All static inflate and bind overloads end at
 * ViewDataBinding.inflateInternal or the base bind with that layout id. DataBindingUtil's default
 * component is supplied when the caller passes none.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;

public abstract class ListHomeReadingHistoryBinding extends ViewDataBinding {
  /**
   * Only the reference is held; this class sets no adapter or items on the list.
   */
  @NonNull
  public final RecyclerView rvReadingHistory;

  /**
   * Stored by the subclass's setData, which decides whether a change triggers a rebind; null
   * before the first call.
   */
  @Bindable
  protected TopScreenSection mData;

  /**
   * Same interaction type as the section header binding uses, kept here for the subclass to hand
   * on.
   */
  @Bindable
  protected HomeItemSectionHeaderInteraction mPresenter;

  /**
   * Stores the list view already located by the subclass; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ListHomeReadingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvReadingHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReadingHistory = rvReadingHistory;
  }

  public abstract void setData(@Nullable TopScreenSection data);

  @Nullable
  public TopScreenSection getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable HomeItemSectionHeaderInteraction presenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ListHomeReadingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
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
  public static ListHomeReadingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root and attachToRoot are passed through as given; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<ListHomeReadingHistoryBinding>inflateInternal(inflater, R.layout.list_home_reading_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListHomeReadingHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListHomeReadingHistoryBinding inflate(LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ListHomeReadingHistoryBinding>inflateInternal(inflater, R.layout.list_home_reading_history, null, false, bindingComponent);
  }

  @NonNull
  public static ListHomeReadingHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListHomeReadingHistoryBinding bind(View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build; the cast assumes the view came
    // from this layout.
    return (ListHomeReadingHistoryBinding)bind(bindingComponent, view, R.layout.list_home_reading_history);
  }
}
