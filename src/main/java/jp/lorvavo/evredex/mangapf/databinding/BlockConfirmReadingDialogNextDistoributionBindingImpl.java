/*
 * Fills in the next-distribution binding by copying data.getNextTicketDistoributionText() into the
 * single TextView. setData and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the mask under the object's lock and sets the text if
 * either bit is present. The presenter is only stored and plays no part in binding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockConfirmReadingDialogNextDistoributionBindingImpl extends BlockConfirmReadingDialogNextDistoributionBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlockConfirmReadingDialogNextDistoributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the root LinearLayout and index 1 is the
        // TextView that shows the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockConfirmReadingDialogNextDistoributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces the all-ones start value. Bit 0x2 is
                // set by setData, and no bit belongs to the presenter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit 0x2 or 0x4 remains; setPresenter alone never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 sets the presenter and id 16 sets the data, and any other id returns false. A
        // value of the wrong type for either id fails its cast with ClassCastException.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.user.point.info.NextDistribution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction Presenter) {
        // No dirty bit, notification or rebind follows, so changing the presenter never refreshes
        // the views.
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.NextDistribution Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed. notifyPropertyChanged(16) then informs listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask in one locked step keeps a concurrently set bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.nextTicketDistoributionText
        java.lang.String dataNextTicketDistoributionText = null;
        // data
        jp.lorvavo.evredex.mangapf.model.user.point.info.NextDistribution data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // 0x6 covers both the data bit 0x2 and the full-refresh bit 0x4. Example: after
        // construction and setData the mask is 0x6, 0x6 & 0x6 is nonzero, and the text is read.
        // With data null it stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataNextTicketDistoributionText = data.getNextTicketDistoributionText();
            }
        }

        // A null string is passed through to the adapter, so clearing the data clears the
        // displayed text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, data.nextTicketDistoributionText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNextTicketDistoributionText);
        }
    }
}
