/*
 * Declares the binding for one search helper tab item: an ImageView and a TextView driven by a
 * bindable Tab, with static helpers that inflate or bind the v5_block_search_helper_tab_item
 * layout. setData is abstract, so how the Tab reaches the views is left to the implementing class.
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
import jp.lorvavo.evredex.mangapf.model.screen.search.Tab;

public abstract class V5BlockSearchHelperTabItemBinding extends ViewDataBinding {
  /**
   * The Tab currently shown, stored by the subclass setter and returned as is by getData; it may
   * be null.
   */
  @Bindable
  protected Tab mData;

  /**
   * Receives the Tab's icon in the implementing class.
   */
  public final ImageView imageView15;

  public final TextView textView66;

  /**
   * _localFieldCount is how many observer slots the subclass reserves for updateRegistration.
   */
  protected V5BlockSearchHelperTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView15, TextView textView66) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.textView66 = textView66;
  }

  public abstract void setData(@Nullable Tab data);

  @Nullable
  public Tab getData() {
    return mData;
  }

  /**
   * Uses the default binding component; root and attachToRoot carry the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static V5BlockSearchHelperTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchHelperTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockSearchHelperTabItemBinding>inflateInternal(inflater, R.layout.v5_block_search_helper_tab_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view to a hierarchy.
   */
  @NonNull
  public static V5BlockSearchHelperTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchHelperTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockSearchHelperTabItemBinding>inflateInternal(inflater, R.layout.v5_block_search_helper_tab_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it wraps that view instead of creating a new
   * one.
   */
  public static V5BlockSearchHelperTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockSearchHelperTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V5BlockSearchHelperTabItemBinding)bind(component, view, R.layout.v5_block_search_helper_tab_item);
  }
}
