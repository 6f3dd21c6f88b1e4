/*
 * Binds one Volume to a row and forwards clicks on the row to the interaction. The constructor
 * maps the row's views into slots. Setters and property notices record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then rereads only the Volume getters whose
 * bits are set and writes text, visibility, images and background. Bits 0 and 1 mark a new data or
 * interaction object, bits 2 to 6 mark single Volume properties reported through onFieldChange,
 * and bit 7 is set only by invalidateAll to force a full pass. A click on the root view calls the
 * interaction's onSelected with the current data.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

/**
 * Implements Listener so the click callback built in the constructor can route clicks back to
 * _internalCallbackOnClick.
 */
public class V5BlockComicDetailVolumeRowBindingImpl extends V5BlockComicDetailVolumeRowBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get slots 13 to 18, after slots 0 to 12 used by
        // the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flThumb, 13);
        sViewsWithIds.put(R.id.imageView8, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
        sViewsWithIds.put(R.id.imageView11, 16);
        sViewsWithIds.put(R.id.imageView12, 17);
        sViewsWithIds.put(R.id.imageView123, 18);
    }
    /**
     * Bound views the base class does not expose: the root at slot 0, the rental, free, ticket and
     * coin containers at 8 to 11, and the point text at 12.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The one click listener for the root, created in the constructor with source id 1 and
     * attached only on a pass that has bit 7 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public V5BlockComicDetailVolumeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: slots 0 to 12 for bound views and 13 to 18 for the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailVolumeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for data as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // These tags existed only so mapBindings could find the bound views, so they are cleared
        // once each view sits in its field.
        this.imageView14.setTag(null);
        this.imageView7.setTag(null);
        this.imageView77.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 7, which is also the only way mCallback gets attached
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits without loss, because every mask
                // tested in executeBindings includes 0x80 and so one pass rebinds every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed, including bits set while a pass was running, means a
            // rebind is still due.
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
        // Routes by variable id: 16 goes to setData and 31 to setInteraction, and any other id
        // returns false so the caller knows this layout lacks that variable.
        if (16 == variableId) {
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
        // Moves observation to the new Volume as local field 0, so later change notices from that
        // object arrive at onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 alone matches every data-driven mask in executeBindings, so a new object
            // causes every getter to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Schedules a pass rather than binding at once, so several setters called in a row share
        // one executeBindings run.
        super.requestRebind();
    }
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction Interaction) {
        // Not registered for observation; since bit 0x2 falls outside mask 0xfd, a new interaction
        // alone rewrites no view, and it only matters at click time.
        this.mInteraction = Interaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Volume, is observed; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) object, fieldId);
        }
        return false;
    }
    // field ids come from the generated BR class; 0 means all fields
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Data, int fieldId) {
        // A whole-object notice is handled like setData, setting bit 0 so every getter is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id sets nothing. Title, point, publish date, counts, comic type,
        // image and the free flag have no bit of their own, so they refresh only on bit 0 or bit
        // 7.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume data = mData;
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction interaction = mInteraction;
        // These defaults are what the views receive when data is null: null texts, GONE for the
        // free, coin, ticket and rental containers, INVISIBLE for the last-read marker,
        // imageView77 shown instead of imageView7, and the black_trans_00 background.
        java.lang.String dataTitle = null;
        boolean dataIsVisibleCoin = false;
        java.lang.String dataCommaedCommentCount = null;
        java.lang.String dataComicType = null;
        boolean dataComicTypeEqualsYoung = false;
        java.lang.String dataCommaedGoodCount = null;
        int dataIsLastReadViewVISIBLEViewINVISIBLE = 0;
        int dataComicTypeEqualsYoungViewGONEViewVISIBLE = 0;
        int dataComicTypeEqualsYoungViewVISIBLEViewGONE = 0;
        int dataIsVisibleCoinViewVISIBLEViewGONE = 0;
        boolean dataVisibleUsingTicket = false;
        int dataIsVisibleUsingTicketViewVISIBLEViewGONE = 0;
        java.lang.String dataMainImage = null;
        boolean dataIsRental = false;
        int dataIsRentalViewVISIBLEViewGONE = 0;
        boolean dataIsRead = false;
        int dataReadColor = 0;
        boolean dataLastRead = false;
        java.lang.String dataPublishDate = null;
        boolean dataIsVisibleFree = false;
        int dataVisibleFreeViewVISIBLEViewGONE = 0;
        java.lang.String dataPoint = null;

        // 0xfd covers every tracked bit except 0x2, so a change to the interaction alone skips all
        // getter reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Bit 0 or bit 7 rereads the properties that have no bit of their own, together with
            // the free flag and the comic-type choice.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.commaedCommentCount
                        dataCommaedCommentCount = data.getCommaedCommentCount();
                        // read data.publishDate
                        dataPublishDate = data.getPublishDate();
                        // read data.comicType
                        dataComicType = data.getComicType();
                        // read data.isVisibleFree()
                        dataIsVisibleFree = data.isVisibleFree();
                        // read data.point
                        dataPoint = data.getPoint();
                        // read data.commaedGoodCount
                        dataCommaedGoodCount = data.getCommaedGoodCount();
                        // read data.mainImage
                        dataMainImage = data.getMainImage();
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataIsVisibleFree) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read data.comicType.equals("young")
                    if (dataComicType != null) {
                        // Calls equals on the non-null value, so a missing comicType counts as not
                        // young instead of throwing.
                        dataComicTypeEqualsYoung = dataComicType.equals("young");
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(dataComicTypeEqualsYoung) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read data.isVisibleFree() ? View.VISIBLE : View.GONE
                    dataVisibleFreeViewVISIBLEViewGONE = dataIsVisibleFree ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read data.comicType.equals("young") ? View.GONE : View.VISIBLE
                    dataComicTypeEqualsYoungViewGONEViewVISIBLE = dataComicTypeEqualsYoung ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read data.comicType.equals("young") ? View.VISIBLE : View.GONE
                    dataComicTypeEqualsYoungViewVISIBLEViewGONE = dataComicTypeEqualsYoung ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Each of the remaining blocks runs on bit 0, bit 7 or its own property bit. For
            // example, notice 79 sets 0x40; 0x40 & 0xc1 is nonzero while 0x40 & 0x81 is zero, so
            // only isVisibleCoin is reread and only the coin container is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.isVisibleCoin()
                        dataIsVisibleCoin = data.isVisibleCoin();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(dataIsVisibleCoin) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read data.isVisibleCoin() ? View.VISIBLE : View.GONE
                    dataIsVisibleCoinViewVISIBLEViewGONE = dataIsVisibleCoin ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Runs on bit 0, bit 7 or the isVisibleUsingTicket bit 0x20, and drives only the
            // ticket container.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (data != null) {
                        // read data.isVisibleUsingTicket()
                        dataVisibleUsingTicket = data.isVisibleUsingTicket();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(dataVisibleUsingTicket) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read data.isVisibleUsingTicket() ? View.VISIBLE : View.GONE
                    dataIsVisibleUsingTicketViewVISIBLEViewGONE = dataVisibleUsingTicket ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isRead picks between two color resources, resolved against the root view; the
            // resulting color later becomes the whole row's background.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (data != null) {
                        // read data.isRead()
                        dataIsRead = data.isRead();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(dataIsRead) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read data.isRead() ? @color/black_trans_10 : @color/black_trans_00
                    dataReadColor = getColorFromResource(mboundView0, dataIsRead ? R.color.black_trans_10 : R.color.black_trans_00);
            }
            // Runs on bit 0, bit 7 or the isRental bit 0x10, and drives only the rental container.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        // read data.isRental()
                        dataIsRental = data.isRental();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(dataIsRental) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read data.isRental() ? View.VISIBLE : View.GONE
                    dataIsRentalViewVISIBLEViewGONE = dataIsRental ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // lastRead maps to INVISIBLE rather than GONE, so the marker keeps its space when
            // hidden and the row layout does not shift.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (data != null) {
                        // read data.lastRead
                        dataLastRead = data.getLastRead();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(dataLastRead) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read data.lastRead ? View.VISIBLE : View.INVISIBLE
                    dataIsLastReadViewVISIBLEViewINVISIBLE = dataLastRead ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Each write is gated by the same mask as its computation, so views tied to properties
        // that did not change keep their current state.
        if ((dirtyFlags & 0x89L) != 0) {

            this.imageView14.setVisibility(dataIsLastReadViewVISIBLEViewINVISIBLE);
        }
        // Both cover views get the same image, and exactly one is VISIBLE: imageView7 when
        // comicType is young, imageView77 otherwise.
        if ((dirtyFlags & 0x81L) != 0) {

            this.imageView7.setVisibility(dataComicTypeEqualsYoungViewVISIBLEViewGONE);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView7, dataMainImage);
            this.imageView77.setVisibility(dataComicTypeEqualsYoungViewGONEViewVISIBLE);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView77, dataMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataPoint);
            this.mboundView9.setVisibility(dataVisibleFreeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, dataPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, dataCommaedGoodCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, dataCommaedCommentCount);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The color chosen by isRead is wrapped as a drawable and set as the row root's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(dataReadColor));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only bit 7 reaches this, so the listener is attached on the first pass and after any
            // invalidateAll, not on data changes.
            this.mboundView0.setOnClickListener(mCallback);
        }
        // The ticket, coin and rental containers are written only on their own masks.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView10.setVisibility(dataIsVisibleUsingTicketViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView11.setVisibility(dataIsVisibleCoinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView8.setVisibility(dataIsRentalViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // interaction
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction interaction = mInteraction;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume data = mData;
        // interaction != null
        boolean interactionJavaLangObjectNull = false;



        // The interaction and data are read at click time, so the most recently set ones are used;
        // without an interaction the click is ignored, and null data is passed to onSelected as
        // is.
        interactionJavaLangObjectNull = (interaction) != (null);
        if (interactionJavaLangObjectNull) {




            interaction.onSelected(data);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): interaction
        flag 2 (0x4L): data.isRead()
        flag 3 (0x8L): data.lastRead
        flag 4 (0x10L): data.isRental()
        flag 5 (0x20L): data.isVisibleUsingTicket()
        flag 6 (0x40L): data.isVisibleCoin()
        flag 7 (0x80L): null
    flag mapping end*/
}
