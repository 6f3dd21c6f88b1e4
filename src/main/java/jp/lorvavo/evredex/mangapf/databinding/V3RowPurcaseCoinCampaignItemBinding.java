/*
 * Declares the views and variables of a coin purchase row layout. It holds four view references
 * that a subclass fills from the inflated hierarchy, plus a BuyableItem and a
 * PurchaseItemInteraction to bind. Static factories inflate or bind
 * R.layout.v3_row_purcase_coin_campaign_item. The getters return the stored fields, and the
 * abstract setters leave it to the implementing class to decide which views each change refreshes.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem;
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemInteraction;

public abstract class V3RowPurcaseCoinCampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPurchaseCoin;

  @NonNull
  public final ImageView ivPurchaseCoinThumbnail;

  @NonNull
  public final TextView tvPurchaseCoinAmount;

  @NonNull
  public final TextView tvPurchaseCoinDiscount;

  /**
   * Both variables may be null and are written only through the subclass setters.
   */
  @Bindable
  protected BuyableItem mData;

  @Bindable
  protected PurchaseItemInteraction mPresenter;

  /**
   * The four views arrive already cast from the mapped layout, and _localFieldCount tells the
   * superclass how many observable variables the subclass watches.
   */
  protected V3RowPurcaseCoinCampaignItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPurchaseCoin, ImageView ivPurchaseCoinThumbnail,
      TextView tvPurchaseCoinAmount, TextView tvPurchaseCoinDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseCoin = btnPurchaseCoin;
    this.ivPurchaseCoinThumbnail = ivPurchaseCoinThumbnail;
    this.tvPurchaseCoinAmount = tvPurchaseCoinAmount;
    this.tvPurchaseCoinDiscount = tvPurchaseCoinDiscount;
  }

  public abstract void setData(@Nullable BuyableItem Data);

  @Nullable
  public BuyableItem getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable PurchaseItemInteraction Presenter);

  @Nullable
  public PurchaseItemInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static V3RowPurcaseCoinCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root or
    // whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V3RowPurcaseCoinCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V3RowPurcaseCoinCampaignItemBinding>inflateInternal(inflater, R.layout.v3_row_purcase_coin_campaign_item, root, attachToRoot, component);
  }

  @NonNull
  public static V3RowPurcaseCoinCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V3RowPurcaseCoinCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is created detached and must be added to a container by
    // the caller.
    return ViewDataBinding.<V3RowPurcaseCoinCampaignItemBinding>inflateInternal(inflater, R.layout.v3_row_purcase_coin_campaign_item, null, false, component);
  }

  @NonNull
  public static V3RowPurcaseCoinCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V3RowPurcaseCoinCampaignItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this row layout, because the result is cast to this binding type.
    return (V3RowPurcaseCoinCampaignItemBinding)bind(component, view, R.layout.v3_row_purcase_coin_campaign_item);
  }
}
