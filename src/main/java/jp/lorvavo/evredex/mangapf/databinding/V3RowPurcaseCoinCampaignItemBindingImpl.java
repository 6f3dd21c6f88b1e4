/*
 * Binds one coin-purchase campaign row. A BuyableItem supplies the price, label, amount and
 * campaign-bonus texts, and a PurchaseItemInteraction receives taps on the row's root. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the views tied to them. Taps go through
 * mCallback68 to _internalCallbackOnClick, which reads the presenter and data current at tap time
 * rather than values captured at bind time.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class V3RowPurcaseCoinCampaignItemBindingImpl extends V3RowPurcaseCoinCampaignItemBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 of the bindings array is the thumbnail, located by its id. Slots 0 to 4 come from
        // the layout's binding tags, so the size 6 passed to mapBindings must reach index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPurchaseCoinThumbnail, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback68;

    public V3RowPurcaseCoinCampaignItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V3RowPurcaseCoinCampaignItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find each view leaves setTag free for other
        // code. The thumbnail is left alone because it was found by id.
        this.btnPurchaseCoin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPurchaseCoinAmount.setTag(null);
        this.tvPurchaseCoinDiscount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so any binding pass finds mboundView0 and
        // mCallback68 in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x4. That bit still passes
                // both checks in executeBindings: 0x4 & 0x4 attaches the listener, and 0x4 & 0x6 =
                // 0x4 refreshes every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 46 (presenter) or 16 (data) returns false, telling the caller this
        // layout has no such variable. A value of the wrong type for a matching id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 lies outside both masks that executeBindings tests (0x6 and 0x4), so a
            // presenter change alone rewrites no view. The click handler picks up the new
            // presenter from mPresenter on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new item refreshes every text and the
            // discount visibility but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered for change notifications, so edits inside a BuyableItem
        // reach the views only when setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock the setters use means a bit set
            // while the views below are updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemInteraction presenter = mPresenter;
        java.lang.Integer dataBonusPoint = null;
        jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem data = mData;
        boolean dataBonusPointNull = false;
        java.lang.String dataPointTextWithoutUnit = null;
        java.lang.String dataCampaignBonusText = null;
        java.lang.String dataLabelTitle = null;
        java.lang.String dataPrice = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every string and bonusPoint stay null, so all four texts are
                // cleared and the discount label is hidden.
                if (data != null) {
                    // read data.pointTextWithoutUnit
                    dataPointTextWithoutUnit = data.getPointTextWithoutUnit();
                    // read data.campaignBonusText
                    dataCampaignBonusText = data.getCampaignBonusText();
                    // read data.bonusPoint
                    dataBonusPoint = data.getBonusPoint();
                    // read data.labelTitle
                    dataLabelTitle = data.getLabelTitle();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read ViewDataBinding.safeUnbox(data.bonusPoint) > 0
                dataBonusPointNull = (androidx.databinding.ViewDataBinding.safeUnbox(dataBonusPoint)) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBonusPointNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached after construction or a
        // full invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, and a null string shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPurchaseCoin, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLabelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseCoinAmount, dataPointTextWithoutUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseCoinDiscount, dataCampaignBonusText);
            // safeUnbox maps a null Integer to 0. So bonusPoint null or 0 hides the discount
            // label, and, for example, 50 shows it. GONE also frees the label's layout space.
            this.tvPurchaseCoinDiscount.setVisibility(((dataBonusPointNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    /**
     * The presenter and data are read at tap time, so the latest setter calls count even before a
     * rebind runs. With no presenter the tap is ignored, while null data is still passed to
     * onSelectItem.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem data = mData;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onSelectItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.bonusPoint > 0 is false
        flag 4 (0x10L): data.bonusPoint > 0 is true
    flag mapping end*/
}
