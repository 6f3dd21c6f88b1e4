/*
 * Concrete binding for the top banner layout. A static table maps the pager's id to slot 1,
 * mapBindings fills a two-slot array from the root, and the constructor hands slot 1 to the
 * superclass and keeps slot 0 as the RelativeLayout root. One dirty-flag word records whether a
 * rebind is pending. setData stores the section without setting a flag, and executeBindings only
 * clears the flags, so no view is written from the data here.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class ListHomeSectionTopBannerBindingImpl extends ListHomeSectionTopBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the pager; slot 0 is reserved for the root view, which has no id entry.
        sViewsWithIds.put(R.id.rvHeadline, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListHomeSectionTopBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root plus the single id-mapped pager, matching the array indices
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListHomeSectionTopBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only flag this class uses, so hasPendingBindings reports true
                // until executeBindings zeroes the word.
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
        // Variable id 16 maps to data; any other id returns false so the caller knows this layout
        // has no such variable.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection Data) {
        // Neither sets a dirty bit nor requests a rebind, so the new section alone does not
        // schedule an executeBindings pass.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable field is watched and
        // this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll uses, so a concurrent invalidate cannot
            // be lost in a half-written state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
