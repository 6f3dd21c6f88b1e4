/*
 * Writes a ViewerLastPageVolumeComment into the header layout. setData stores the value, sets
 * dirty flag 0x1 and requests a rebind. Later, executeBindings copies the value's iconImage into
 * the cover through ViewBindAdapter.loadImage and its mainTitle into the title TextView. The
 * setters and the rebind pass share the dirty flags under the object's lock. Both views are
 * written whenever flag 0x1 (data changed) or flag 0x2 (full invalidation) is set.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageVolumeComment;
import jp.lorvavo.evredex.mangapf.util.ViewBindAdapter;

public class V5BlockViewerLastUserCommentHeaderBindingImpl extends V5BlockViewerLastUserCommentHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, because mapBindings puts the root, the cover and the title
        // into slots 0, 1 and 2 by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public V5BlockViewerLastUserCommentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V5BlockViewerLastUserCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags were only used for mapping, so they are cleared on all three bound
        // views.
        this.comicCoverImageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView40.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all flag; the 0x3 mask in executeBindings treats it the
                // same as a data change.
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
        // 16 is the same id that setData passes to notifyPropertyChanged for the data property;
        // any other id is rejected by returning false.
        if (16 == variableId) {
            setData((ViewerLastPageVolumeComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ViewerLastPageVolumeComment Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any flags already pending, such as 0x2 set by the constructor.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change now, while the views are only updated on
        // the next rebind pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setData that arrives
            // during this pass sets fresh flags and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIconImage = null;
        ViewerLastPageVolumeComment data = mData;
        java.lang.String dataMainTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both locals stay null, so loadImage receives null and the title
                // is set to null text.
                if (data != null) {
                    // read data.iconImage
                    dataIconImage = data.iconImage;
                    // read data.mainTitle
                    dataMainTitle = data.mainTitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindAdapter.loadImage(this.comicCoverImageView4, dataIconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, dataMainTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
