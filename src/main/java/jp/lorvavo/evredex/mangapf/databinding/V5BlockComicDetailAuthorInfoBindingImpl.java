/*
 * Writes the main image, author and author info of an Attributes object onto the cover image view
 * and two text views. setData stores the object and sets dirty bit 0x1, and invalidateAll, run
 * from the constructor, sets 0x2. executeBindings reads the object only when either bit is set,
 * then rewrites all three views together. No field is registered for observation and onFieldChange
 * always returns false, so changes inside the object appear only after setData is called again.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockComicDetailAuthorInfoBindingImpl extends V5BlockComicDetailAuthorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView23 and llAuthorLinks carry no bound expression, so they are found by id and
        // placed in slots 4 and 5. Slots 1 to 3 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView23, 4);
        sViewsWithIds.put(R.id.llAuthorLinks, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockComicDetailAuthorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, cover image 1, author 2, author info 3, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailAuthorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because setData never calls updateRegistration.
        super(bindingComponent, root, 0
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.comicCoverImageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial full pass, and the mask 0x3 in executeBindings covers both
                // this bit and the data bit.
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
        // 16 is the data variable id, the same one passed to notifyPropertyChanged in setData. Any
        // other id returns false.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps bit 0x2 if the first pass has not run yet, so that the first pass is
            // never narrowed.
            mDirtyFlags |= 0x1L;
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
            // Copy and clear under the lock, so that a setData arriving mid-pass sets bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes dataValue = mData;
        java.lang.String dataAuthorInfo = null;
        java.lang.String dataAuthor = null;
        java.lang.String dataMainImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves all three values null, and they are written as null.
                if (dataValue != null) {
                    // read Data.authorInfo
                    dataAuthorInfo = dataValue.getAuthorInfo();
                    // read Data.author
                    dataAuthor = dataValue.getAuthor();
                    // read Data.mainImage
                    dataMainImage = dataValue.getMainImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // There is one shared bit for the whole object, so the image and both texts are always
            // rewritten together, even if only one value differs.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView4, dataMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, dataAuthorInfo);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
