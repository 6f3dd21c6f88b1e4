/*
 * Typed handle for the block_mypage_favorite_list_item layout, exposing a CheckBox and the root
 * LinearLayout as public fields and keeping a RentalHistoryListInteraction presenter and a
 * ComicOutline value in bindable fields whose setters a subclass implements. Instances come only
 * from the static inflate and bind overloads, which all resolve against
 * R.layout.block_mypage_favorite_list_item through ViewDataBinding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline;
import jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction;

public abstract class BlockMypageFavoriteListItemBinding extends ViewDataBinding {
  /**
   * Public so callers can show, hide or read the checkbox themselves; the subclass's
   * executeBindings never touches it.
   */
  @NonNull
  public final CheckBox cbDeleteItem;

  /**
   * The row's root view; the subclass attaches the item click listener to it.
   */
  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected RentalHistoryListInteraction mPresenter;

  @Bindable
  protected ComicOutline mData;

  protected BlockMypageFavoriteListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDeleteItem, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDeleteItem = cbDeleteItem;
    this.llContent = llContent;
  }

  public abstract void setPresenter(@Nullable RentalHistoryListInteraction presenter);

  @Nullable
  public RentalHistoryListInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable ComicOutline data);

  @Nullable
  public ComicOutline getData() {
    return mData;
  }

  @NonNull
  public static BlockMypageFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMypageFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row takes layout params from root without
    // being added to it.
    return ViewDataBinding.<BlockMypageFavoriteListItemBinding>inflateInternal(inflater, R.layout.block_mypage_favorite_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockMypageFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMypageFavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockMypageFavoriteListItemBinding>inflateInternal(inflater, R.layout.block_mypage_favorite_list_item, null, false, component);
  }

  public static BlockMypageFavoriteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockMypageFavoriteListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (BlockMypageFavoriteListItemBinding)bind(component, view, R.layout.block_mypage_favorite_list_item);
  }
}
