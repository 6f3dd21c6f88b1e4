/*
 * Binds a top-screen section and a header presenter to a row whose root LinearLayout holds an
 * included header layout, a tab strip and a pager. Only the included header binding receives the
 * values. Each setter sets one dirty bit and requests a rebind. executeBindings takes and clears
 * the bits, forwards the changed values to the header, then runs the header's own pending
 * bindings. The tab strip and pager are exposed as fields but are not bound here.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class ListHomeSectionSerialBindingImpl extends ListHomeSectionSerialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included header, 2 the tab strip and 3 the pager; the
        // size matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"list_home_item_header"}
            , new int[] {1}
            , new int[] {R.layout.list_home_item_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stlTab, 2);
        sViewsWithIds.put(R.id.vpSerialComics, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding mboundView1;

    public ListHomeSectionSerialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListHomeSectionSerialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
            , (jp.lorvavo.evredex.mangapf.view.ExpandableViewPager) bindings[3]
            );
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding) bindings[1];
        // Registered as a contained binding so the header is driven together with this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks tested later, 0x6 and 0x5, so the next pass sends data
            // and presenter to the header.
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own flags, so it is invalidated as well.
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
        // Pending work in the header also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to the presenter and 16 to the data; any other id returns false.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection Data) {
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
            // Clearing inside the lock lets a setter that runs during this pass leave its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection data = mData;
        // Example: after only setData the flags are 0x2; 0x2 & 0x6 is nonzero while 0x2 & 0x5 is
        // 0, so only the data is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setData(data);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView1.setPresenter(presenter);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
