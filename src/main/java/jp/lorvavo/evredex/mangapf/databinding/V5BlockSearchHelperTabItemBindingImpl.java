/*
 * Shows a Tab's icon in an ImageView and its text in a TextView inside a ConstraintLayout root.
 * setData sets dirty bit 0x1 and requests a rebind, invalidateAll sets 0x2 to force the first
 * pass, and executeBindings clears the bits and pushes both values into the views. The Tab is not
 * observed, so edits inside the same Tab instance appear only after setData or invalidateAll is
 * called again.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V5BlockSearchHelperTabItemBindingImpl extends V5BlockSearchHelperTabItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks new data and 0x2 a full refresh; every bit stays set until the constructor's
     * invalidateAll replaces them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockSearchHelperTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 the root layout, 1 the image and 2 the text, as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V5BlockSearchHelperTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView15.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView66.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed so the next pass runs only the full-refresh path,
                // which mask 0x3 includes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id changes nothing and returns false.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.search.Tab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.search.Tab Data) {
        // Replacing the Tab is the only way, apart from invalidateAll, to refresh the icon and
        // text.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        jp.lorvavo.evredex.mangapf.model.screen.search.Tab data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataText = null;

        // Mask 0x3 covers new data and full refresh; a null Tab leaves both strings null, and
        // those nulls go to loadImage and setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView15, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, dataText);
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
