/*
 * Declares the typed handle for the coin-purchase row layout. It holds public references to the
 * layout's button, thumbnail and two text views, plus the BuyableItem and PurchaseItemInteraction
 * that subclasses bind into them. The static inflate and bind methods all resolve to
 * ViewDataBinding with R.layout.v3_row_purcase_coin_item, so callers get this type without naming
 * the concrete subclass.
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

public abstract class V3RowPurcaseCoinItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPurchaseCoin;
    @NonNull
    public final ImageView ivPurchaseCoinThumbnail;
    @NonNull
    public final TextView tvPurchaseCoinAmount;
    @NonNull
    public final TextView tvPurchaseCoinDiscount;
    /**
     * Written through the subclass's setData, which also schedules the rebind. getData returns
     * whatever was last set, possibly null.
     */
    @Bindable
    protected BuyableItem mData;
    @Bindable
    protected PurchaseItemInteraction mPresenter;

    /**
     * The view arguments arrive already located in the inflated layout and are kept as final
     * fields. _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected V3RowPurcaseCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPurchaseCoin
        , ImageView ivPurchaseCoinThumbnail
        , TextView tvPurchaseCoinAmount
        , TextView tvPurchaseCoinDiscount
        ) {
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
    public static V3RowPurcaseCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V3RowPurcaseCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view even when attachToRoot is false.
        return ViewDataBinding.<V3RowPurcaseCoinItemBinding>inflateInternal(inflater, R.layout.v3_row_purcase_coin_item, root, attachToRoot, component);
    }
    @NonNull
    public static V3RowPurcaseCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V3RowPurcaseCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the XML root's layout params are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<V3RowPurcaseCoinItemBinding>inflateInternal(inflater, R.layout.v3_row_purcase_coin_item, null, false, component);
    }
    public static V3RowPurcaseCoinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V3RowPurcaseCoinItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a v3_row_purcase_coin_item layout.
        return (V3RowPurcaseCoinItemBinding)bind(component, view, R.layout.v3_row_purcase_coin_item);
    }
}
