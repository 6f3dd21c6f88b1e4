/*
 * Binds one list row's views to a SerialComicAttribute and routes the row's clicks to a
 * SerialComicGridInteraction. setData and setInteraction store their value, set a dirty bit and
 * ask for a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the view groups whose inputs changed. data.comicMeta is observed as local field 0, so its
 * change events come in through onFieldChange and set their own bits. The checkbox is two-way: the
 * view is set from comicMeta.isMyList(), and user toggles are written back through
 * checkBoxandroidCheckedAttrChanged.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockSerialPublishScheduleListRowBindingImpl extends V5BlockSerialPublishScheduleListRowBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the views that take no expression: guideline3 goes to 8, textView64 to 9 and
     * textView63 to 10, so that mapBindings can put them into the 11-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.textView64, 9);
        sViewsWithIds.put(R.id.textView63, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Called when the checkbox's checked state changes. It copies isChecked() into
     * data.comicMeta.myList and does nothing when data or comicMeta is null.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.comicMeta.myList
            boolean myListData = checkBox.isChecked();
            // data.comicMeta
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta dataComicMeta = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.comicMeta != null
            boolean dataComicMetaJavaLangObjectNull = false;
            // data
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataComicMeta = data.comicMeta;

                dataComicMetaJavaLangObjectNull = (dataComicMeta) != (null);
                if (dataComicMetaJavaLangObjectNull) {




                    dataComicMeta.setMyList(myListData);
                }
            }
        }
    };

    public V5BlockSerialPublishScheduleListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private V5BlockSerialPublishScheduleListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only comicMeta at id 0. The casts
        // must follow the superclass constructor's parameter order: slots 0 to 7 come from the
        // layout's own views and 8 to 10 from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no stale
        // binding tags.
        this.checkBox.setTag(null);
        this.comicCoverImageView4.setTag(null);
        this.imageView22.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        this.textView55.setTag(null);
        this.textView62.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        mCallback5 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        // Field initializers run before this body, so the all-ones mask is replaced by 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every group in executeBindings, because 0x10 & 0x1b, 0x10 &
                // 0x12 and 0x10 & 0x10 are all nonzero. That makes this a full rebind, and the
                // only one that attaches listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, since this layout holds no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is not one of this layout's two variables. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // data
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute) variable);
        }
        // interaction
        else if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute Data) {
        this.mData = Data;
        synchronized(this) {
            // With 0x2 set, 0x2 & 0x1b and 0x2 & 0x12 are nonzero, so the text, the images and the
            // checkbox rebind, but 0x2 & 0x10 is 0, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // No mask in executeBindings includes 0x4. The click handlers read mInteraction when a
            // click happens, so this bit only triggers a rebind pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, through updateRegistration(0, dataComicMeta).
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta ComicMeta, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // myList changed
        else if (fieldId == 38) {
            synchronized(this) {
                    // 0x8 & 0x12 is 0, so a myList change refreshes only the checkbox, not the
                    // text or the images.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes them under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataUpdateInfo = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
        java.lang.String dataNextUpdateInfo = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Author dataAuthor = null;
        boolean dataComicMetaMyList = false;
        java.lang.String dataAuthorMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta dataComicMeta = null;
        java.lang.String dataAuthorAuthor = null;
        java.lang.String dataMainImage = null;

        // 0x1b covers comicMeta, data, myList and the full-invalidate bit, which are all the
        // inputs of the checkbox state.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x12 is data or a full rebind. The texts and images read only plain fields of data,
            // so comicMeta or myList changes skip this work.
            if ((dirtyFlags & 0x12L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.updateInfo
                    dataUpdateInfo = data.updateInfo;
                    // read data.nextUpdateInfo
                    dataNextUpdateInfo = data.nextUpdateInfo;
                    // read data.author
                    dataAuthor = data.author;
                    // read data.mainImage
                    dataMainImage = data.mainImage;
                }


                // With a null data or a null author, the author image and author name stay null
                // and are bound as null.
                if (dataAuthor != null) {
                    // read data.author.mainImage
                    dataAuthorMainImage = dataAuthor.mainImage;
                    // read data.author.author
                    dataAuthorAuthor = dataAuthor.author;
                }
            }

                        // comicMeta is re-read on every checkbox-relevant change, so a replaced
                        // comicMeta object is picked up.
                        if (data != null) {
                            // read data.comicMeta
                            dataComicMeta = data.comicMeta;
                        }
                        // Moves the field-0 observer onto the current comicMeta and drops the
                        // previous one. A null value leaves nothing observed.
                        updateRegistration(0, dataComicMeta);


                        // When data or comicMeta is null, the checkbox is bound unchecked (false).
                        if (dataComicMeta != null) {
                            // read data.comicMeta.myList
                            dataComicMetaMyList = dataComicMeta.isMyList();
                        }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataComicMetaMyList);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners never change after setup, so they are attached only on the full rebind bit
            // 0x10.
            this.checkBox.setOnClickListener(mCallback5);
            // Passes no user OnCheckedChangeListener and installs the inverse listener that writes
            // back to myList.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView4, dataAuthorMainImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView22, dataMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, dataAuthorAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, dataUpdateInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, dataNextUpdateInfo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mInteraction and mData into locals once. The null check and the call
        // then see the same values. A null interaction drops the click, while a null data is still
        // passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    // Click on the root layout (mCallback4) reports the bound item as selected.
                    interaction.onComicSelected(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    // Checkbox click (mCallback5) passes the clicked view along with the item.
                    interaction.onAddToMyList(callbackArg_0, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.comicMeta
        flag 1 (0x2L): data
        flag 2 (0x4L): interaction
        flag 3 (0x8L): data.comicMeta.myList
        flag 4 (0x10L): null
    flag mapping end*/
}
