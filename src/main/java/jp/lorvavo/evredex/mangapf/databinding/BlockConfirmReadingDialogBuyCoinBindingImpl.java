/*
 * Makes a click on the inner LinearLayout of the buy-coin block call buyCoin on whatever presenter
 * is current at click time. The constructor captures the two views, creates one click callback
 * with source id 1 and marks everything dirty; executeBindings then attaches that callback when
 * the invalidate-all bit 0x2 is set. The presenter is never read while binding, only inside the
 * click handler, so swapping or clearing it needs no listener change. All reads and writes of the
 * dirty bits are synchronized on this.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockConfirmReadingDialogBuyCoinBindingImpl extends BlockConfirmReadingDialogBuyCoinBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-only views, so mapBindings finds only the tagged views.
     */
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
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback67;

    public BlockConfirmReadingDialogBuyCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, and the private constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockConfirmReadingDialogBuyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing in this block is watched for property changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate each view are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback67 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the invalidate-all bit, and it alone makes
                // executeBindings attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings copies the bits and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: presenter
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change, but executeBindings tests only 0x2, so the
            // listener is not re-attached. The click handler reads mPresenter itself instead.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable presenter property, id 46.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A flag set while views are being
            // updated then schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction presenter = mPresenter;

        // Example: after only setPresenter, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the listener
        // is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback67);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction presenter = mPresenter;



        // A click before any presenter is set, or after it is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.buyCoin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
