/*
 * Binds one ComicDetailAttributes object to the comic-detail banner block. The constructor
 * resolves the layout's views into slots, and executeBindings copies the title, reader count,
 * category, end text and image URL into them, together with two derived states: whether the comic
 * type is free and whether delivery is complete. The only mutable state is mDirtyFlags, guarded by
 * synchronized(this). setData, onChangeData and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits before reading mData. The constructor ends with
 * invalidateAll, so the first pass writes every view even before any data is set.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockComicDetailHeaderBannerBindingImpl extends V5BlockComicDetailHeaderBannerBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are reached by id only and receive no expression. imageView4 lands in slot 9 and
     * tvAuthorName in slot 10, and the private constructor passes them on as the first and fifth
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.tvAuthorName, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Third image view, in slot 3. It shares the banner image URL and the free-type visibility
     * with the blur view.
     */
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView3;

    /**
     * mapBindings fills an 11-slot array from root, and the private constructor then casts each
     * slot to its view type. The count must exceed the highest index used, which is 10.
     */
    public V5BlockComicDetailHeaderBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 8 hold views that carry expressions, and slots 9 and 10 come from sViewsWithIds.
     * The 1 passed to super is the number of observed local fields, matching the single
     * registration slot 0 used by setData.
     */
    private V5BlockComicDetailHeaderBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags only marked which views carry expressions. Clearing them leaves getTag()
        // null for app code. imageView4 and tvAuthorName had no such tag and are left alone.
        this.ivComicBanner.setTag(null);
        this.ivComicBannerBlur.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView16.setTag(null);
        this.tvComicStatusTag.setTag(null);
        this.tvComicTag.setTag(null);
        this.tvFreeText.setTag(null);
        this.tvReaderShip.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even while mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x2 alone already passes the 0x3 test in executeBindings, so a
        // pending 0x1 adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains. executeBindings zeroes the bits, so this reads false
        // right after a pass until the next set or change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16, so a caller can tell the variable does not
        // belong to this layout. An object of the wrong type for id 16 fails at the cast.
        boolean variableSet = true;
            // 16 is the binding id of the data variable
            if (16 == variableId) {
                setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // updateRegistration first moves the change listener in slot 0 from the old object to
        // Data, and only then are the field and bit 0x1 set. A null Data is accepted, and the next
        // pass then binds nulls and defaults.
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
        // Only slot 0 is ever registered, so any other localFieldId returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // field id 0 means the whole object changed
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
        // Copy and reset happen under the lock. A change that arrives during this pass sets
        // mDirtyFlags again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataEndAtText = null;
        java.lang.String mainImageImage = null;
        java.lang.String dataCommaedReaderCount = null;
        boolean dataComicTypeEqualsString0 = false;
        boolean dataEqualsCompleteDataDeliveryType = false;
        int dataComicTypeEqualsString0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataCategory = null;
        java.lang.String dataDeliveryType = null;
        java.lang.String dataEqualsCompleteDataDeliveryTypeStatusText = null;
        android.graphics.drawable.Drawable tvComicStatusTagAndroidDrawableDataEqualsCompleteTvComicStatusTagAndroidDrawableV5RoundRectTagBlack = null;
        java.lang.String dataComicType = null;

        // Either 0x1 (new data) or 0x2 (invalidate) refreshes every value. With neither bit set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every string stays null. "complete".equals(null) is false, so the
                // status tag gets the second text on the black background, and the blur and cover
                // views turn INVISIBLE.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.commaedReaderCount
                    dataCommaedReaderCount = data.getCommaedReaderCount();
                    // read data.endAtText
                    dataEndAtText = data.getEndAtText();
                    // read data.category
                    dataCategory = data.getCategory();
                    // read data.comicType
                    dataComicType = data.getComicType();
                    // read data.mainImage
                    mainImageImage = data.getMainImage();
                    // read data.deliveryType
                    dataDeliveryType = data.getDeliveryType();
                }
                // The comparison is case-sensitive. Only exactly "free" gives VISIBLE; "Free", any
                // other value or null gives INVISIBLE, and the view still keeps its space.
                if(dataComicType != null) {
                    // read data.comicType.equals("free")
                    dataComicTypeEqualsString0 = dataComicType.equals("free");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataComicTypeEqualsString0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read "complete".equals(data.deliveryType)
            dataEqualsCompleteDataDeliveryType = "complete".equals(dataDeliveryType);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEqualsCompleteDataDeliveryType) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.comicType.equals("free") ? View.VISIBLE : View.INVISIBLE
                dataComicTypeEqualsString0ViewVISIBLEViewINVISIBLE = ((dataComicTypeEqualsString0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // "完結" (completed) or "連載中" (ongoing)
                dataEqualsCompleteDataDeliveryTypeStatusText = ((dataEqualsCompleteDataDeliveryType) ? ("\u5b8c\u7d50") : ("\u9023\u8f09\u4e2d"));
                // orange tag when completed, black tag otherwise
                tvComicStatusTagAndroidDrawableDataEqualsCompleteTvComicStatusTagAndroidDrawableV5RoundRectTagBlack = ((dataEqualsCompleteDataDeliveryType) ? (getDrawableFromResource(tvComicStatusTag, R.drawable.v5_round_rect_tag_orange)) : (getDrawableFromResource(tvComicStatusTag, R.drawable.v5_round_rect_tag_black)));
        }
        // Example: comicType "free" and deliveryType "complete" load mainImage into all three
        // images and show the blur and cover views. The status tag then gets the orange background
        // and the first text. ivComicBanner's own visibility is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicBanner, mainImageImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicBannerBlur, mainImageImage);
            this.ivComicBannerBlur.setVisibility(dataComicTypeEqualsString0ViewVISIBLEViewINVISIBLE);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView3, mainImageImage);
            this.mboundView3.setVisibility(dataComicTypeEqualsString0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, dataTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvComicStatusTag, tvComicStatusTagAndroidDrawableDataEqualsCompleteTvComicStatusTagAndroidDrawableV5RoundRectTagBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicStatusTag, dataEqualsCompleteDataDeliveryTypeStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTag, dataCategory);
            // tvFreeText receives endAtText and tvReaderShip receives commaedReaderCount exactly
            // as the model returns them; no formatting happens in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeText, dataEndAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip, dataCommaedReaderCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of data.comicType.equals("free") and "complete".equals(data.deliveryType)
       flag mapping end*/
}
