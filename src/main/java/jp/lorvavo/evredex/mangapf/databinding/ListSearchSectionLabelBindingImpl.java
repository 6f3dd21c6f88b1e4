/*
 * Concrete binding for the label search section, wired the same way as the icon section. An
 * included list_home_item_header binding sits in slot 1, the grid in slot 2 and the
 * PicassoBackgroundTargetLinearLayout root in slot 0. Each setter stores its value, sets its dirty
 * bit, notifies listeners and requests a rebind. executeBindings forwards data and presenter into
 * the header, loads the background image onto the root, and then runs the header's own bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included header.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class ListSearchSectionLabelBindingImpl extends ListSearchSectionLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 (the root) includes the header layout, whose binding is placed in slot 1 of 3.
        sIncludes.setIncludes(0, 
            new String[] {"list_home_item_header"},
            new int[] {1},
            new int[] {jp.lorvavo.evredex.mangapf.R.layout.list_home_item_header});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the grid; slots 0 and 1 go to the root and the included header.
        sViewsWithIds.put(R.id.gvTopSectionItem, 2);
    }
    @NonNull
    private final jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetLinearLayout mboundView01;

    public ListSearchSectionLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches root, header binding and grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSearchSectionLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView) bindings[2]
            );
        this.mboundView0 = (jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding) bindings[1];
        // Makes the header a child binding so the parent's rebind and lifecycle handling include
        // it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetLinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested header too, so a full rebind refreshes both layouts.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header keeps this true even when the parent's flags are
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 selects headerPresenter and 16 selects data; other ids are reported as not set.
        if (27 == variableId) {
            setHeaderPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction HeaderPresenter) {
        this.mHeaderPresenter = HeaderPresenter;
        synchronized(this) {
            // Bit 0 (0x1) is the presenter bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // The rebind request comes after the bit is set, so the scheduled pass picks it up.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set by later setters
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBackgroundImage = null;
        jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction headerPresenter = mHeaderPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader data = mData;

        // 0x6 means data changed or full invalidate. For example, after setHeaderPresenter alone
        // flags are 0x1: 0x1 & 0x6 = 0 skips the data work, while 0x1 & 0x5 = 1 updates the
        // presenter.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.backgroundImage
                    dataBackgroundImage = data.getBackgroundImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setData(data);
            // A null data leaves dataBackgroundImage null, and loadImage is called with that null.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView01, dataBackgroundImage);
        }
        // 0x5 covers the presenter bit and the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setPresenter(headerPresenter);
        }
        // Runs the header's bindings only after its new data and presenter are assigned.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerPresenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
