/*
 * Concrete binding for the last-page author comment block, copying author, comment, authorImage
 * and mainImage from the data object into text views, image loads and visibility. setData sets bit
 * 0x1 and invalidateAll sets bit 0x2, and executeBindings acts when either is set, so every pass
 * rewrites all bound views. Within a pass, bits 0x4 to 0x80 go only into the local copy and record
 * which branch of each condition was taken. The no-content container shows only when both comment
 * and mainImage are null, and the main image view is gone when mainImage is null.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class V5BlockViewerLastAuthorCommentBindingImpl extends V5BlockViewerLastAuthorCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public V5BlockViewerLastAuthorCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 and 6 are the rounded images, 2 and 7 are the
        // public text views, 3 is the comment text, 4 is the main image and 5 is the no-content
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V5BlockViewerLastAuthorCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (com.joooonho.SelectableRoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were needed only to find these views during mapping, and clearing them leaves
        // each view's tag free.
        this.comicCoverImageView4.setTag(null);
        this.comicCoverImageView8.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds everything even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 already forces a full pass.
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
        // Any other id returns false so the caller knows this layout lacks that variable.
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageAuthorComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageAuthorComment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setData that runs during this pass sets
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageAuthorComment data = mData;
        java.lang.String dataAuthor = null;
        java.lang.String dataComment = null;
        java.lang.String dataAuthorImage = null;
        java.lang.String dataMainImage = null;
        boolean dataCommentJavaLangObjectNull = false;
        boolean dataMainImageJavaLangObjectNull = false;
        int dataMainImageVisibility = 0;
        boolean commentOrMainImageNotNull = false;
        int noContentVisibility = 0;

        // Mask 0x3 holds on every pass that comes from setData or invalidateAll, so the fields are
        // read each time; null data leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.author
                    dataAuthor = data.author;
                    // read data.comment
                    dataComment = data.comment;
                    // read data.authorImage
                    dataAuthorImage = data.authorImage;
                    // read data.mainImage
                    dataMainImage = data.mainImage;
                }


                // read data.comment != null
                dataCommentJavaLangObjectNull = (dataComment) != (null);
                // read data.mainImage == null
                dataMainImageJavaLangObjectNull = (dataMainImage) == (null);
            // These branch bits go only into the local dirtyFlags and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCommentJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMainImageJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.mainImage == null ? View.GONE : View.VISIBLE
                dataMainImageVisibility = ((dataMainImageJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x10 was set above only when comment is null, so mainImage decides the flag only in
        // that case.
        if ((dirtyFlags & 0x10L) != 0) {
                commentOrMainImageNotNull = (dataMainImage) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataCommentJavaLangObjectNull) {
                    // A non-null comment alone is enough: comment "x" with mainImage null gives
                    // true, so noContentVisibility becomes GONE, while both null gives VISIBLE.
                    commentOrMainImageNotNull = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentOrMainImageNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // shown only when there is neither a comment nor a main image
            noContentVisibility = ((commentOrMainImageNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both rounded image views load the same authorImage, and null is passed through to
            // loadImage when it is absent.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView4, dataAuthorImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView8, dataAuthorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataComment);
            // GONE rather than INVISIBLE, so a missing main image takes no space in the layout.
            this.mboundView4.setVisibility(dataMainImageVisibility);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView4, dataMainImage);
            this.mboundView5.setVisibility(noContentVisibility);
            // Both text views receive the same author string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, dataAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
