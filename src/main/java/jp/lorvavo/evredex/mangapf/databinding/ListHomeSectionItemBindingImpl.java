/*
 * Binds a section header to a row whose root layout also shows a background image, with an
 * included header layout, a grid view and a RecyclerView beneath it. Setters mark a data bit or a
 * presenter bit and request a rebind. executeBindings snapshots and clears the bits and reads the
 * background image from the header when data changed. It then passes the header and presenter on
 * to the included header binding, loads the image into the root view, and finally runs the
 * included binding's pending updates.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class ListHomeSectionItemBindingImpl extends ListHomeSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included header, 2 the grid view and 3 the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"list_home_item_header"}
            , new int[] {1}
            , new int[] {R.layout.list_home_item_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gvTopSectionItem, 2);
        sViewsWithIds.put(R.id.rvTopSectionItem, 3);
    }
    // views
    private final jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetLinearLayout mboundView0;
    private final jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding mboundView1;

    public ListHomeSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListHomeSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // The root is kept so executeBindings can load the background image into it.
        this.mboundView0 = (jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies within both masks 0x6 and 0x5, so a full invalidate sends data, image
            // and presenter on the next pass.
            mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 routes to the header presenter and 16 to the data; other ids return false.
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

    public void setHeaderPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction HeaderPresenter) {
        this.mHeaderPresenter = HeaderPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when data is null, so the image loader is then called with null.
        java.lang.String dataBackgroundImage = null;
        jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction headerPresenter = mHeaderPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader data = mData;

        // 0x6 joins the data bit 0x2 and the invalidate bit 0x4; a presenter-only change (0x1)
        // skips the image lookup and load.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.backgroundImage
                    dataBackgroundImage = data.getBackgroundImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setData(data);
                // The image is reloaded whenever data is dirty, even if its background image value
                // did not change.
                jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView0, dataBackgroundImage);
        }
        // 0x5 joins the presenter bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView1.setPresenter(headerPresenter);
        }
        // Runs the header's pending bindings in this same pass, after its inputs are set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerPresenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
