/*
 * Shows ticket and point figures from a UserPointInfoResponse in four TextViews. It keeps them
 * current as the response and its nested Ticket and UserPremiumTicket report changes. setUser
 * observes the response in slot 1, and executeBindings observes the response's current ticket in
 * slot 0 and its premium ticket in slot 2, so events from all three reach onFieldChange. Each
 * event sets a dirty bit, and executeBindings recomputes and writes only the text views whose mask
 * contains that bit. Bits 0x2 (the whole user) and 0x20 (invalidateAll) are in every mask, so
 * either one refreshes all four texts.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.lorvavo.evredex.mangapf.model.user.point.info.NextDistribution;
import jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket;

public class BlockConfirmReadingDialogUserInfoBindingImpl extends BlockConfirmReadingDialogUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no included layouts and no id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public BlockConfirmReadingDialogUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the root LinearLayout at index 0, then TextViews 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockConfirmReadingDialogUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered as in onFieldChange: 0 for the ticket, 1 for the user,
        // 2 for the premium ticket.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four text masks (0x2a, 0x23, 0x26, 0x32), so a full
                // invalidation rewrites every text. Assigning it also replaces the all-ones
                // initial flag value.
                mDirtyFlags = 0x20L;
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
        // Only variable id 77 is applied, through setUser. Other ids return false.
        if (77 == variableId) {
            setUser((UserPointInfoResponse) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setUser(@Nullable UserPointInfoResponse User) {
        // Moves the slot 1 observation onto the new response before storing it, so change events
        // now come from this object.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // 0x2 is in every mask, so a new user rewrites all four texts and re-registers both
            // nested ticket objects.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot the object was registered under. A slot outside 0 to 2 returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeUserTicket((Ticket) object, fieldId);
        case 1 :
            return onChangeUser((UserPointInfoResponse) object, fieldId);
        case 2 :
            return onChangeUserPremiumTicket((UserPremiumTicket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserTicket(Ticket UserTicket, int fieldId) {
        // For a ticket only field id 0 counts. It sets 0x1, which is in mask 0x23 alone, so only
        // the next-distribution time in mboundView2 is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(UserPointInfoResponse User, int fieldId) {
        // Field id 0 on the user sets 0x2, the same bit setUser uses, so all four texts and both
        // ticket registrations are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id on the user leaves the flags untouched.
        return false;
    }
    private boolean onChangeUserPremiumTicket(UserPremiumTicket UserPremiumTicket, int fieldId) {
        // Field id 0 on the premium ticket sets 0x4, found only in mask 0x26, so only the premium
        // ticket text in mboundView3 is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so events arriving during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user.getTotalPointText()
        String userGetTotalPointText = null;
        // user.getTicket()
        Ticket userGetTicket = null;
        // user.getTicket().getNextDistribution().getHhMmDate()
        String userGetTicketNextDistributionHhMmDate = null;
        // user.getPremiumTicket().getCurrentText()
        String userGetPremiumTicketCurrentText = null;
        // user.getTicket().getNextDistribution()
        NextDistribution userGetTicketNextDistribution = null;
        // user
        UserPointInfoResponse user = mUser;
        // user.getPremiumTicket()
        UserPremiumTicket userGetPremiumTicket = null;
        // user.getRemainTicket()
        String userGetRemainTicket = null;

        // 0x3f covers all six bits and guards every getter call that follows.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is 0x20 | 0x2 | 0x1: a full invalidation, a new or wholly changed user, or a
            // ticket change.
            if ((dirtyFlags & 0x23L) != 0) {
                if (user != null) {
                    userGetTicket = user.getTicket();
                }
                // Runs even when userGetTicket is null, so slot 0 always follows the current
                // ticket instead of staying on an old one.
                updateRegistration(0, userGetTicket);
                // Each null check lets a missing user, ticket or next distribution end as a null
                // text instead of throwing.
                if (userGetTicket != null) {
                    userGetTicketNextDistribution = userGetTicket.getNextDistribution();
                }
                if (userGetTicketNextDistribution != null) {
                    userGetTicketNextDistributionHhMmDate = userGetTicketNextDistribution.getHhMmDate();
                }
            }
            // 0x2a is 0x20 | 0x8 | 0x2: a full invalidation, a user change, or a remaining-ticket
            // change.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (user != null) {
                    userGetRemainTicket = user.getRemainTicket();
                }
            }
            // 0x26 is 0x20 | 0x4 | 0x2. The premium ticket is re-registered in slot 2 even when it
            // is null, for the same reason as the ticket.
            if ((dirtyFlags & 0x26L) != 0) {
                if (user != null) {
                    userGetPremiumTicket = user.getPremiumTicket();
                }
                updateRegistration(2, userGetPremiumTicket);
                if (userGetPremiumTicket != null) {
                    userGetPremiumTicketCurrentText = userGetPremiumTicket.getCurrentText();
                }
            }
            // 0x32 is 0x20 | 0x10 | 0x2: a full invalidation, a user change, or a total-point
            // change.
            if ((dirtyFlags & 0x32L) != 0) {
                if (user != null) {
                    userGetTotalPointText = user.getTotalPointText();
                }
            }
        }
        // Each setText below uses the same mask as the computation of its value. A view is
        // therefore written only when its value was recomputed in this pass, and with a null user
        // it receives null.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userGetRemainTicket);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The HhMm date of the ticket's next distribution goes into the second text view.
            TextViewBindingAdapter.setText(this.mboundView2, userGetTicketNextDistributionHhMmDate);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The premium ticket's current text goes into the third text view.
            TextViewBindingAdapter.setText(this.mboundView3, userGetPremiumTicketCurrentText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The user's total point text goes into the fourth text view.
            TextViewBindingAdapter.setText(this.mboundView4, userGetTotalPointText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.ticket
        flag 1 (0x2L): user
        flag 2 (0x4L): user.premiumTicket
        flag 3 (0x8L): user.remainTicket
        flag 4 (0x10L): user.totalPointText
        flag 5 (0x20L): null
    flag mapping end*/
}
