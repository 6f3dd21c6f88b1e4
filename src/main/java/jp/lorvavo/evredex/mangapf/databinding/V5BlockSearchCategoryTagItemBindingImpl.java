/*
 * Shows a Data item's name in one TextView that is also the layout root. setData sets dirty bit
 * 0x2 and requests a rebind, and executeBindings then copies the name into the view, while
 * invalidateAll sets 0x4 to force the first pass. No object is observed, so a change inside the
 * same Data instance appears only after setData or invalidateAll is called again.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V5BlockSearchCategoryTagItemBindingImpl extends V5BlockSearchCategoryTagItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x2 marks new data and 0x4 a full refresh; every bit stays set until the constructor's
     * invalidateAll replaces them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockSearchCategoryTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected; bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private V5BlockSearchCategoryTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvCategoryTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 46 sets the presenter and 16 the data; any other id changes nothing and returns
        // false.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.search.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings never reads it, so
        // setting it alone changes nothing on screen.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.search.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setData made during the pass from being lost; it
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.search.Data data = mData;
        java.lang.String dataName = null;

        // Mask 0x6 covers new data and full refresh; a null Data leaves dataName null, and that
        // null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTag, dataName);
        }
    }

    /**
     * With no observed objects there is never a field change to record.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
