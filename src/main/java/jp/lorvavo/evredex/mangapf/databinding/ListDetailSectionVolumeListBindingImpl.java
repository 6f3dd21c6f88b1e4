/*
 * Concrete binding for the volume-list section: it maps the layout's views and holds the
 * ComicDetailResult, but pushes it into no view. A static table gives the title, tab strip and
 * pager slots 1, 2 and 3 of a four-slot array, with slot 0 for the root LinearLayout. The private
 * constructor reads the views back out of that array. One dirty-flag word records pending work,
 * and executeBindings only clears it.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class ListDetailSectionVolumeListBindingImpl extends ListDetailSectionVolumeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; the highest slot must stay
        // below the 4 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSectionTitle, 1);
        sViewsWithIds.put(R.id.stlTab, 2);
        sViewsWithIds.put(R.id.vpVolumeList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListDetailSectionVolumeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListDetailSectionVolumeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot as in the table above: 2 is the tab layout, 1 the title, 3 the pager; 0
        // local fields means no observable is watched.
        super(bindingComponent, root, 0
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (jp.lorvavo.evredex.mangapf.view.ExpandableViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // 16 is the only variable id this layout takes; any other id returns false so the caller
        // knows the value was not used.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult Data) {
        // Stores the value only: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes from this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the data, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
