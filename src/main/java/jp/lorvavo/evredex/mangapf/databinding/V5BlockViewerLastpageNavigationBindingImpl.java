/*
 * Binds a viewer's last-page navigation panel to five variables: a presenter, the comic's detail
 * attributes, the next volume, its NextVolumeType and a hasNext flag. Each setter stores its
 * value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, derives visibilities, texts, images and colours only for the
 * dirty inputs, and writes them into the views. The data object, the next volume and the my-list
 * item looked up by comic id are observed, so their change notifications also set bits. Clicks on
 * four views go through numbered OnClickListener callbacks to the presenter that is current at
 * click time.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

/**
 * Implements the abstract binding for this layout and receives clicks from the four
 * OnClickListener callbacks through _internalCallbackOnClick, keyed by the id each callback was
 * built with.
 */
public class V5BlockViewerLastpageNavigationBindingImpl extends V5BlockViewerLastpageNavigationBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but take no bound values. mapBindings stores them at indices 13
        // and 14, after the thirteen bound views at 0 to 12, and the constructor hands both to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flNend, 13);
        sViewsWithIds.put(R.id.imageView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * The toggle at index 12 shows the comic's my-list state and, when clicked, calls addFavorites
     * on the presenter.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView12;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Buttons 6, 8 and 9 are the click targets for share-to-read and the two read-next actions; 8
     * and 9 are also enabled and coloured from hasNext.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Built once in the constructor and attached only during a full refresh. Each callback reads
     * mPresenter when clicked, so changing the presenter never requires attaching them again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Maps the inflated view tree into a 15-slot array, one slot per bound or id-only view, and
     * passes it to the private constructor.
     */
    public V5BlockViewerLastpageNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private V5BlockViewerLastpageNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for data, 1 for the my-list item and 2 for
        // the next volume, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view; the same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ToggleButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 4);
        // Callback ids 1 to 4 pick the branch in _internalCallbackOnClick: 1 is share to read, 2
        // and 3 are read next, and 4 is add favourites.
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full refresh. Each mask that guards a view update in
                // executeBindings includes it, and the listener block tests 0x40 alone. The value
                // is assigned rather than ORed because a full refresh already covers any other
                // pending bits.
                mDirtyFlags = 0x40L;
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
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else if (42 == variableId) {
            setNextVolumeType((jp.lorvavo.evredex.mangapf.presenters.detail.NextVolumeType) variable);
        }
        else if (41 == variableId) {
            setNextVolume((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) variable);
        }
        else if (26 == variableId) {
            setHasNext((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // Moves observation in slot 0 to the new object, so its later whole-object change
        // notifications set 0x1 through onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setNextVolumeType(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.NextVolumeType NextVolumeType) {
        // Not observed; bit 0x10 drives the next-volume-type masks 0x50 and 0x55 in
        // executeBindings.
        this.mNextVolumeType = NextVolumeType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setNextVolume(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.Volume NextVolume) {
        // Observed in slot 2, so change notifications from the volume set 0x4 and refresh its
        // texts and the cover choice.
        updateRegistration(2, NextVolume);
        this.mNextVolume = NextVolume;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHasNext(@Nullable Boolean HasNext) {
        // Bit 0x20 feeds mask 0x60 for the hasNext-driven states and mask 0x65 for the cover image
        // choice.
        this.mHasNext = HasNext;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Receives change notifications from observed objects; localFieldId is the slot that was given
     * to updateRegistration. Returning true means a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
            case 1 :
                return onChangeMyListRepoGetItemDataComicId((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
            case 2 :
                return onChangeNextVolume((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a notification that the whole object changed, counts; changes to single
     * properties are ignored and return false.
     */
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the my-list item in slot 1. Its bit 0x2 is in mask 0x43, so the lookup and the
     * toggle's checked state are redone.
     */
    private boolean onChangeMyListRepoGetItemDataComicId(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta MyListRepoGetItemDataComicId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextVolume(jp.lorvavo.evredex.mangapf.model.screen.detail.Volume NextVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs the pending rebind. It snapshots the dirty bits, computes each derived value only
     * when a mask of input bits meets them, then writes the views. Bits above 0x40 are never
     * stored in mDirtyFlags. They are set in the local copy to record which side of a condition
     * was taken, so later blocks compute only the operands the chosen branch needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs meanwhile adds its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass sees the same values.
        jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        jp.lorvavo.evredex.mangapf.presenters.detail.NextVolumeType nextVolumeType = mNextVolumeType;
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume nextVolume = mNextVolume;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta myListRepoGetItemData = null;
        java.lang.Boolean hasNext = mHasNext;
        int dataDeliveryTypeSerialNextVolumeTypeCannotReadNextVolumeViewVISIBLEViewGONE = 0;
        java.lang.String dataComicType = null;
        boolean nextVolumeTypeNotShared = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasNext = false;
        java.lang.String nextVolumeMainImage = null;
        java.lang.String dataMainImage = null;
        boolean nextVolumeTypeCannotRead = false;
        java.lang.String nextVolumePublishDate = null;
        java.lang.String dataDeliveryType = null;
        boolean nextVolumeTypeNone = false;
        boolean nextVolumeTypeNotSharedNextVolumeTypeNone = false;
        int nextVolumeTypeNotSharedNextVolumeTypeNoneViewVISIBLEViewGONE = 0;
        boolean dataDeliveryTypeSerialNextVolumeTypeCannotRead = false;
        boolean dataDeliveryTypeSerialNextVolumeTypeCannotReadNextVolume = false;
        int dataComicTypeYoungViewGONEViewVISIBLE = 0;
        int dataComicTypeYoungViewVISIBLEViewGONE = 0;
        java.lang.String nextVolumePublishDateAlt = null;
        java.lang.String nextVolumeTitle = null;
        boolean dataDeliveryTypeSerial = false;
        boolean myListRepoGetItemDataMyListBoolean = false;
        boolean nextVolumeMainImageJavaLangObjectNull = false;
        boolean nextVolumeJavaLangObjectNull = false;
        boolean dataComicTypeYoung = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNextVolumeMainImageHasNext = false;
        java.lang.String nextVolumeMainImageHasNextNextVolumeMainImageDataMainImage = null;
        int hasNextViewGREENViewGRAYLIGHT = 0;
        int hasNextViewOFFWHITEViewGRAYLIGHT = 0;
        int hasNextViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x57L) != 0) {


                // Runs when the data (0x1) or the item itself (0x2) changed. Each pass looks the
                // item up again by comic id, or by null when there is no data, and moves slot 1's
                // observation to the result. With no item the toggle stays unchecked.
                if ((dirtyFlags & 0x43L) != 0) {
                    // read MyListRepo.getItem(data.getComicId())
                    myListRepoGetItemData = jp.lorvavo.evredex.mangapf.repository.MyListRepo.getItem((data) != null ? data.getComicId() : null);
                    updateRegistration(1, myListRepoGetItemData);
                    if (myListRepoGetItemData != null) {
                        // read MyListRepo.getItem(data.getComicId()).isMyList()
                        myListRepoGetItemDataMyListBoolean = myListRepoGetItemData.isMyList();
                    }
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {


                // With null data both image and type stay null, and null is not "young", so
                // mboundView1 is shown and mboundView2 hidden.
                if (data != null) {
                    // read data.getMainImage()
                    dataMainImage = data.getMainImage();
                    // read data.getComicType()
                    dataComicType = data.getComicType();
                }


                // read "young".equals(data.getComicType())
                dataComicTypeYoung = ("young").equals(dataComicType);
            if((dirtyFlags & 0x41L) != 0) {
                if(dataComicTypeYoung) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read "young".equals(data.getComicType()) ? View.GONE : View.VISIBLE
                dataComicTypeYoungViewGONEViewVISIBLE = ((dataComicTypeYoung) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "young".equals(data.getComicType()) ? View.VISIBLE : View.GONE
                dataComicTypeYoungViewVISIBLEViewGONE = ((dataComicTypeYoung) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Depends on the data, the next volume type or the next volume, because the serial flag
        // feeds the serial-and-CannotRead condition below.
        if ((dirtyFlags & 0x55L) != 0) {


                // read data.getDeliveryType()
                dataDeliveryType = ((data) != null) ? data.getDeliveryType() : null;
                // read "serial".equals(data.getDeliveryType())
                dataDeliveryTypeSerial = ("serial").equals(dataDeliveryType);
            if((dirtyFlags & 0x55L) != 0) {
                // Bit 0x100 marks a serial comic, so the CannotRead comparison runs only in that
                // case.
                if(dataDeliveryTypeSerial) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {


                // read nextVolumeType == NextVolumeType.NotShared
                nextVolumeTypeNotShared = (nextVolumeType) == (jp.lorvavo.evredex.mangapf.presenters.detail.NextVolumeType.NotShared);
            if((dirtyFlags & 0x50L) != 0) {
                // Bit 0x400 lets the not-None test run only when the type is NotShared.
                if(nextVolumeTypeNotShared) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {


                // A null next volume leaves its image null, which counts as having no next-volume
                // cover.
                if (nextVolume != null) {
                    // read nextVolume.getMainImage()
                    nextVolumeMainImage = nextVolume.getMainImage();
                }


                // read (nextVolume.getMainImage() != null)
                nextVolumeMainImageJavaLangObjectNull = (nextVolumeMainImage) != (null);
            if((dirtyFlags & 0x65L) != 0) {
                if(nextVolumeMainImageJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Title and date are read only when the next volume or a full refresh is dirty. With
            // no next volume all three texts become null.
            if ((dirtyFlags & 0x44L) != 0) {


                    if (nextVolume != null) {
                        // read nextVolume.getPublishDate()
                        nextVolumePublishDate = nextVolume.getPublishDate();
                        // read nextVolume.getTitle()
                        nextVolumeTitle = nextVolume.getTitle();
                    }
                    // The publish date is read a second time into its own local for mboundView7,
                    // so both date views show the same string.
                    if (nextVolume != null) {
                        // read nextVolume.getPublishDate()
                        nextVolumePublishDateAlt = nextVolume.getPublishDate();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // safeUnbox turns a null hasNext into false. A missing flag therefore hides
            // mboundView3 and disables buttons 8 and 9 with gray_light text.
            if (hasNext != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasNext)
                androidxDatabindingViewDataBindingSafeUnboxHasNext = androidx.databinding.ViewDataBinding.safeUnbox(hasNext);
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasNext) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasNext) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasNext) ? @color/green : @color/gray_light
            hasNextViewGREENViewGRAYLIGHT = (androidxDatabindingViewDataBindingSafeUnboxHasNext) ? (getColorFromResource(mboundView9, R.color.green)) : (getColorFromResource(mboundView9, R.color.gray_light));
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasNext) ? View.VISIBLE : View.GONE
            hasNextViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxHasNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasNext) ? @color/off_white : @color/gray_light
            hasNextViewOFFWHITEViewGRAYLIGHT = (androidxDatabindingViewDataBindingSafeUnboxHasNext) ? (getColorFromResource(mboundView8, R.color.off_white)) : (getColorFromResource(mboundView8, R.color.gray_light));
        }
        // Runs only when one of the branch bits recorded above is set, and computes each operand
        // only for the branch that needs it; otherwise both stay false.
        if ((dirtyFlags & 0x500L) != 0) {

            if ((dirtyFlags & 0x400L) != 0) {
                // read nextVolumeType != NextVolumeType.None
                nextVolumeTypeNone = (nextVolumeType) != (jp.lorvavo.evredex.mangapf.presenters.detail.NextVolumeType.None);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read nextVolumeType == NextVolumeType.CannotRead
                nextVolumeTypeCannotRead = (nextVolumeType) == (jp.lorvavo.evredex.mangapf.presenters.detail.NextVolumeType.CannotRead);
            }
        }
        // Example: delivery type "serial" with NextVolumeType.CannotRead gives true. Any other
        // delivery type gives false without the type being compared.
        if ((dirtyFlags & 0x55L) != 0) {


                // read "serial".equals(data.getDeliveryType()) ? nextVolumeType == NextVolumeType.CannotRead : false
                dataDeliveryTypeSerialNextVolumeTypeCannotRead = ((dataDeliveryTypeSerial) ? (nextVolumeTypeCannotRead) : (false));
            if((dirtyFlags & 0x55L) != 0) {
                if(dataDeliveryTypeSerialNextVolumeTypeCannotRead) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // mboundView5 is visible only when the type is NotShared, which also makes the not-None
        // test true. A null type or any other value hides it.
        if ((dirtyFlags & 0x50L) != 0) {


                // read nextVolumeType == NextVolumeType.NotShared ? nextVolumeType != NextVolumeType.None : false
                nextVolumeTypeNotSharedNextVolumeTypeNone = ((nextVolumeTypeNotShared) ? (nextVolumeTypeNone) : (false));
            if((dirtyFlags & 0x50L) != 0) {
                if(nextVolumeTypeNotSharedNextVolumeTypeNone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (nextVolumeType == NextVolumeType.NotShared ? nextVolumeType != NextVolumeType.None : false) ? View.VISIBLE : View.GONE
                nextVolumeTypeNotSharedNextVolumeTypeNoneViewVISIBLEViewGONE = ((nextVolumeTypeNotSharedNextVolumeTypeNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The next volume's cover is used only when it has an image and hasNext is TRUE. The
        // ternary yields a Boolean, so a null hasNext and a missing image both end up false
        // through safeUnbox. Bit 0x2000000 records the fallback.
        if ((dirtyFlags & 0x65L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(nextVolume.getMainImage() != null ? hasNext : false)
                androidxDatabindingViewDataBindingSafeUnboxNextVolumeMainImageHasNext = androidx.databinding.ViewDataBinding.safeUnbox((nextVolumeMainImageJavaLangObjectNull) ? (hasNext) : (false));
            if((dirtyFlags & 0x65L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNextVolumeMainImageHasNext) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // On the fallback the comic's own image is read here too, because the read in the 0x41
        // block is skipped when only the next volume or hasNext changed.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (data != null) {
                    // read data.getMainImage()
                    dataMainImage = data.getMainImage();
                }
        }
        // The null check on the next volume is made only when the comic is serial and the type is
        // CannotRead, the one case that uses it.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read nextVolume != null
                nextVolumeJavaLangObjectNull = (nextVolume) != (null);
        }
        // Worked case: serial, CannotRead and a non-null next volume give VISIBLE for
        // mboundView11; without any one of the three it is GONE.
        if ((dirtyFlags & 0x55L) != 0) {


                // read ("serial".equals(data.getDeliveryType()) ? nextVolumeType == NextVolumeType.CannotRead : false) ? nextVolume != null : false
                dataDeliveryTypeSerialNextVolumeTypeCannotReadNextVolume = ((dataDeliveryTypeSerialNextVolumeTypeCannotRead) ? (nextVolumeJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x55L) != 0) {
                if(dataDeliveryTypeSerialNextVolumeTypeCannotReadNextVolume) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                dataDeliveryTypeSerialNextVolumeTypeCannotReadNextVolumeViewVISIBLEViewGONE = ((dataDeliveryTypeSerialNextVolumeTypeCannotReadNextVolume) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // the next volume's cover when it has one and there is a next volume, otherwise the comic's own image
                nextVolumeMainImageHasNextNextVolumeMainImageDataMainImage = ((androidxDatabindingViewDataBindingSafeUnboxNextVolumeMainImageHasNext) ? (nextVolumeMainImage) : (dataMainImage));
        }
        // Views are written only after all values are derived, each under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x55L) != 0) {

            this.mboundView11.setVisibility(dataDeliveryTypeSerialNextVolumeTypeCannotReadNextVolumeViewVISIBLEViewGONE);
        }
        // The checked state is written only when the data, the observed item or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, myListRepoGetItemDataMyListBoolean);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setVisibility(dataComicTypeYoungViewGONEViewVISIBLE);
            // mboundView1 loads the comic's own image here; only its visibility decides whether it
            // shows.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataMainImage);
            this.mboundView2.setVisibility(dataComicTypeYoungViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, nextVolumePublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nextVolumeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nextVolumePublishDateAlt);
        }
        // Listeners are attached only on a full refresh. They need no other update because each
        // click reads the presenter afresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView12.setOnClickListener(mCallback87);
            this.mboundView6.setOnClickListener(mCallback84);
            this.mboundView8.setOnClickListener(mCallback85);
            this.mboundView9.setOnClickListener(mCallback86);
        }
        // mboundView2 shows the cover chosen above; for a young comic it is the only cover
        // visible.
        if ((dirtyFlags & 0x65L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView2, nextVolumeMainImageHasNextNextVolumeMainImageDataMainImage);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView3.setVisibility(hasNextViewVISIBLEViewGONE);
            // Buttons 8 and 9 are enabled only when hasNext is TRUE; mboundView8 then turns
            // off_white and mboundView9 green, and both are gray_light otherwise.
            this.mboundView8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasNext);
            this.mboundView8.setTextColor(hasNextViewOFFWHITEViewGRAYLIGHT);
            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasNext);
            this.mboundView9.setTextColor(hasNextViewGREENViewGRAYLIGHT);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView5.setVisibility(nextVolumeTypeNotSharedNextVolumeTypeNoneViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mPresenter to a local first and does nothing while no presenter is
        // set, so a click before setPresenter has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.shareToRead();
                }
                break;
            }
            // Callbacks 2 and 3 both call readNext. They belong to buttons 8 and 9, which are
            // enabled only when hasNext is TRUE.
            case 2: {
                // localize variables for thread safety
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.readNext();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.readNext();
                }
                break;
            }
            // The toggle passes itself to addFavorites as the clicked view.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.addFavorites(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
