/*
 * Binds an Attribute to a frame that holds a single cover image view, loading the image set's
 * normal URL into it. setData records dirty bit 0x1 and observes the Attribute, invalidateAll uses
 * bit 0x2, and executeBindings clears the bits and reloads the image whenever either one is set.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockComicTitlePicBindingImpl extends BlockComicTitlePicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither array is needed, because both views carry binding tags and no view is found by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;

    public BlockComicTitlePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root frame and 1 for the cover image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockComicTitlePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the Attribute its observer slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the cover loads even before any data is set (with a null
        // URL).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full refresh
                // reloads the image.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, because the layout declares only this variable.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Moves observation to the new Attribute, so its change notices reach onFieldChange in
        // slot 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // Only field id 0 triggers a reload. Changes to other fields of the Attribute are ignored.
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
        // Taking and clearing the flags under the lock means a setter that runs during this bind
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        java.lang.String dataImageSetNormal = null;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet dataImageSet = null;

        // Null checks run at each step: null data or a null image set gives a null URL, not an
        // exception.
        if ((dirtyFlags & 0x3L) != 0) {


                // read data != null ? data.getImageSet() : null
                dataImageSet = ((data) != (null)) ? (data.getImageSet()) : (null);


                // read data.getImageSet() != null ? data.getImageSet().getNormal() : null
                dataImageSetNormal = ((dataImageSet) != (null)) ? (dataImageSet.getNormal()) : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL is handed to loadImage as it is, for example before any data is set.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataImageSetNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
