/*
 * Binds a TopScreenSection to the publisher-information block. The icon image URL goes into the
 * stamp background, and the section attributes' title and body go into two text views. The only
 * mutable state is mDirtyFlags, locked by synchronized(this): setData and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears them. No listener is registered on
 * the data object, so only a new setData or invalidateAll updates the views.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class V5BlockComicDetailInfomationBindingImpl extends V5BlockComicDetailInfomationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is reached by id alone. Every slot in the 4-slot array is either the root or a
        // view with an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public V5BlockComicDetailInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 3. The private constructor maps slot 1 to the image, slot 2
        // to the title and slot 3 to the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches setData never calling
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags mapBindings used, so getTag() on these views returns null
        // afterwards.
        this.ivStampSheetBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInformationFromPublisherBody.setTag(null);
        this.tvInformationFromPublisherTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes null text and a null image URL before any data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x2 alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 16 returns false. A wrong object type for 16 fails at the cast.
        boolean variableSet = true;
            // 16 is the binding id of the data variable
            if (16 == variableId) {
                setData((jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection Data) {
        // Stores and flags the new value only. Later changes inside the object stay invisible
        // until setData is called again or invalidateAll runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slot was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the lock, so a setData arriving mid-pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection data = mData;
        java.lang.String dataIconImage = null;
        java.lang.String dataAttributesBody = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes dataAttributes = null;
        java.lang.String dataAttributesTitle = null;

        // Reads only if bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reads are chained with null checks. Null data or null attributes leave title and
                // body null, and the image gets a null URL; neither case throws.
                if (data != null) {
                    // read data.iconImage
                    dataIconImage = data.getIconImage();
                    // read data.attributes
                    dataAttributes = data.getAttributes();
                }


                if (dataAttributes != null) {
                    // read data.attributes.title
                    dataAttributesTitle = dataAttributes.getTitle();
                    // read data.attributes.body
                    dataAttributesBody = dataAttributes.getBody();
                }
        }
        // Example: data with attributes whose title is "A" and body is null sets the title to "A"
        // and the body to null, and still loads the icon image.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivStampSheetBg, dataIconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationFromPublisherBody, dataAttributesBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformationFromPublisherTitle, dataAttributesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
       flag mapping end*/
}
