/*
 * Binds one comment-list row to a frame that holds a cover image, a rating bar and a text view;
 * the row's data is an Attribute kept in the inherited mData. setData and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and clears them
 * under the lock. When bit 0x1 or 0x2 is set, it reads the main image, body and review once and
 * writes them into the views. The cover and the rating bar are hidden together whenever the main
 * image is null or blank after trimming.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockComicCommentListBindingImpl extends BlockComicCommentListBinding {

    /**
     * Neither included layouts nor id-only views are used, so every bound view is found by its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;

    public BlockComicCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views of the root into an array indexed by tag number, 0 to 3,
        // and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockComicCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setData fills; indexes
        // 2 and 3 become the inherited rating bar and text view.
        super(bindingComponent, root, 1
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a view is held in a field its binding tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rbAvgRation.setTag(null);
        this.tvReleaseSchedule.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any data is set, so the views start out showing
        // null text, a zero rating and a hidden cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 means bind everything, and the branch bits 0x4
                // to 0x20 are only worked out inside executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setData or from a field change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this class answers to for its data variable; any other id leaves the
        // binding untouched and returns false.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Moves the observer in slot 0 from the old Attribute to the new one, so later property
        // changes on the object arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 16 to property observers of this binding before the
        // rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // Any other property id returns false and is ignored, because only a change of the whole
        // object (id 0) marks the data dirty.
        switch (fieldId) {
            // all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // the bind sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        java.lang.String dataMainImage = null;
        boolean mainImageIsNull = false;
        float dataReviewUnboxed = 0f;
        boolean dataMainImageIsEmptyJavaLangStringFalse = false;
        java.lang.String dataBody = null;
        java.lang.Float dataReview = null;
        java.lang.String dataMainImageTrim = null;

        // 0x3 covers a data change (0x1) and a full invalidate (0x2); with null data every read
        // stays null and the review unboxes to 0f.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.mainImage
                    dataMainImage = data.getMainImage();
                    // read data.body
                    dataBody = data.getBody();
                    // read data.review
                    dataReview = data.getReview();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.review)
                dataReviewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataReview);
                // read data.mainImage == null
                mainImageIsNull = (dataMainImage) == (null);
            // Bits 0x8 and 0x4 record which side of the null test was taken, so the trim below
            // runs only for a non-null image.
            if((dirtyFlags & 0x3L) != 0) {
                if(mainImageIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a mainImage of "  " sets 0x4, trims to "" and matches, giving true; "cover.jpg"
        // trims to itself and gives false.
        if ((dirtyFlags & 0x4L) != 0) {
                if (dataMainImage != null) {
                    // read data.mainImage.trim()
                    dataMainImageTrim = dataMainImage.trim();
                }


                // read ("").equals(data.mainImage.trim())
                dataMainImageIsEmptyJavaLangStringFalse = ("").equals(dataMainImageTrim);
        }
        // A null image skips the trim and counts as empty, so null, "" and whitespace-only images
        // all hide the cover and the rating.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data.mainImage == null ? true : ("").equals(data.mainImage.trim())
                dataMainImageIsEmptyJavaLangStringFalse = ((mainImageIsNull) ? (true) : (dataMainImageIsEmptyJavaLangStringFalse));
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMainImageIsEmptyJavaLangStringFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // loadImage still receives the image string while the cover is hidden, and that string may
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {
            // cover is hidden when there is no image
            this.mboundView1.setVisibility(((dataMainImageIsEmptyJavaLangStringFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // read data.mainImage
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataMainImage);
            // rating is hidden together with the cover
            this.rbAvgRation.setVisibility(((dataMainImageIsEmptyJavaLangStringFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // read data.review
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbAvgRation, dataReviewUnboxed);
            // read data.body
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseSchedule, dataBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
