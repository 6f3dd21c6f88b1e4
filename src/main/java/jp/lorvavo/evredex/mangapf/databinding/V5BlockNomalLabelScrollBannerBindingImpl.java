/*
 * Binds an Attribute to a cover image inside a frame and forwards taps on that image to a
 * SelectComicInteraction. Setting the data or the interaction marks dirty bits and requests a
 * rebind. executeBindings then snapshots and clears the bits and loads data.getMainImage() into
 * the image when the data bit or the full-invalidate bit is set. It attaches the click listener
 * only on a full pass. On a tap, the callback reads the current fields and calls onSelectItem with
 * the data if an interaction is set.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V5BlockNomalLabelScrollBannerBindingImpl extends V5BlockNomalLabelScrollBannerBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback57;

    public V5BlockNomalLabelScrollBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V5BlockNomalLabelScrollBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which setData uses as slot 0
        // for the Attribute.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks bindings that depend on no variable; it also lies inside the 0x5
                // mask, so a full invalidate reloads the image too.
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
        // Ids 31 and 16 route to the interaction and data setters; any other id returns false to
        // show the value was not applied.
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new interaction changes no
            // view; the click handler reads mInteraction at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Registers Data as observable slot 0, so later change notifications from it reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        // Only fieldId 0 sets the data bit and returns true; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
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
            // Copying and clearing the flags under the lock means bits set by a setter during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction interactionPresenter = mInteraction;
        java.lang.String dataMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;

        // Mask 0x5 is the data bit 0x1 or the full bit 0x4; after setData alone, dirtyFlags is 0x1
        // and 0x1 & 0x5 is nonzero, so the image reloads.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data, dataMainImage stays null and loadImage receives null.
                if (data != null) {
                    // read data.mainImage
                    dataMainImage = data.getMainImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataMainImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a pass with bit 0x4, that is after construction or invalidateAll,
            // because the listener itself never changes.
            this.mboundView1.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Interaction
        jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction interactionPresenter = mInteraction;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute dataJavaLangObjectNull = mData;
        // presenter != null
        PresenterJavaLangObjectNull = (interactionPresenter) != (null);
        // Without an interaction the tap is dropped; the data is passed as is, even when it is
        // null.
        if (PresenterJavaLangObjectNull) {



            interactionPresenter.onSelectItem(dataJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): Interaction
        flag 2 (0x4L): null
    flag mapping end*/
}
