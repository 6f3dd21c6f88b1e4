/*
 * Shows a UserPointInfoResponse in four TextViews: ticket count, next distribution time, premium
 * ticket text and total point text. Each piece of state sets its own bit in mDirtyFlags. setData
 * marks the whole response, and onFieldChange marks single properties reported by the observed
 * response, ticket or premium ticket. requestRebind then leads to executeBindings, which takes the
 * bits and rewrites only the views whose masks they touch. Three objects are observed through
 * slots: 2 holds the response and is set in setData. Slots 0 (ticket) and 1 (premium ticket) are
 * re-registered during executeBindings, so they follow whatever the current response holds.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.lorvavo.evredex.mangapf.BR;
import jp.lorvavo.evredex.mangapf.R;

public class BlockBottomUserPointInfoBindingImpl extends BlockBottomUserPointInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the premium ticket background is found by resource id, and it is stored at bindings
        // index 5; the views at indices 0 to 4 are not in this table, which is why the constructor
        // clears their tags after taking them.
        sViewsWithIds.put(R.id.llPremiumTicketBackground, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BlockBottomUserPointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockBottomUserPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 ticket, 1 premium ticket, 2 response, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The bit 0x40 is part of every mask tested in executeBindings (0x77, 0x55, 0x45, 0x46,
        // 0x64), so the first pass reads and writes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: everything is rebound anyway, so the finer bits add
                // nothing.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
        if (BR.presenter == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.BottomUserInfoInteraction) variable);
        }
        else if (BR.data == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter; executeBindings never reads it, so no dirty bit is set and no
     * rebind is requested.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.BottomUserInfoInteraction Presenter) {
        this.mPresenter = Presenter;
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse Data) {
        // Moves observation slot 2 to the new response, so its later property changes arrive in
        // onFieldChange case 2.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in all four view masks, so a new response refreshes every text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId is the BR id of the
        // property that changed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket) object, fieldId);
            case 1 :
                return onChangeDataPremiumTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket) object, fieldId);
            case 2 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket Data, int fieldId) {
        // A whole-ticket change sets 0x1, which hits masks 0x55 and 0x45, so both the count text
        // and the next distribution text are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPremiumTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket Data, int fieldId) {
        // Any premium ticket change sets 0x2, found only in mask 0x46, so just the premium ticket
        // text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse Data, int fieldId) {
        // A whole-response change is handled like setData; a reported ticket change reuses the
        // ticket bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ticket) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.totalPointText) {
            // 0x20 lies only in mask 0x64, so a changed total point text rewrites just its own
            // view.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse data = mData;
        java.lang.String dataTotalPointText = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket dataTicket = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.NextDistribution dataTicketNextDistribution = null;
        java.lang.Integer dataTicketCount = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket dataPremiumTicket = null;
        java.lang.String dataTicketCountToString = null;
        java.lang.String dataTicketNextDistributionHhMmDate = null;
        java.lang.String dataPremiumTicketCurrentText = null;

        // 0x77 is the union of all bits any view reads; when none is set, nothing is read and
        // every write below is skipped too.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x55L) != 0) {

                if (data != null) {
                    // read data.ticket
                    dataTicket = data.getTicket();
                }
                // Re-registering slot 0 here makes observation follow the ticket now held by the
                // response.
                updateRegistration(0, dataTicket);


                if (dataTicket != null) {
                    // read data.ticket.count
                    dataTicketCount = dataTicket.getCount();
                }


                // A missing response, ticket or count leaves the string null instead of throwing.
                if (dataTicketCount != null) {
                    // read data.ticket.count.toString()
                    dataTicketCountToString = dataTicketCount.toString();
                }

                // 0x45 is a subset of 0x55, so this nested test is reached whenever it can be
                // true.
                if ((dirtyFlags & 0x45L) != 0) {

                    if (dataTicket != null) {
                        // read data.ticket.nextDistribution
                        dataTicketNextDistribution = dataTicket.getNextDistribution();
                    }


                    if (dataTicketNextDistribution != null) {
                        // read data.ticket.nextDistribution.hhMmDate
                        dataTicketNextDistributionHhMmDate = dataTicketNextDistribution.getHhMmDate();
                    }
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                if (data != null) {
                    // read data.totalPointText
                    dataTotalPointText = data.getTotalPointText();
                }
            }

            if ((dirtyFlags & 0x46L) != 0) {

                if (data != null) {
                    // read data.premiumTicket
                    dataPremiumTicket = data.getPremiumTicket();
                }
                // Same as slot 0: observation moves to the premium ticket the current response
                // holds.
                updateRegistration(1, dataPremiumTicket);


                if (dataPremiumTicket != null) {
                    // read data.premiumTicket.currentText
                    dataPremiumTicketCurrentText = dataPremiumTicket.getCurrentText();
                }
            }
        }
        // Each view is written only when its own mask meets the dirty bits; for example, dirty
        // 0x20 alone skips the first three writes and reaches only the total point text.
        if ((dirtyFlags & 0x55L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTicketCountToString);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataTicketNextDistributionHhMmDate);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataPremiumTicketCurrentText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataTotalPointText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.ticket
        0x2L: data.premiumTicket
        0x4L: data
        0x10L: data.ticket.count
        0x20L: data.totalPointText
        0x40L: all bindings invalidated
    */
}
