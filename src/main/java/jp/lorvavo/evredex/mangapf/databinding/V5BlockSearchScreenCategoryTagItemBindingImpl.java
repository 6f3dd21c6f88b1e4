/*
 * Concrete binding for the category tag item: it shows the Data icon in an ImageView and the Data
 * name in tvCategoryTag. Pending work is a bit mask in mDirtyFlags, read and written under a lock
 * on this. Bit 0x1 is the presenter, 0x2 is data and 0x4 is a full refresh. setData and
 * invalidateAll mark bits and request a rebind. executeBindings then clears the mask and updates
 * both views when the data or refresh bit is set. The presenter is stored but not read by any
 * binding here.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.model.screen.search.Data;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;

public class V5BlockSearchScreenCategoryTagItemBindingImpl extends V5BlockSearchScreenCategoryTagItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public V5BlockSearchScreenCategoryTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 is the root LinearLayout, 1 is the icon ImageView and 2 is
        // the tag TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V5BlockSearchScreenCategoryTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Drops the tags that the mapping step used, for all three views including the one the
        // superclass stored.
        this.tvCategoryTag.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set. This narrows the mask to 0x4, so the first
        // pass binds the icon and name.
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
            // Any set bit counts as pending, including the presenter bit, even though
            // executeBindings ignores that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: presenter, 16: data
        if (46 == variableId) {
            setPresenter((ComicListInteraction) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ComicListInteraction Presenter) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so changing
        // just the presenter leaves the views as they are.
        this.mPresenter = Presenter;
    }

    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks bit 0x2 under the lock before the property notification and the rebind
            // request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are tracked, so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataIcon = null;
        jp.lorvavo.evredex.mangapf.model.screen.search.Data data = mData;

        // The mask 0x6 covers the data bit 0x2 and the refresh bit 0x4 but not the presenter bit
        // 0x1. Flags of 0x2 give 0x2 & 0x6 = 2 and rebind, while flags of 0x1 alone give 0 and
        // skip.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both strings stay null, and null is passed to loadImage and
                // setText.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTag, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
