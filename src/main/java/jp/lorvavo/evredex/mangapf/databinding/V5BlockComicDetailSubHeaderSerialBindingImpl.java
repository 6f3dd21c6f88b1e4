/*
 * Binds one ComicDetailAttributes object to the serial sub-header, writing the comment count, good
 * count and update info into the three number texts. The constructor resolves nineteen slots,
 * hands them to the base fields and clears the binding tags. It then calls invalidateAll, so a
 * first pass runs before any data. setData registers a listener on the object, sets a dirty bit
 * and requests a rebind. executeBindings copies and clears mDirtyFlags under synchronized(this)
 * and then writes the texts.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockComicDetailSubHeaderSerialBindingImpl extends V5BlockComicDetailSubHeaderSerialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen id-only views fill slots 4 to 18. Slots 0 to 3 are the root and the three number
        // texts that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icld_favorite, 4);
        sViewsWithIds.put(R.id.clFavoriteCount, 5);
        sViewsWithIds.put(R.id.tvFavoriteNumberUnit, 6);
        sViewsWithIds.put(R.id.tvFavoriteLabel, 7);
        sViewsWithIds.put(R.id.ivFavoriteIcon, 8);
        sViewsWithIds.put(R.id.icld_comment, 9);
        sViewsWithIds.put(R.id.clCommentCount, 10);
        sViewsWithIds.put(R.id.tvCommentNumberUnit, 11);
        sViewsWithIds.put(R.id.tvCommentLabel, 12);
        sViewsWithIds.put(R.id.ivCommentIcon, 13);
        sViewsWithIds.put(R.id.icld_update_timing, 14);
        sViewsWithIds.put(R.id.clUpdateTimingCount, 15);
        sViewsWithIds.put(R.id.tvUpdateTimingNumberUnit, 16);
        sViewsWithIds.put(R.id.tvUpdateTimingLabel, 17);
        sViewsWithIds.put(R.id.ivUpdateTimingIcon, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public V5BlockComicDetailSubHeaderSerialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots is the highest index, 18, plus one. A new id-only view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailSubHeaderSerialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the favorite number, slot 2 the comment number and slot 3 the update-timing
        // number. The 1 passed to super is the single observed slot used by setData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Only the four tagged views have a marker tag to clear; the id-only views are left as
        // they are.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvFavoriteNumber.setTag(null);
        this.tvUpdateTimingNumber.setTag(null);
        setRootTag(root);
        // The first pass writes null into the three numbers, because mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so an assignment is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 16 returns false. A wrong type for 16 fails at the cast.
        boolean variableSet = true;
            // 16 is the binding id of the data variable
            if (16 == variableId) {
                setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // The listener moves from the old object to Data before the field changes. Null is
        // accepted and later binds null texts.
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
        // Only slot 0 exists, so other localFieldIds return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the lock, so a change arriving during this pass causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        java.lang.String dataUpdateInfo = null;
        java.lang.String dataEllipsisGoodCount = null;
        java.lang.String dataEllipsisCommentCount = null;

        // Runs only if bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three values stay null and every number text is set to null.
                if (data != null) {
                    // read data.updateInfo
                    dataUpdateInfo = data.getUpdateInfo();
                    // read data.ellipsisGoodCount
                    dataEllipsisGoodCount = data.getEllipsisGoodCount();
                    // read data.ellipsisCommentCount
                    dataEllipsisCommentCount = data.getEllipsisCommentCount();
                }
        }
        // The mapping is not by name: ellipsisGoodCount goes to the favorite number and updateInfo
        // to the update-timing number. Each string is shown exactly as returned.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, dataEllipsisCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteNumber, dataEllipsisGoodCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTimingNumber, dataUpdateInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
       flag mapping end*/
}
