/*
 * Binds a layout whose root LinearLayout includes a header layout and holds a looping RecyclerView
 * pager, and passes section header data and a header presenter into the included header binding.
 * Setters store values and set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock, pushes only the changed values into the header, and then runs the header's
 * own pending bindings. Invalidation, pending-binding checks and the lifecycle owner all reach the
 * included binding too.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockRetweetCampaignListBindingImpl extends BlockRetweetCampaignListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in all: the include on the root at index 0 puts the
        // list_home_item_header binding in slot 1, and the id lookup below fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_home_item_header"},
            new int[] {1},
            new int[] {jp.lorvavo.evredex.mangapf.R.layout.list_home_item_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by its view id rather than by a binding tag, so it lands in slot 2
        // and is handed to the superclass constructor.
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.rvRetweetCampaignList, 2);
    }
    // views
    @NonNull
    private final ListHomeItemHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public BlockRetweetCampaignListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockRetweetCampaignListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager) bindings[2]
            );
        this.mboundView0 = (ListHomeItemHeaderBinding) bindings[1];
        // Registers the header binding as a child of this one, so the header is bound through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that was used to locate the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll makes the first executeBindings push every
        // variable, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value becomes just the
                // invalidate bit 0x10. Both masks in executeBindings (0x12 and 0x14) contain that
                // bit, so every value is pushed on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use; a nonzero value means a
            // tracked setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one typed setter, and a value of the wrong type makes the cast throw
        // ClassCastException. An unknown id sets nothing and returns false.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction) variable);
        }
        else if (60 == variableId) {
            setSectionData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
        }
        else if (27 == variableId) {
            setHeaderPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter only stores the value: unlike setSectionData and setHeaderPresenter it sets no
     * dirty bit and requests no rebind, and executeBindings does not read it.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction Presenter) {
        this.mPresenter = Presenter;
    }
    public void setSectionData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader SectionData) {
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners receive the same id that setVariable routes to this setter.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setHeaderPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction HeaderPresenter) {
        this.mHeaderPresenter = HeaderPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Like setPresenter, this only stores the value, with no dirty bit or rebind request.
     */
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was built with zero local observable fields, so no
        // field change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader sectionData = mSectionData;
        jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction headerPresenter = mHeaderPresenter;
        // Example: after only setSectionData the flags are 0x2. Since 0x2 & 0x12 is 0x2, the
        // header gets the data, while 0x2 & 0x14 is 0, so the presenter push is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setData(sectionData);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setPresenter(headerPresenter);
        }
        // Runs the header binding's pending work now, so the values pushed above reach its views
        // in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): sectionData
        flag 2 (0x4L): headerPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
