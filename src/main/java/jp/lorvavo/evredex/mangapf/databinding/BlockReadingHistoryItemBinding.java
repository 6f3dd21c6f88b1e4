/*
 * Declares the binding for the block_reading_history_item layout. It exposes no view fields and
 * carries only a ComicOutline as data and a ReadHistoryInteraction as presenter. The abstract
 * setters leave the binding work to a subclass, and the getters return the stored fields. The
 * static inflate and bind methods create or attach a binding, using the default component unless
 * one is given.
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
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ReadHistoryInteraction;

public abstract class BlockReadingHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected ComicOutline mData;

  @Bindable
  protected ReadHistoryInteraction mPresenter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of objects the subclass
   * observes.
   */
  protected BlockReadingHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ComicOutline data);

  @Nullable
  public ComicOutline getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable ReadHistoryInteraction presenter);

  @Nullable
  public ReadHistoryInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockReadingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockReadingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockReadingHistoryItemBinding>inflateInternal(inflater, R.layout.block_reading_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockReadingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockReadingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return ViewDataBinding.<BlockReadingHistoryItemBinding>inflateInternal(inflater, R.layout.block_reading_history_item, null, false, component);
  }

  @NonNull
  public static BlockReadingHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockReadingHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.block_reading_history_item,
    // the layout id passed along.
    return (BlockReadingHistoryItemBinding)bind(component, view, R.layout.block_reading_history_item);
  }
}
