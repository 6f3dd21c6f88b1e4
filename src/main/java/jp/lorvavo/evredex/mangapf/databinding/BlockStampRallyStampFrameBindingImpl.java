/*
 * Implements the stamp frame binding by mapping the inflated views into slots and turning one
 * ImageList into image loads for four image views plus a text colour call for the stamp number.
 * setImage stores the list and marks it dirty. executeBindings then reads its four strings once
 * and passes each to ViewBindAdapter. The only bits are the image bit and the invalidate bit, and
 * both fall in the single mask, so every pass that runs updates all five views.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockStampRallyStampFrameBindingImpl extends BlockStampRallyStampFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the constraint layout is located by id, into slot 6,
        // while slots 0 to 5 are filled from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.cl_stamp, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BlockStampRallyStampFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout at 0, five tagged child views at 1 to 5 and the
        // id-matched constraint layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlockStampRallyStampFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views found by tag; clStamp was found by id, so it is left
        // alone.
        this.ivGoal.setTag(null);
        this.ivStamp.setTag(null);
        this.ivStampAnim.setTag(null);
        this.ivStampBase.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStampNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls inside the 0x3 mask, so the next pass
                // reloads every view.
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
        // This is the only accepted id; any other returns false and leaves the binding unchanged.
        if (28 == variableId) {
            setImage((jp.lorvavo.evredex.mangapf.model.stamprally.ImageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable jp.lorvavo.evredex.mangapf.model.stamprally.ImageList Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners receive the same id that setVariable routes to this setter.
        notifyPropertyChanged(28);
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
            mDirtyFlags = 0;
        }
        // The image is read once into a local after the flags are taken, so a single pass works
        // from one ImageList throughout.
        jp.lorvavo.evredex.mangapf.model.stamprally.ImageList image = mImage;
        java.lang.String stampImageStampText = null;
        java.lang.String stampImageEmptyFrame = null;
        java.lang.String stampImageStamp = null;
        java.lang.String stampImageItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null image all four strings stay null, and they are still passed to the
                // adapter calls below.
                if (image != null) {
                    // read image.stampText
                    stampImageStampText = image.getStampText();
                    // read image.emptyFrame
                    stampImageEmptyFrame = image.getEmptyFrame();
                    // read image.stamp
                    stampImageStamp = image.getStamp();
                    // read image.item
                    stampImageItem = image.getItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivGoal, stampImageItem);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivStamp, stampImageStamp);
            // The stamp view and the animation view both load the same stamp string.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivStampAnim, stampImageStamp);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivStampBase, stampImageEmptyFrame);
            // The stamp text string goes to bindTextColor, not to a text setter.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.tvStampNumber, stampImageStampText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
