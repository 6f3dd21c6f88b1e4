/*
 * Binds one Volume to a row of views: title, publish date, point text, one of two covers chosen by
 * comic type, four status rows (rental, free, ticket, coin) and a background drawable. setData and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots those bits, reads only the Volume getters each bit covers and pushes the results
 * into the views. Input bits are 0x1 whole object, 0x4 rental, 0x8 visibleUsingTicket, 0x10
 * visibleCoin and 0x20 invalidate all. Higher bits are set inside executeBindings to record branch
 * outcomes, and 0x40000 and 0x40 steer the background fallback chain.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockComicDetailUnpublishedVolumeRowBindingImpl extends V5BlockComicDetailUnpublishedVolumeRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable only by id get fixed slots 11 to 15 in the array filled by mapBindings,
        // after slots 0 to 10, which hold the bound views; the private constructor casts by these
        // slot numbers, so both must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.imageView11, 12);
        sViewsWithIds.put(R.id.imageView12, 13);
        sViewsWithIds.put(R.id.button3, 14);
        sViewsWithIds.put(R.id.button4, 15);
    }
    /**
     * Views without a public field, kept so executeBindings can update them: the root (slot 0),
     * the point text (10) and the rental, free, ticket and coin rows (6 to 9).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array, one slot per tagged or
     * id-mapped view; the private constructor then casts each slot to its view type.
     */
    public V5BlockComicDetailUnpublishedVolumeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailUnpublishedVolumeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the Volume is observed, under local id 0, matching
        // updateRegistration in setData and the switch in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.constraintLayout.setTag(null);
        this.imageView77.setTag(null);
        this.imageView80.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with
        // 0x20 so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings tests (0x3d, 0x21, 0x31, 0x29, 0x2d,
                // 0x25), so this single bit refreshes every view and the background.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: data, 31: interaction
        if (16 == variableId) {
            // Any other id returns false so the caller can tell this layout lacks that variable; a
            // value of the wrong type fails at these casts with ClassCastException.
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) variable);
        }
        else if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Data) {
        // Moves observation under local id 0 from the previous Volume to this one, or drops it for
        // null, so later property changes on the new object reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone is enough, because every mask in executeBindings that reads the Volume
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its data variable, id 16, changed.
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction Interaction) {
        // Only stores the handler: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mInteraction = Interaction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the Volume registered in setData; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Data, int fieldId) {
        // Field id 0 means any property may have changed, so it maps to the whole-object bit; the
        // named properties below map to narrower bits so only their own views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // rental
            synchronized(this) {
                    // A rental change refreshes the rental row (mask 0x25) and, because 0x4 is
                    // inside 0x2d, the background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // visibleUsingTicket
            synchronized(this) {
                    // A visibleUsingTicket change refreshes the ticket row (mask 0x29) and,
                    // through 0x2d, the background.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // visibleCoin
            synchronized(this) {
                    // A visibleCoin change refreshes only the coin row, mask 0x31.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids, such as title or point, set no bit, so their views refresh only on a
        // whole-object change or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets fresh bits and gets its own pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null Volume produces: null texts, the non-young cover, every
        // status row GONE and, since all three flags stay false, the orange background.
        java.lang.String dataMainImage = null;
        java.lang.String dataPublishDate = null;
        java.lang.String dataPoint = null;
        java.lang.String dataTitle = null;
        java.lang.String dataComicType = null;
        boolean dataVisibleFree = false;
        boolean dataComicTypeYoung = false;
        boolean dataUsingTicket = false;
        boolean dataVisibleCoin = false;
        boolean dataRental = false;
        int dataVisibleFreeViewVISIBLEViewGONE = 0;
        int dataComicTypeYoungViewGONEViewVISIBLE = 0;
        int dataComicTypeYoungViewVISIBLEViewGONE = 0;
        int dataVisibleCoinViewVISIBLEViewGONE = 0;
        int dataUsingTicketViewVISIBLEViewGONE = 0;
        int dataRentalViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable dataUsingTicketGreenOrange = null;
        android.graphics.drawable.Drawable dataVisibleFreeSkyblue = null;
        android.graphics.drawable.Drawable dataRentalLightGray = null;
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume data = mData;

        // 0x3d joins every input bit (0x1, 0x4, 0x8, 0x10, 0x20); nothing in this block runs
        // unless one of them is set.
        if ((dirtyFlags & 0x3dL) != 0) {
                // Whole-object or invalidate-all pass: title, publish date, point, image,
                // comicType and visibleFree have no bit of their own, so they are read only here.
                if ((dirtyFlags & 0x21L) != 0) {


                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.publishDate
                        dataPublishDate = data.getPublishDate();
                        // read data.comicType
                        dataComicType = data.getComicType();
                        // read data.visibleFree
                        dataVisibleFree = data.isVisibleFree();
                        // read data.point
                        dataPoint = data.getPoint();
                        // read data.mainImage
                        dataMainImage = data.getMainImage();
                    }
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(dataVisibleFree) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataVisibleFree) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read data.comicType.equals("young")
                    dataComicTypeYoung = dataComicType != null ? dataComicType.equals("young") : false;
                // The young check is null-safe: a missing comicType counts as not young, so
                // imageView77 is shown and imageView80 hidden.
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataComicTypeYoung) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (data.visibleFree) ? (View.VISIBLE) : (View.GONE)
                    dataVisibleFreeViewVISIBLEViewGONE = ((dataVisibleFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (data.comicType.equals("young")) ? (View.GONE) : (View.VISIBLE)
                    dataComicTypeYoungViewGONEViewVISIBLE = ((dataComicTypeYoung) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (data.comicType.equals("young")) ? (View.VISIBLE) : (View.GONE)
                    dataComicTypeYoungViewVISIBLEViewGONE = ((dataComicTypeYoung) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Coin row only: mask 0x31 is the coin bit plus whole-object and invalidate-all.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (data != null) {
                        // read data.visibleCoin
                        dataVisibleCoin = data.isVisibleCoin();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataVisibleCoin) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (data.visibleCoin) ? (View.VISIBLE) : (View.GONE)
                    dataVisibleCoinViewVISIBLEViewGONE = ((dataVisibleCoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Ticket row visibility: mask 0x29 is the visibleUsingTicket bit plus 0x1 and 0x20.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (data != null) {
                        // read data.visibleUsingTicket
                        dataUsingTicket = data.isVisibleUsingTicket();
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(dataUsingTicket) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x40L) != 0) {
                        if(dataUsingTicket) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read (data.visibleUsingTicket) ? (View.VISIBLE) : (View.GONE)
                    dataUsingTicketViewVISIBLEViewGONE = ((dataUsingTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Mask 0x2d covers rental, ticket, whole object and invalidate-all; rental is read
            // here both for its own row and because the background chain starts from it.
            if ((dirtyFlags & 0x2dL) != 0) {


                    if (data != null) {
                        // read data.rental
                        dataRental = data.isRental();
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataRental) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                // Chooses the background branch: rental true records 0x80000 and ends the chain at
                // light gray, rental false sets 0x40000 so visibleFree is consulted below.
                if((dirtyFlags & 0x2dL) != 0) {
                    if(dataRental) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // The rental row needs refreshing only under 0x25; a ticket-only change reaches
                // this block through 0x2d but leaves this row alone.
                if ((dirtyFlags & 0x25L) != 0) {

                    // read (data.rental) ? (View.VISIBLE) : (View.GONE)
                    dataRentalViewVISIBLEViewGONE = ((dataRental) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                }
        }
        // background depends on visibleFree only when not rental
        if ((dirtyFlags & 0x40000L) != 0) {

                // Read again because on a rental-only or ticket-only pass the 0x21 block did not
                // run, so the local would still hold its false default.
                if (data != null) {
                    // read data.visibleFree
                    dataVisibleFree = data.isVisibleFree();
                }
                // 0x40 marks visibleFree false on the background path, which means the ticket
                // colour decides the background.
                if((dirtyFlags & 0x40000L) != 0) {
                    if(dataVisibleFree) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataVisibleFree) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // background depends on visibleUsingTicket only when not visibleFree
        if ((dirtyFlags & 0x40L) != 0) {

                // Read again for the same reason: on a rental-only pass the ticket block, mask
                // 0x29, did not run.
                if (data != null) {
                    // read data.visibleUsingTicket
                    dataUsingTicket = data.isVisibleUsingTicket();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataUsingTicket) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(dataUsingTicket) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read (data.visibleUsingTicket) ? (@drawable/v5_round_rect_tag_green) : (@drawable/v5_round_rect_tag_orange)
                dataUsingTicketGreenOrange = ((dataUsingTicket) ? (getDrawableFromResource(this.constraintLayout, R.drawable.v5_round_rect_tag_green)) : (getDrawableFromResource(this.constraintLayout, R.drawable.v5_round_rect_tag_orange)));
        }

        // Middle of the chain: free gives sky blue, otherwise the green-or-orange drawable just
        // computed; for example rental false, visibleFree false and visibleUsingTicket true give
        // green.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read (data.visibleFree) ? (@drawable/v5_round_rect_tag_skyblue) : (ticket background)
                dataVisibleFreeSkyblue = ((dataVisibleFree) ? (getDrawableFromResource(this.constraintLayout, R.drawable.v5_round_rect_tag_skyblue)) : (dataUsingTicketGreenOrange));
        }
        // Outer step: rental gives light gray, otherwise the free result; for example rental true
        // shows light gray whatever the other two flags are.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read (data.rental) ? (@drawable/v5_round_rect_tag_light_gray) : (free background)
                dataRentalLightGray = ((dataRental) ? (getDrawableFromResource(this.constraintLayout, R.drawable.v5_round_rect_tag_light_gray)) : (dataVisibleFreeSkyblue));
        }
        // Applied under the same mask that computed it, so the background is never overwritten
        // with the null default on a pass where its inputs did not change.
        if ((dirtyFlags & 0x2dL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, dataRentalLightGray);
        }
        // Everything read in the 0x21 block is pushed here, so these views change only on a
        // whole-object change or invalidateAll.
        if ((dirtyFlags & 0x21L) != 0) {

            // Exactly one cover is visible, chosen by the young check, and both receive the same
            // mainImage string through ViewBindAdapter.loadImage.
            this.imageView77.setVisibility(dataComicTypeYoungViewGONEViewVISIBLE);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView77, dataMainImage);
            this.imageView80.setVisibility(dataComicTypeYoungViewVISIBLEViewGONE);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView80, dataMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataPoint);
            // The free row, slot 7, follows visibleFree.
            this.mboundView7.setVisibility(dataVisibleFreeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, dataPublishDate);
        }
        // The rental (6), ticket (8) and coin (9) rows each refresh under their own mask, so a
        // single-property change touches only its own row plus, for rental and ticket, the
        // background.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView6.setVisibility(dataRentalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView8.setVisibility(dataUsingTicketViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView9.setVisibility(dataVisibleCoinViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * pass; every write happens under synchronized(this), and executeBindings works from a local
     * copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
