/*
 * Binds a UserPointInfoResponse to two text views: the count of its ticket and its total point
 * text. It observes two objects, the response under local id 1 and its current Ticket under local
 * id 0. Callbacks from either set bits in mDirtyFlags and request a rebind, and executeBindings
 * reads only the getters those bits cover. Bits are 0x1 ticket replaced, 0x2 data replaced, 0x4
 * ticket count, 0x8 totalPointText and 0x10 invalidate all. The ticket registration is renewed
 * inside executeBindings, so it follows whichever Ticket the response held at the latest pass.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockComicDetailUserStatusBindingImpl extends V5BlockComicDetailUserStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views reached only by id take slots 3 to 6, after the root (0) and the two bound
        // text views (1 and 2).
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.imageButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public V5BlockComicDetailUserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: local id 0 tracks the Ticket and local id 1 the response.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10 so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both output masks, 0x17 and 0x1a, so it refreshes everything.
                mDirtyFlags = 0x10L;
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
        // 16: data
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse Data) {
        // Uses local id 1 because id 0 belongs to the nested Ticket, which executeBindings
        // registers.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ticket callbacks set 0x1 for field id 0 or 0x4 for the count; both bits fall
                // only in mask 0x17, so only the count text refreshes.
                return onChangeDataTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket) object, fieldId);
            case 1 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket DataTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // count
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // ticket
            synchronized(this) {
                    // Replacing the ticket sets 0x1, the same bit as a ticket-wide change, so the
                    // next pass re-reads the ticket and registers on the new one.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // totalPointText
            synchronized(this) {
                    // totalPointText sets only 0x8, which mask 0x1a covers, leaving the count text
                    // untouched.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the update set fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countToString = null;
        java.lang.String dataTotalPointText = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket dataTicket = null;
        java.lang.Object dataTicketCount = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse data = mData;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x17L) != 0) {

                    if (data != null) {
                        // read data.ticket
                        dataTicket = data.getTicket();
                    }
                    // Runs on this path even when the ticket is null, so an old ticket stops
                    // reporting changes once the response drops it or swaps it.
                    updateRegistration(0, dataTicket);


                    // With a null response or ticket the count stays null and the concatenation
                    // below yields the text "null"; a count of 3 yields "3".
                    if (dataTicket != null) {
                        // read data.ticket.count
                        dataTicketCount = dataTicket.getCount();
                    }


                    // read "" + (data.ticket.count)
                    countToString = "" + (dataTicketCount);
            }
            // The total point text needs 0x2, 0x8 or 0x10; a ticket-only change skips this read.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (data != null) {
                        // read data.totalPointText
                        dataTotalPointText = data.getTotalPointText();
                    }
            }
        }
        // Each text view is written only under the mask that computed its value, so an unchanged
        // text keeps its content instead of taking the null default.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, countToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, dataTotalPointText);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x10; every write
     * happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
