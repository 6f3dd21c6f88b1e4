/*
 * Declares the typed binding for the search screen's category tag item layout. It carries two
 * bindable variables, a search Data and a ComicListInteraction presenter, and exposes the tag
 * TextView as a public field. The static inflate and bind overloads all resolve to ViewDataBinding
 * helpers with R.layout.v5_block_search_screen_category_tag_item, using DataBindingUtil's default
 * component when none is passed. Both setters are abstract, and both getters only return the
 * stored fields.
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

public abstract class V5BlockSearchScreenCategoryTagItemBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected Data mData;

  @Nullable
  @Bindable
  protected ComicListInteraction mPresenter;

  @NonNull
  public final TextView tvCategoryTag;

  protected V5BlockSearchScreenCategoryTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategoryTag) {
    // Hands the view count to ViewDataBinding before the tag view is stored. The concrete subclass
    // supplies the view from its mapped bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryTag = tvCategoryTag;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable ComicListInteraction presenter);

  @Nullable
  public ComicListInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static V5BlockSearchScreenCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument overload otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchScreenCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<V5BlockSearchScreenCategoryTagItemBinding>inflateInternal(inflater, R.layout.v5_block_search_screen_category_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockSearchScreenCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSearchScreenCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<V5BlockSearchScreenCategoryTagItemBinding>inflateInternal(inflater, R.layout.v5_block_search_screen_category_tag_item, null, false, component);
  }

  public static V5BlockSearchScreenCategoryTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockSearchScreenCategoryTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and casts it to this type.
    return (V5BlockSearchScreenCategoryTagItemBinding)bind(component, view, R.layout.v5_block_search_screen_category_tag_item);
  }
}
