/*
 * Implements the featured-comic block binding. The setters store the comic attribute and the
 * interaction, raise bits in a shared dirty-flag word and request a rebind. executeBindings later
 * copies the title, images, message texts, badge and my-list state from data into the views. The
 * comicMeta object is observed, so a change to it or to its myList property re-runs binding for
 * the check box alone. The check box writes user changes back into comicMeta through an inverse
 * listener, and numbered callbacks route clicks on the root and the check box to the interaction.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Badge;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Message;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction;
import jp.lorvavo.evredex.mangapf.util.ViewBindAdapter;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public class V5BlockSerialFeaturedComicBindingImpl extends V5BlockSerialFeaturedComicBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 (id 1) serves root-layout clicks and mCallback9 (id 2) serves check-box clicks;
     * both are created once in the constructor and attached only during the full-invalidation
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // listeners
    private InverseBindingListener myListInverseListener = new InverseBindingListener() {
        // Reads the check box state and stores it in data.comicMeta.myList. If data or comicMeta
        // is null, the user's toggle is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of data.comicMeta.myList
            //         is data.comicMeta.setMyList((boolean) callbackArg_0)
            boolean callbackArg_0 = imageView17.isChecked();
            // localize variables for thread safety
            // data
            SerialComicAttribute data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.comicMeta != null
            boolean dataComicMetaJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataComicMetaJavaLangObjectNull = (data.comicMeta) != (null);
                if (dataComicMetaJavaLangObjectNull) {




                    data.comicMeta.setMyList(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockSerialFeaturedComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots collected from the layout, indexed 0 for the root through
        // 8; both lookup tables passed here are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V5BlockSerialFeaturedComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field (slot 0, data.comicMeta). The array indices
        // pick the views; for example, bindings[8] is the badge textView37 and bindings[3] is the
        // title textView41.
        super(bindingComponent, root, 1
            , (com.joooonho.SelectableRoundedImageView) bindings[4]
            , (ComicCoverImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag is cleared once mapping is done, and the root is then tagged so it can
        // be traced back to this binding.
        this.comicCoverImageView4.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView37.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        this.textView43.setTag(null);
        this.textView44.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 2);
        // invalidateAll overwrites the all-ones initial flag word with 0x10, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It is included in both the 0x1b and 0x12
                // masks, and it is the only bit that attaches listeners.
                mDirtyFlags = 0x10L;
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
        // 16 and 31 are the same ids that setData and setInteraction pass to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (16 == variableId) {
            setData((SerialComicAttribute) variable);
        }
        else if (31 == variableId) {
            setInteraction((SerialComicGridInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SerialComicAttribute Data) {
        this.mData = Data;
        // Bit 0x2 falls in both masks, so a new data object refreshes every bound view: 0x2 & 0x12
        // = 0x2 and 0x2 & 0x1b = 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInteraction(@Nullable SerialComicGridInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // Bit 0x4 is in neither mask, so setting interaction alone changes no view; the click
            // callbacks read mInteraction when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comicMeta registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataComicMeta((ComicMeta) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataComicMeta(ComicMeta DataComicMeta, int fieldId) {
        // Field id 0 sets bit 0x1 and field id 38 sets bit 0x8. Both bits fall in 0x1b but not in
        // 0x12, so only the check box is rebound. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter call made during this
            // pass raises fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataMessageSubTitle = null;
        java.lang.String dataMessageBody = null;
        java.lang.String dataMessageTitle = null;
        java.lang.String dataBadgeText = null;
        boolean dataComicMetaMyList = false;
        SerialComicGridInteraction interaction = mInteraction;
        ComicMeta dataComicMeta = null;
        java.lang.String dataBadgeColor = null;
        java.lang.String dataMessageMainImage = null;
        int dataBadgeInt4 = 0;
        Message dataMessage = null;
        Badge dataBadge = null;
        java.lang.String dataMainImage = null;
        SerialComicAttribute data = mData;
        boolean dataBadgeJavaLangObjectNull = false;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10, so a data, comicMeta or myList change, or a full
        // invalidation, re-reads the data fields below.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.message
                    dataMessage = data.message;
                    // read data.badge
                    dataBadge = data.badge;
                    // read data.mainImage
                    dataMainImage = data.mainImage;
                }


                // The message fields only feed the 0x12 view updates, so a comicMeta-only change
                // (0x1 or 0x8) skips reading them.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dataMessage != null) {
                        // read data.message.subTitle
                        dataMessageSubTitle = dataMessage.subTitle;
                        // read data.message.body
                        dataMessageBody = dataMessage.body;
                        // read data.message.mainImage
                        dataMessageMainImage = dataMessage.mainImage;
                        // read data.message.title
                        dataMessageTitle = dataMessage.title;
                    }
                }
                // read data.badge != null
                dataBadgeJavaLangObjectNull = (dataBadge) != (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(dataBadgeJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // A null badge leaves its color and text null and makes the label INVISIBLE,
                    // which keeps its layout space, unlike GONE.
                    if (dataBadge != null) {
                        // read data.badge.color
                        dataBadgeColor = dataBadge.color;
                        // read data.badge.text
                        dataBadgeText = dataBadge.text;
                    }
                // read data.badge != null ? View.VISIBLE : View.INVISIBLE
                dataBadgeInt4 = ((dataBadgeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if (data != null) {
                    // read data.comicMeta
                    dataComicMeta = data.comicMeta;
                }
                // Registering comicMeta in slot 0 on each pass moves the observer to the current
                // object, so a replaced comicMeta stops feeding change callbacks from the old one.
                updateRegistration(0, dataComicMeta);


                // With no comicMeta the check box is set to unchecked, because dataComicMetaMyList
                // keeps its false default.
                if (dataComicMeta != null) {


                        // read data.comicMeta.myList
                        dataComicMetaMyList = dataComicMeta.isMyList();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x12L) != 0) {

            // The small cover shows message.mainImage and the large one shows data.mainImage, and
            // both go through the app's loadImage adapter.
            ViewBindAdapter.loadImage(this.comicCoverImageView4, dataMessageMainImage);
            ViewBindAdapter.loadImage(this.imageView16, dataMainImage);
            this.textView37.setVisibility(dataBadgeInt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, dataBadgeText);
            ViewBindAdapter.bindColoredBadge(this.textView37, dataBadgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, dataMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, dataMessageSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, dataMessageBody);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // This runs under any 0x1b bit, so a myList change arriving as bit 0x8 refreshes the
            // check box without touching the texts or images.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageView17, dataComicMetaMyList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation. Passing a null
            // OnCheckedChangeListener together with myListInverseListener routes check changes to
            // the inverse listener.
            this.imageView17.setOnClickListener(mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.imageView17, (android.widget.CompoundButton.OnCheckedChangeListener)null, myListInverseListener);
            this.rootLayout.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the root
        // layout and 2 for the check box.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interaction != null
                boolean interactionJavaLangObjectNull = false;
                // interaction
                SerialComicGridInteraction interaction = mInteraction;
                // data
                SerialComicAttribute data = mData;



                // Only the interaction is null-checked; data is passed on as it is and may be
                // null.
                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    interaction.onComicSelected(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interaction != null
                boolean interactionJavaLangObjectNull = false;
                // interaction
                SerialComicGridInteraction interaction = mInteraction;
                // data
                SerialComicAttribute data = mData;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    // Passes the clicked check box view together with the current data.
                    interaction.onAddToMyList(callbackArg_0, data);
                }
                break;
            }
        }
    }
}
