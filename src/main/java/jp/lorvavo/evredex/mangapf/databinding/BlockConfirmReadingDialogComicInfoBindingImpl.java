/*
 * Pushes a Volume, a comic and a rental flag into the nine views of the comic information block:
 * cover image, title, point text, publish date and the visibility of four rows. Setters store a
 * value, set a dirty bit and request a rebind. Data and comic are also registered as observables,
 * so their change notifications set the same bits through onFieldChange. executeBindings copies
 * and clears the bits under a lock and recomputes only the expressions whose masks overlap them.
 * It also adds high bits to its local copy to record which branch of each conditional was taken.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockConfirmReadingDialogComicInfoBindingImpl extends BlockConfirmReadingDialogComicInfoBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public BlockConfirmReadingDialogComicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine bound views are located and stored in an array indexed 0 to 8, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlockConfirmReadingDialogComicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for data and slot 1 for comic, matching the
        // updateRegistration calls in their setters.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view reflects the current values, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every view-update block in executeBindings tests
                // a mask that contains it.
                mDirtyFlags = 0x20L;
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
        // 54: rental, 55: required, 16: data, 6: comic
        if (54 == variableId) {
            setRental((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setRequired((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) variable);
        }
        else if (6 == variableId) {
            setComic((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else {
            // Unknown ids leave every field unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRental(@Nullable java.lang.Boolean Rental) {
        this.mRental = Rental;
        synchronized(this) {
            // Bit 0x4 re-runs only the rental row and the buy-with-coin row, the two blocks whose
            // masks (0x24 and 0x25) contain it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable java.lang.Integer Required) {
        this.mRequired = Required;
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Data) {
        // Registers Data as local field 0, so its change notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 refreshes every data-dependent output: image, date, coin row, title, coming
            // row and buy-with-coin row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setComic(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Comic) {
        // Registered as local field 1. Its bit 0x2 reaches only the title and the point text
        // (masks 0x23 and 0x22).
        updateRegistration(1, Comic);
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that a rebind is needed; unknown slots
                // return false.
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) object, fieldId);
            case 1 :
                return onChangeComic((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Data, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change is treated like a new data value and sets the same bit
                    // as setData.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    // Property id 8 sets bit 0x10. Only the coming-row block (mask 0x31) tests
                    // that bit, so such a change refreshes that row alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComic(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Comic, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Comic reacts only to whole-object changes; any other property id is ignored.
                    mDirtyFlags |= 0x2L;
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
            // Setters that run during this pass set bits again rather than having them lost.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a single set of inputs.
        java.lang.Boolean rental = mRental;
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume data = mData;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes comic = mComic;
        boolean rentalUnboxed = false;
        int rentalVisibility = 0;
        java.lang.String dataPublishDate = null;
        java.lang.String dataMainImage = null;
        boolean dataVolumeNotNull = false;
        boolean dataIsComing = false;
        int dataIsComingVisibility = 0;
        boolean dataCanUseCoin = false;
        int dataCanUseCoinVisibility = 0;
        java.lang.String comicCommaedPoint = null;
        boolean notRental = false;
        java.lang.String dataVolumeTitle = null;
        java.lang.String comicTitle = null;
        java.lang.String title = null;
        boolean buyWithCoin = false;
        int buyWithCoinVisibility = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            // read rental
            rentalUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(rental);
            // The high bits record which branch was taken. Later checks on 0x20000, 0x8000 and
            // 0x4000 use them to decide which getters run.
            dirtyFlags |= rentalUnboxed ? 0x800L : 0x400L;
            rentalVisibility = (rentalUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // With data null, the image and date strings stay null and are passed on as null.
            if ((dirtyFlags & 0x21L) != 0 && data != null) {
                // read data.getPublishDate()
                dataPublishDate = data.getPublishDate();
                // read data.getMainImage()
                dataMainImage = data.getMainImage();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // read data.getVolume() != null
                dataVolumeNotNull = (data != null ? data.getVolume() : null) != null;
                // Example: a non-null volume sets 0x8000, so getVolumeTitle is read below and
                // comic.getTitle() is skipped; otherwise 0x4000 selects comic.getTitle().
                dirtyFlags |= dataVolumeNotNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.isComing()
                    dataIsComing = data.isComing();
                }
                // With data null, isComing stays false and the coming row is GONE.
                dirtyFlags |= dataIsComing ? 0x2000L : 0x1000L;
                dataIsComingVisibility = (dataIsComing) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.canUseCoin()
                    dataCanUseCoin = data.canUseCoin();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= dataCanUseCoin ? 0x80L : 0x40L;
                }
                // 0x20000 marks canUseCoin as true, the only case in which !rental is evaluated
                // below.
                dirtyFlags |= dataCanUseCoin ? 0x20000L : 0x10000L;
                if ((dirtyFlags & 0x21L) != 0) {
                    // The mapping is inverted: mboundView5 is shown when coins cannot be used and
                    // hidden when they can.
                    dataCanUseCoinVisibility = (dataCanUseCoin) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0 && comic != null) {
            // read comic.getCommaedPoint()
            comicCommaedPoint = comic.getCommaedPoint();
        }
        // Short-circuit of canUseCoin && !rental: rental is unboxed again only when canUseCoin was
        // true, and notRental otherwise stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !rental
            rentalUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(rental);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= rentalUnboxed ? 0x800L : 0x400L;
            }
            notRental = !rentalUnboxed;
        }
        if ((dirtyFlags & 0x8000L) != 0 && data != null) {
            // read data.getVolumeTitle()
            dataVolumeTitle = data.getVolumeTitle();
        }
        // Comic may still be null here, which leaves the fallback title null.
        if ((dirtyFlags & 0x4000L) != 0 && comic != null) {
            // read comic.getTitle()
            comicTitle = comic.getTitle();
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // volume title when the volume is known, otherwise the comic title
            title = (dataVolumeNotNull) ? (dataVolumeTitle) : (comicTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // read data.canUseCoin() && !rental
            buyWithCoin = (dataCanUseCoin) ? (notRental) : (false);
            dirtyFlags |= buyWithCoin ? 0x200L : 0x100L;
            buyWithCoinVisibility = (buyWithCoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs only on a data change or a full invalidation. A change to rental alone never
            // touches the image, the date or mboundView5.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataMainImage);
            this.mboundView5.setVisibility(dataCanUseCoinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataPublishDate);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Title is refreshed when data or comic changes, since either can supply it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Buy-with-coin row visibility depends on both data and rental, hence mask 0x25.
            this.mboundView3.setVisibility(buyWithCoinVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Point text comes from comic only and is null when comic is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comicCommaedPoint);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Also reached through property id 8 on data (bit 0x10), the only view block that bit
            // reaches.
            this.mboundView6.setVisibility(dataIsComingVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Rental row follows the unboxed rental flag: VISIBLE when true, GONE when false or
            // null.
            this.mboundView8.setVisibility(rentalVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): comic
        flag 2 (0x4L): rental
        flag 4 (0x10L): data field 8
        flag 5 (0x20L): null
        flag 6 (0x40L): data.canUseCoin() ? GONE : VISIBLE
        flag 7 (0x80L): data.canUseCoin() ? GONE : VISIBLE
        flag 8 (0x100L): data.canUseCoin() && !rental
        flag 9 (0x200L): data.canUseCoin() && !rental
        flag 10 (0x400L): rental ? VISIBLE : GONE
        flag 11 (0x800L): rental ? VISIBLE : GONE
        flag 12 (0x1000L): data.isComing() ? VISIBLE : GONE
        flag 13 (0x2000L): data.isComing() ? VISIBLE : GONE
        flag 14 (0x4000L): data.getVolume() != null ? data.getVolumeTitle() : comic.getTitle()
        flag 15 (0x8000L): data.getVolume() != null ? data.getVolumeTitle() : comic.getTitle()
        flag 16 (0x10000L): data.canUseCoin() ? !rental : false
        flag 17 (0x20000L): data.canUseCoin() ? !rental : false
    flag mapping end*/
}
