/*
 * Binds one ReviewComment to the review layout, writing its image, integer rating and body text.
 * The comment is not observed, so the views refresh only after setData or invalidateAll. Both set
 * a bit in mDirtyFlags and request a rebind, which executeBindings consumes. Bit 0 marks new data
 * and bit 1 forces the initial full pass.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V5BlockComicUserReviewBindingImpl extends V5BlockComicUserReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all four slots come from the layout's binding tags: root at 0 and
        // the three bound views at 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public V5BlockComicUserReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V5BlockComicUserReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since setData never registers the comment.
        super(bindingComponent, root, 0
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView31.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.textView77.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because mask 0x3 in executeBindings includes it.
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

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is known here; any other id returns false.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewComment Data) {
        // Stored without updateRegistration, so later changes inside the same ReviewComment stay
        // invisible until setData is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field notice can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setData arriving mid-pass leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetReview = 0;
        java.lang.Integer dataGetReviewBoxedInt = null;
        java.lang.String dataGetMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewComment data = mData;
        java.lang.String dataGetBody = null;

        // Either bit rereads all three getters. If data is null or getReview returns null,
        // safeUnbox turns the missing Integer into 0, so the rating bar shows zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getReview()
                    dataGetReviewBoxedInt = data.getReview();
                    // read data.getMainImage()
                    dataGetMainImage = data.getMainImage();
                    // read data.getBody()
                    dataGetBody = data.getBody();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.getReview())
                dataGetReview = androidx.databinding.ViewDataBinding.safeUnbox(dataGetReviewBoxedInt);
        }
        // The same mask gates every write, so image, rating and body always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView31, dataGetMainImage);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, dataGetReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, dataGetBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
