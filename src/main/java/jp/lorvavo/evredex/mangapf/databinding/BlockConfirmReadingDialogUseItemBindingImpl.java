/*
 * Connects the clickable inner layout of the use-item block to a ReadConfirmationDialogInteraction
 * presenter. The constructor captures both LinearLayouts, creates one OnClickListener with source
 * id 1 and calls invalidateAll, so the first executeBindings attaches that listener to
 * mboundView1. A click comes back through _internalCallbackOnClick, which reads the presenter
 * current at that moment and calls readComicOnConsumeTicket if it is non-null. mDirtyFlags is
 * guarded by synchronized(this) and records pending work: 0x1 when the presenter changed, 0x2 for
 * a full rebind.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

public class BlockConfirmReadingDialogUseItemBindingImpl extends BlockConfirmReadingDialogUseItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that have only an id, so mapBindings
        // collects only the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private final View.OnClickListener mCallback38;

    public BlockConfirmReadingDialogUseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root LinearLayout and index 1 is
        // the clickable inner one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockConfirmReadingDialogUseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable objects are tracked, which is why onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding, so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Runs only after the listener exists, so that the first binding pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Only 0x2, the bit that attaches
                // the click listener, is set. Because the constructor calls this, it also
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any setPresenter call, until executeBindings
            // copies the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is applied. Any other id returns false so that the caller knows the
        // value was not taken. A value of the wrong type fails at the cast.
        if (46 == variableId) {
            setPresenter((ReadConfirmationDialogInteraction) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable ReadConfirmationDialogInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only 0x1, but executeBindings tests 0x2, so a new presenter does not re-attach
            // the listener. It does not need to, because the click callback reads mPresenter at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 46 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(46);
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
            // The flags are copied and zeroed under the lock. A change that arrives during binding
            // therefore sets fresh bits and gets its own pass instead of being wiped.
            mDirtyFlags = 0;
        }
        ReadConfirmationDialogInteraction presenter = null;
        presenter = mPresenter;

        // Example: after the constructor the flags are 0x2, so the listener is set once. After
        // setPresenter the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback38);
        }
    }
    /**
     * Only one listener exists, created with source id 1, so every call here comes from a click on
     * mboundView1.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReadConfirmationDialogInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before any presenter is set, or after it is set to null, does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.readComicOnConsumeTicket();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
