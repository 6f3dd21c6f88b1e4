/*
 * Shows the hash tag of an Attribute in a single TextView and forwards taps on it to the
 * presenter. setData observes the Attribute in slot 0 and sets the data bit, and executeBindings
 * rewrites the text when that bit or the invalidate-all bit is set. The click listener mCallback91
 * is built once in the constructor around this binding, which implements its Listener interface.
 * It is attached only on a full invalidation. At click time, _internalCallbackOnClick reads the
 * current presenter and data, so a later presenter change takes effect without a rebind.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.lorvavo.evredex.mangapf.BR;

public class BlockCategoryTagItemBindingImpl extends BlockCategoryTagItemBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup: the one bound view is the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public BlockCategoryTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BlockCategoryTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, used for the Attribute.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, which is the only bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested on its own for the listener and inside 0x5 for the text, so both
                // are applied.
                mDirtyFlags = 0x4L;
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
        if (BR.presenter == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction) variable);
        }
        else if (BR.data == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which neither mask in executeBindings tests; the presenter is used only when a
     * click arrives.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Observation slot 0 moves to the new Attribute so its change events reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // Only the catch-all id 0 is handled, so a change reported with any other property id
        // returns false and leaves the text as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared atomically, so changes made during the pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        java.lang.String dataHashTag = null;

        // 0x5 is the data bit plus the invalidate-all bit; a presenter change alone (0x2) skips
        // this.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Attribute leaves the hash tag null rather than throwing.
                if (data != null) {
                    // read data.hashTag
                    dataHashTag = data.getHashTag();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, dataHashTag);
        }
        // The callback object never changes, so attaching it on a full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback91);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the tap is dropped; the data is passed on even when it is null.
        if (presenterJavaLangObjectNull) {
            presenter.onSelectItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: presenter
        0x4L: all bindings invalidated
    */
}
