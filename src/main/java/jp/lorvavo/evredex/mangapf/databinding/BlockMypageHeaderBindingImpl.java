/*
 * Binds a header block to three inputs: a nullable Boolean that shows or hides the free-coin
 * frame, a presenter whose three click methods are called from buttons, and a
 * UserPointInfoResponse whose ticket, premium-ticket and point texts fill six TextViews. Setters
 * and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and updates just the views
 * whose masks intersect them. The data object and its nested ticket and premium ticket are watched
 * in local slots 0, 1 and 2, so edits to their observable fields reach onFieldChange. Click
 * listeners are attached only on a full refresh (bit 0x400).
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

/**
 * Dirty bits are 0x1 data, 0x2 data.ticket, 0x4 data.premiumTicket, 0x8 isReadyOfferWall, 0x10
 * presenter, 0x20 through 0x200 single observable fields (see onChangeData and its siblings), and
 * 0x400 full refresh. mDirtyFlags starts as all ones, but the constructor's invalidateAll replaces
 * that with 0x400.
 */
public class BlockMypageHeaderBindingImpl extends BlockMypageHeaderBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view id of the image bound at index 10
        sViewsWithIds.put(2131296794, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root into an 11-element array (indices 0–10) that the private
     * constructor casts into typed fields. Indices 1 and 10 go to the superclass as the frame and
     * the image.
     */
    public BlockMypageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BlockMypageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for data, 1 for its ticket and 2 for its premium
        // ticket, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            );
        this.flGetFreeCoin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Marks everything for the first pass, which is also a pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x400, so
                // 0x400 alone makes the next pass rewrite all views and reattach the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter added after the last pass, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 33 is isReadyOfferWall, 46 is presenter and 16 is data. Any other
        // id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setIsReadyOfferWall((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageHeaderButtonInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only 0x8 is set, so the next pass touches just the free-coin frame's visibility (mask
     * 0x408).
     */
    public void setIsReadyOfferWall(@Nullable java.lang.Boolean IsReadyOfferWall) {
        this.mIsReadyOfferWall = IsReadyOfferWall;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask of executeBindings. The click handlers read mPresenter when clicked,
     * so replacing the presenter rewrites no view.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageHeaderButtonInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse Data) {
        // Registering first makes slot 0 watch the new object before the rebind is scheduled. Bit
        // 0x1 then refreshes every data-derived text and re-reads both nested tickets.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId is the property id the
        // observable reported. Returns true only when a bit was set, and false for unknown slots
        // or properties.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) object, fieldId);
            case 1 :
                return onChangeDataTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket) object, fieldId);
            case 2 :
                return onChangeDataPremiumTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse Data, int fieldId) {
        // fieldId 0 means the whole data object changed, so 0x1 refreshes everything derived from
        // it. 69 sets 0x2 (the ticket branch), and 75 sets 0x20, which of the view masks only
        // 0x421 contains. For example, a change reported with 75 rewrites mboundView7 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket DataTicket, int fieldId) {
        // A whole-ticket change (0) sets 0x2, so both ticket texts refresh. 12 sets 0x40 for the
        // count text only (mask 0x443), and 37 sets 0x80 for the max text only (mask 0x483).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPremiumTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket DataPremiumTicket, int fieldId) {
        // Same pattern for the premium ticket: 0 sets 0x4 for both texts, 13 sets 0x100 for the
        // current text (0x505) and 37 sets 0x200 for the max text (0x605).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works on one snapshot even if
        // a setter runs meanwhile.
        java.lang.Boolean isReadyOfferWall = mIsReadyOfferWall;
        jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageHeaderButtonInteraction presenter = mPresenter;
        java.lang.String stringValueOfDataTicketMax = null;
        java.lang.String stringValueOfDataPremiumTicketCurrent = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse data = mData;
        java.lang.String dataTotalPointTextString = null;
        java.lang.String dataBonusPointTextString = null;
        int booleanValueOfIsReadyOfferWallViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfDataTicketCount = null;
        java.lang.String stringValueOfDataPremiumTicketMax = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket dataTicket = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket dataPremiumTicket = null;

        if ((dirtyFlags & 0x408L) != 0) {
            // safeUnbox turns null into false, so a null flag hides the frame: null gives
            // View.GONE and TRUE gives View.VISIBLE.
            boolean safeUnboxIsReadyOfferWall = ViewDataBinding.safeUnbox(isReadyOfferWall);
            if ((dirtyFlags & 0x408L) != 0) {
                if (safeUnboxIsReadyOfferWall) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read isReadyOfferWall ? View.VISIBLE : View.GONE
            booleanValueOfIsReadyOfferWallViewVISIBLEViewGONE = ((safeUnboxIsReadyOfferWall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x7e7 is the union of every data-derived mask, so this block is skipped when only
        // isReadyOfferWall or presenter changed.
        if (((dirtyFlags & 0x7e7L)) != 0) {
            // Concatenating with the empty string turns a null data object into the literal text
            // null rather than an empty view.
            if (((dirtyFlags & 0x421L)) != 0) {
                // read ("") + (data.getTotalPointText())
                dataTotalPointTextString = ("") + ((data != null) ? (data.getTotalPointText()) : (null));
            }
            // The ticket branch runs when data, the ticket or one of its fields changed, so the
            // ticket is always re-read from the current data.
            if (((dirtyFlags & 0x4c3L)) != 0) {
                    if (data != null) {
                        // read data.ticket
                        dataTicket = data.getTicket();
                    }
                    // Re-registering slot 1 here moves observation to whatever ticket the current
                    // data holds. With no data, null is registered.
                    updateRegistration(1, dataTicket);
                // Example: a ticket whose max is 5 gives " / 5" in mboundView3, placed after a
                // count text such as "3" in mboundView2.
                if (((dirtyFlags & 0x483L)) != 0) {
                    // read (" / ") + (String.valueOf(data.ticket.getMax()))
                    stringValueOfDataTicketMax = (" / ") + (String.valueOf((dataTicket != null) ? (dataTicket.getMax()) : (null)));
                }
                if (((dirtyFlags & 0x443L)) != 0) {
                    // read ("") + (String.valueOf(data.ticket.getCount()))
                    stringValueOfDataTicketCount = ("") + (String.valueOf((dataTicket != null) ? (dataTicket.getCount()) : (null)));
                }
            }
            if (((dirtyFlags & 0x705L)) != 0) {
                    if (data != null) {
                        // read data.premiumTicket
                        dataPremiumTicket = data.getPremiumTicket();
                    }
                    // Same re-registration for the premium ticket, in slot 2.
                    updateRegistration(2, dataPremiumTicket);
                if (((dirtyFlags & 0x505L)) != 0) {
                    // read ("") + (String.valueOf(data.premiumTicket.getCurrent()))
                    stringValueOfDataPremiumTicketCurrent = ("") + (String.valueOf((dataPremiumTicket != null) ? (dataPremiumTicket.getCurrent()) : (null)));
                }
                if (((dirtyFlags & 0x605L)) != 0) {
                    // read (" / ") + (String.valueOf(data.premiumTicket.getMax()))
                    stringValueOfDataPremiumTicketMax = (" / ") + (String.valueOf((dataPremiumTicket != null) ? (dataPremiumTicket.getMax()) : (null)));
                }
            }
            // Only a data replacement or a full refresh (0x401) recomputes this label. The fixed
            // prefix comes before the bonus text, and a null data object appends the literal text
            // null.
            if (((dirtyFlags & 0x401L)) != 0) {
                // read (" 無料コイン") + (data.getBonusPointText())
                dataBonusPointTextString = (" 無料コイン") + ((data != null) ? (data.getBonusPointText()) : (null));
            }
        }
        // Listeners are attached only on a full refresh; later partial passes keep the ones
        // already set.
        if ((dirtyFlags & 0x400L) != 0) {
            this.flGetFreeCoin.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        // Uses the value computed above under the same 0x408 mask, so it is never applied with the
        // default 0.
        if ((dirtyFlags & 0x408L) != 0) {
            this.flGetFreeCoin.setVisibility(booleanValueOfIsReadyOfferWallViewVISIBLEViewGONE);
        }
        // Each setText runs only when its own mask matches, leaving unrelated texts untouched. For
        // example, flags of just 0x40 rewrite mboundView2 and nothing else.
        if ((dirtyFlags & 0x443L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataTicketCount);
        }
        if ((dirtyFlags & 0x483L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataTicketMax);
        }
        if ((dirtyFlags & 0x505L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDataPremiumTicketCurrent);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDataPremiumTicketMax);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataTotalPointTextString);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataBonusPointTextString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id the listener was built with (see the constructor). Each
        // branch copies mPresenter to a local and does nothing when it is null, so a click before
        // setPresenter is ignored.
        switch (sourceId) {
            case 1: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageHeaderButtonInteraction presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickPurchase();
                }
                break;
            }
        }
    }
    /**
     * Handles source id 2, the listener on mboundView6.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageHeaderButtonInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClickGetStamp();
        }
    }
    /**
     * Handles source id 1, the listener on flGetFreeCoin.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageHeaderButtonInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClickGetFreeCoin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
