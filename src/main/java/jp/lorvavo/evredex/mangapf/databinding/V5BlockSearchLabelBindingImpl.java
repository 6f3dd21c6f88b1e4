/*
 * Concrete binding for the search label layout: it fills a cover image view from the mainImage of
 * the bound Data. Changes are tracked in a bit mask, mDirtyFlags, guarded by synchronizing on
 * this. Bit 0x1 marks a new data value and bit 0x2 forces a full refresh. setData and
 * invalidateAll set bits and schedule a rebind. executeBindings later takes and clears the mask,
 * then pushes the image into the view when either bit was set.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.model.screen.search.Data;

public class V5BlockSearchLabelBindingImpl extends V5BlockSearchLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;

    public V5BlockSearchLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects two views into an array. Index 0 is the
        // root and index 1 is the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V5BlockSearchLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the mapping step relied on, so the views keep no binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit. It replaces the mask with 0x2, so
        // the first rebind always loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from a data change or an invalidation, means a rebind is still
        // owed.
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
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the lock so that a concurrent executeBindings does not lose the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask together means changes made after this point trigger a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.search.Data data = mData;

        // The mask 0x3 matches either the data bit or the invalidate bit. For example, after
        // setData alone the flags are 0x1, 0x1 & 0x3 = 1, and the image is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.mainImage
                    dataMainImage = data.getMainImage();
                }


                // When data is null, dataMainImage stays null and null is passed to loadImage.
                jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataMainImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
