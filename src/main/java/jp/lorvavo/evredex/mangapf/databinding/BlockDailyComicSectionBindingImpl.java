/*
 * Binds one daily-comic Attribute to a block of twelve views: a cover image, several text views, a
 * reading-progress bar and two containers whose visibility follows flags on the data. setData and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads every getter of the current data once, and writes the
 * values into the views. A change inside the bound Attribute reaches the same path through
 * onFieldChange, because setData registers that object in observable slot 0. Every read and write
 * of the flags holds this object's monitor, so a setter running during a bind pass cannot lose a
 * bit.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BlockDailyComicSectionBindingImpl extends BlockDailyComicSectionBinding {

    /**
     * Both stay null because the layout includes no other binding layouts and no view here is
     * found only by id, so mapBindings locates all twelve views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree into a 12-slot array, with index 0 the root
     * FrameLayout and 1 to 11 the bound children; the private constructor then unpacks that array.
     */
    public BlockDailyComicSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BlockDailyComicSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setData uses as slot 0 for the Attribute.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view. Each index in
        // bindings must match the field's view type, or the cast throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, so the views get their empty values even before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces every flag with 0x2, the full-rebind bit, instead of adding to them.
     * executeBindings tests it in the same 0x3 mask as the data bit, so all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 16, the data variable, is accepted. Any other id returns false to tell the
     * caller this layout does not declare it, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observed object in slot 0 is swapped first, so change callbacks stop coming from the
     * previous Attribute and start coming from the new one. The method then stores the value, sets
     * bit 0x1, notifies listeners of property 16 and requests a rebind. Passing null unregisters
     * the old object and later binds empty values.
     */
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other slot id returns false and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the library's id for a change to the whole object. It marks the data dirty and
     * returns true, so the library schedules a rebind. A change reported for any single property
     * returns false and leaves the views as they are.
     */
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setData that arrives during this
        // pass sets fresh bits and gets its own pass, instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCurrentVolumeText = null;
        java.lang.String dataReadingProgress = null;
        java.lang.String dataCurrentReadershipText = null;
        int dataTotalPublicVolume = 0;
        java.lang.String dataDailyUpdateComicBadgeText = null;
        java.lang.Integer dataUserReadingCount = null;
        int safeUnboxDataUserReadingCount = 0;
        boolean dataIsLimited = false;
        java.lang.String dataMainImage = null;
        boolean dataIsClosingSoon = false;
        int dataIsLimitedViewVISIBLEViewGONE = 0;
        int dataIsClosingSoonViewVISIBLEViewGONE = 0;
        java.lang.String dataDeliveryPeriodText = null;
        // Reading mData once into a local keeps the whole pass on one object.
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        java.lang.String dataLimitDateText = null;

        // Mask 0x3 covers the data bit and the full-rebind bit. With data null every local keeps
        // its default: texts become null, the bar gets max 0 and progress 0, and both containers
        // are hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (data != null) {
                        // read data.readingProgress
                        dataReadingProgress = data.getReadingProgress();
                        // read data.totalPublicVolume
                        dataTotalPublicVolume = data.getTotalPublicVolume();
                        // read data.isLimited
                        dataIsLimited = data.isLimited();
                        // read data.currentReadershipText
                        dataCurrentReadershipText = data.getCurrentReadershipText();
                        // read data.limitDateText
                        dataLimitDateText = data.getLimitDateText();
                        // read data.mainImage
                        dataMainImage = data.getMainImage();
                        // read data.dailyUpdateComicBadgeText
                        dataDailyUpdateComicBadgeText = data.getDailyUpdateComicBadgeText();
                        // read data.currentVolumeText
                        dataCurrentVolumeText = data.getCurrentVolumeText();
                        // read data.isClosingSoon
                        dataIsClosingSoon = data.isClosingSoon();
                        // read data.userReadingCount
                        dataUserReadingCount = data.getUserReadingCount();
                        // read data.deliveryPeriodText
                        dataDeliveryPeriodText = data.getDeliveryPeriodText();
                    }
                    // These branch bits are set only on the local copy and record which visibility
                    // value was chosen; mDirtyFlags itself is not changed here.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataIsClosingSoon) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(dataIsLimited) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.userReadingCount)
                    safeUnboxDataUserReadingCount = ViewDataBinding.safeUnbox(dataUserReadingCount);


                    // read data.isLimited ? View.VISIBLE : View.GONE
                    dataIsLimitedViewVISIBLEViewGONE = ((dataIsLimited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.isClosingSoon ? View.VISIBLE : View.GONE
                    dataIsClosingSoonViewVISIBLEViewGONE = ((dataIsClosingSoon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are rewritten together whenever either bit is set; no view has its own dirty
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // Cover loading is handed to ViewBindAdapter.loadImage with the main-image string,
            // which is null when data is null.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataMainImage);
            // The badge text is bound to two views, view 10 here and view 8 further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataDailyUpdateComicBadgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataLimitDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCurrentVolumeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCurrentReadershipText);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, 12 public volumes and a reading count of 5 show 5 of 12. A null count
            // becomes 0 through safeUnbox.
            this.mboundView4.setMax(dataTotalPublicVolume);
            this.mboundView4.setProgress(safeUnboxDataUserReadingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataReadingProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDeliveryPeriodText);
            // isLimited true gives VISIBLE and false gives GONE, so a hidden container takes no
            // layout space. View 9 follows isClosingSoon the same way.
            this.mboundView7.setVisibility(dataIsLimitedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDailyUpdateComicBadgeText);
            this.mboundView9.setVisibility(dataIsClosingSoonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isLimited ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.isLimited ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.isClosingSoon ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.isClosingSoon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
