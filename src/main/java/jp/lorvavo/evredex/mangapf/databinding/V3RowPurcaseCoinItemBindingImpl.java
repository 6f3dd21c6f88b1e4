/*
 * Binds one coin-purchase row. A BuyableItem supplies the price on the button, the point text and
 * a bonus text, and a tap on the row root goes to a PurchaseItemInteraction. Each setter records a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views tied to them. The click listener reads mPresenter and mData at tap time,
 * so it sees the latest values set, whether or not a rebind has run.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class V3RowPurcaseCoinItemBindingImpl extends V3RowPurcaseCoinItemBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the thumbnail, located by id. Slots 0 to 4 come from the layout's binding
        // tags, which is why mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.ivPurchaseCoinThumbnail, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback30;

    public V3RowPurcaseCoinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V3RowPurcaseCoinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the amount text is slot 1 and the discount label slot 3. The bonus text in slot 2
        // is held privately as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnPurchaseCoin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPurchaseCoinAmount.setTag(null);
        this.tvPurchaseCoinDiscount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Must follow all field assignments, so a binding pass run after this finds the root view
        // and mCallback30 in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it passes both later checks: 0x4 & 0x4 attaches the
                // listener, and 0x4 & 0x6 = 0x4 refreshes every text and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 46 maps to the presenter and id 16 to the data. Any other id yields false, so the
        // caller knows this layout lacks that variable.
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
            // Bit 0x1 lies outside both masks 0x4 and 0x6, so setting a presenter changes no view.
            // The next tap reads it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so a new item rewrites all texts and both visibilities
            // without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model is registered for change notifications, so edits inside a BuyableItem appear
        // only after setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock the setters use means a bit set while views
            // are being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseItemInteraction presenter = mPresenter;
        java.lang.Integer dataBonusPoint = null;
        boolean dataBonusPointNull = false;
        jp.lorvavo.evredex.mangapf.model.purchase.BuyableItem data = mData;
        java.lang.String dataPointText = null;
        java.lang.String dataBonusPointText = null;
        java.lang.String dataPrice = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Null data leaves every string and bonusPoint null, so the texts go empty and
                // both bonus-dependent views are hidden.
                if (data != null) {
                    // read data.pointText
                    dataPointText = data.getPointText();
                    // read data.bonusPoint
                    dataBonusPoint = data.getBonusPoint();
                    // read data.bonusPointText
                    dataBonusPointText = data.getBonusPointText();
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
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Calls TextView.setText directly, unlike the other texts, so it writes even when the
            // price is unchanged. A null price shows as empty.
            this.btnPurchaseCoin.setText(dataPrice);
            // The bonus text and the discount label share one condition. safeUnbox maps a null
            // Integer to 0, so bonusPoint null or 0 hides both, and, for example, 30 shows both.
            this.mboundView2.setVisibility(((dataBonusPointNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBonusPointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseCoinAmount, dataPointText);
            // This binding sets only the discount label's visibility, never its text.
            this.tvPurchaseCoinDiscount.setVisibility(((dataBonusPointNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    /**
     * With no presenter the tap does nothing. A null mData is passed to onSelectItem unchanged.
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
