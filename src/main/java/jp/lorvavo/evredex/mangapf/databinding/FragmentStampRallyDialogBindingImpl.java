/*
 * Binds the stamp-rally dialog: it loads the dialog's four image strings into two layouts and two
 * ImageViews, and shows the reward's remaining text in a TextView. The dialog and reward setters
 * store their value, set their own dirty bit and request a rebind. executeBindings then snapshots
 * and clears the bits under the lock, reads only the models whose bits are set, and pushes the
 * values through ViewBindAdapter and TextViewBindingAdapter. Bit 0x1 is the dialog, 0x2 the reward
 * and 0x8 a full invalidate.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStampRallyDialogBindingImpl extends FragmentStampRallyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have ids but no expressions go in this map, at slots 6–9. Slots 1–5 hold
        // the expression-bound views found through their tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // tvWhatsStampRally
        sViewsWithIds.put(2131297331, 6);
        // llPlayMovieAd
        sViewsWithIds.put(2131296832, 7);
        // tvClose
        sViewsWithIds.put(2131297238, 8);
        // spinKit
        sViewsWithIds.put(2131297077, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStampRallyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: the root at 0 and nine child views at 1–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStampRallyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetRelativeLayout) bindings[1]
            , (jp.lorvavo.evredex.mangapf.view.PicassoNonRepeatBackgroundTargetFlexBoxLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the root and the five expression-bound views after mapping, so the
        // tags used to find them are not left on the views.
        this.clStampRallySheet.setTag(null);
        this.fblStampSheet.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. Because 0x8 is part of both 0x9 and 0xa, the
                // next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // The ids are the same ones the setters pass to notifyPropertyChanged: 20 for dialog, 57
        // for reward and 65 for stamp. A value of the wrong type throws ClassCastException at the
        // cast. Any other id changes nothing and returns false.
        if (20 == variableId) {
            setDialog((jp.lorvavo.evredex.mangapf.model.stamprally.ImageList) variable);
        }
        else if (57 == variableId) {
            setReward((jp.lorvavo.evredex.mangapf.model.stamprally.RewardEvent) variable);
        }
        else if (65 == variableId) {
            setStamp((jp.lorvavo.evredex.mangapf.model.stamprally.StampStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable jp.lorvavo.evredex.mangapf.model.stamprally.ImageList Dialog) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // dialog. A null dialog leaves all four image strings null in executeBindings.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setReward(@Nullable jp.lorvavo.evredex.mangapf.model.stamprally.RewardEvent Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setStamp(@Nullable jp.lorvavo.evredex.mangapf.model.stamprally.StampStatus Stamp) {
        this.mStamp = Stamp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogRibbonText = null;
        // The fields are read once into locals, so the whole pass works with a single dialog and a
        // single reward.
        jp.lorvavo.evredex.mangapf.model.stamprally.ImageList dialog = mDialog;
        jp.lorvavo.evredex.mangapf.model.stamprally.RewardEvent reward = mReward;
        java.lang.String dialogTransparentBackground = null;
        java.lang.String dialogStampText = null;
        java.lang.String dialogBackground = null;
        java.lang.String rewardRewardRemainText = null;

        // 0x9 means the dialog changed or everything was invalidated. Example: after only
        // setReward, dirtyFlags is 0x2. Since 0x2 & 0x9 is 0, the images are not reloaded, while
        // 0x2 & 0xa is 2, so the text is updated.
        if ((dirtyFlags & 0x9L) != 0) {


                if (dialog != null) {
                    // read dialog.ribbonText
                    dialogRibbonText = dialog.getRibbonText();
                    // read dialog.transparentBackground
                    dialogTransparentBackground = dialog.getTransparentBackground();
                    // read dialog.stampText
                    dialogStampText = dialog.getStampText();
                    // read dialog.background
                    dialogBackground = dialog.getBackground();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                if (reward != null) {
                    // read reward.rewardRemainText
                    rewardRewardRemainText = reward.getRewardRemainText();
                }
        }
        // Runs even when the dialog is null and passes the null strings along. What the views show
        // in that case is decided by ViewBindAdapter.
        if ((dirtyFlags & 0x9L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.clStampRallySheet, dialogBackground);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.fblStampSheet, dialogTransparentBackground);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.reLoadImage(this.imageView4, dialogRibbonText);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.reLoadImage(this.imageView5, dialogStampText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null reward leaves rewardRewardRemainText null, and that null is what gets set
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, rewardRewardRemainText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
