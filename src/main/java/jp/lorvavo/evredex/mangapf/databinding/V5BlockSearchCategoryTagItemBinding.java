/*
 * Declares the binding for one search category tag item: a single TextView plus a bindable
 * presenter and Data item, with static helpers that inflate or bind the
 * v5_block_search_category_tag_item layout. The setters are abstract, so whatever each value
 * changes on screen is left to the implementing class.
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

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.search.Data;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;

public abstract class V5BlockSearchCategoryTagItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setters and returned as is by getPresenter; it may be null.
   */
  @Bindable
  protected ComicListInteraction mPresenter;

  /**
   * The Data item currently shown, returned by getData; it may be null.
   */
  @Bindable
  protected Data mData;

  public final TextView tvCategoryTag;

  /**
   * _localFieldCount is how many observer slots the subclass reserves for updateRegistration.
   */
  protected V5BlockSearchCategoryTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryTag = tvCategoryTag;
  }

  public abstract void setPresenter(@Nullable ComicListInteraction presenter);

  public abstract void setData(@Nullable Data data);

  @Nullable
  public ComicListInteraction getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Data getData() {
    return mData;
  }

  /**
   * Uses the default binding component; root and attachToRoot carry the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static V5BlockSearchCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockSearchCategoryTagItemBinding>inflateInternal(inflater, R.layout.v5_block_search_category_tag_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view to a hierarchy.
   */
  @NonNull
  public static V5BlockSearchCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockSearchCategoryTagItemBinding>inflateInternal(inflater, R.layout.v5_block_search_category_tag_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it wraps that view instead of creating a new
   * one.
   */
  public static V5BlockSearchCategoryTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockSearchCategoryTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V5BlockSearchCategoryTagItemBinding)bind(component, view, R.layout.v5_block_search_category_tag_item);
  }
}
