/*
 * Binds the user-comment block layout to a SerialComicAttribute, a tint color string and a
 * SerialComicGridInteraction. Setters and ComicMeta change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings reads those bits, copies the comic's title, subtitle, update
 * info, counts, images and its comment into the views, and applies the tint to imageView25. The
 * checkbox reflects data.comicMeta.myList and writes the user's changes back through an inverse
 * listener. Clicks on the checkbox and on the whole block reach _internalCallbackOnClick through
 * two OnClickListener objects and are passed to the interaction with the current data.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockSerialSectionUserCommentBindingImpl extends V5BlockSerialSectionUserCommentBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 16 of the bindings array are filled from these ids. They are views the
        // layout exposes without binding any value into them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.imageView23, 13);
        sViewsWithIds.put(R.id.imageView43, 14);
        sViewsWithIds.put(R.id.imageView13, 15);
        sViewsWithIds.put(R.id.tvRankingNumber, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.comicMeta.myList
            boolean dataComicMeta3boolean = false;
            boolean checkedisChecked = checkBox.isChecked();
            // data
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.comicMeta
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta dataComicMeta = null;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataComicMeta = data.comicMeta;
                // data.comicMeta != null
                boolean dataComicMeta1 = false;
                // data.comicMeta != null
                dataComicMeta1 = (dataComicMeta) != (null);
                if (dataComicMeta1) {




                    dataComicMeta3boolean = checkedisChecked;
                    dataComicMeta.setMyList(dataComicMeta3boolean);
                }
            }
        }
    };
    /**
     * mapBindings fills a 17-element array: slots 0 to 11 come from bound views and 12 to 16 from
     * sViewsWithIds.
     */
    public V5BlockSerialSectionUserCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private V5BlockSerialSectionUserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the abstract constructor's parameter order. For
        // example, bindings[11] becomes textView56, which later shows the comment text.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Clears the markers left on each bound view by mapping, so they do not remain on the
        // views.
        this.checkBox.setTag(null);
        this.comicCoverImageView6.setTag(null);
        this.imageView22.setTag(null);
        this.imageView25.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView38.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        this.textView55.setTag(null);
        this.textView56.setTag(null);
        this.textView65.setTag(null);
        this.textView655.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        mCallback16 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested by executeBindings (0x35, 0x24, 0x22 and 0x20), so
                // the first pass refreshes every view and attaches the listeners. The assignment
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, ComicMeta change or invalidateAll until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids; a value of the wrong type throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70: tintColorTxt, 16: data, 31: interaction
        if (70 == variableId) {
            setTintColorTxt((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute) variable);
        }
        else if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTintColorTxt(@Nullable java.lang.String TintColorTxt) {
        this.mTintColorTxt = TintColorTxt;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x22 mask, so a new tint color re-tints imageView25 and
            // touches nothing else. Example: 0x2 & 0x35 is 0, 0x2 & 0x24 is 0, and 0x2 & 0x22 is
            // 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies in 0x35 and 0x24, so new data refreshes the checkbox, the registration
            // on comicMeta and every text and image, but not the tint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // Bit 0x8 is in no mask. The clicks read mInteraction when they happen, so no view
            // needs updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
        }
        return false;
    }
    /**
     * A change to any property sets 0x1 and a myList change sets 0x10. Both fall only in the 0x35
     * mask, so just the checkbox is refreshed. Other field ids return false and ask for nothing.
     */
    private boolean onChangeDataComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta DataComicMeta, int fieldId) {
        // 0: any property, 38: myList
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so bits set during this pass
        // schedule a new pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintColorTxt = mTintColorTxt;
        java.lang.String dataCommentCount = null;
        java.lang.String colorPrivateAuthorAuthor = null;
        java.lang.String dataTitle = null;
        java.lang.String dataUpdateInfo = null;
        java.lang.String colorPrivateMainImage2 = null;
        java.lang.String dataMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicComment dataComment = null;
        boolean dataComicMetaMyList = false;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
        jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;
        java.lang.String colorPrivateGoodCount = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta dataComicMeta = null;
        java.lang.String dataSubTitle = null;
        java.lang.String dataGoodCount = null;

        // Example: a myList change leaves dirtyFlags at 0x10. Since 0x10 & 0x35 is nonzero and
        // 0x10 & 0x24 is 0, only comicMeta is read again.
        if ((dirtyFlags & 0x35L) != 0) {



                if (data != null) {
                    // read data.comicMeta
                    dataComicMeta = data.comicMeta;
                }
                // Moves the observation of local field 0 to the current comicMeta, or drops it
                // when there is none, so later changes come back through onFieldChange.
                updateRegistration(0, dataComicMeta);


                if (dataComicMeta != null) {
                    // read data.comicMeta.myList
                    dataComicMetaMyList = dataComicMeta.isMyList();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // Without data every string stays null, so the views are bound to null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.comment
                    dataComment = data.comment;
                    // read data.getCommaedCommentCount()
                    dataCommentCount = data.getCommaedCommentCount();
                    // read data.subTitle
                    dataSubTitle = data.subTitle;
                    // read data.updateInfo
                    dataUpdateInfo = data.updateInfo;
                    // read data.getCommaedGoodCount()
                    dataGoodCount = data.getCommaedGoodCount();
                    // read data.mainImage
                    dataMainImage = data.mainImage;
                }


                // The comment's image, text and good count come from data.comment. When it is null
                // those three views get null, while the comic's own fields still bind.
                if (dataComment != null) {
                    // read data.comment.mainImage
                    colorPrivateMainImage2 = dataComment.mainImage;
                    // read data.comment.comment
                    colorPrivateAuthorAuthor = dataComment.comment;
                    // read data.comment.getCommaedGoodCount()
                    colorPrivateGoodCount = dataComment.getCommaedGoodCount();
                }
        }

        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataComicMetaMyList);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // tintColorTxt comes from its own variable, not from data, so it can change without
            // the texts being bound again.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTintColor(this.imageView25, tintColorTxt);
        }
        // Runs only after invalidateAll, so the listeners are set once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.checkBox.setOnClickListener(mCallback17);
            // No OnCheckedChangeListener is passed, so the inverse listener is the only
            // checked-change listener set here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView6, colorPrivateMainImage2);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView22, dataMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, dataUpdateInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, dataGoodCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, colorPrivateAuthorAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, dataCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView655, colorPrivateGoodCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // interaction != null
                boolean interactionJavaLangObjectNull = false;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;


                interactionJavaLangObjectNull = (interaction) != (null);
                // With no interaction set, the click is ignored. Otherwise data is forwarded, even
                // when it is null.
                if (interactionJavaLangObjectNull) {


                    interaction.onAddToMyList(callbackArg_0, data);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // interaction != null
                boolean interactionJavaLangObjectNull = false;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;


                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {


                    // The block click passes only the data, not the clicked view.
                    interaction.onComicSelected(data);
                }
                break;
            }
        }
    }
    /**
     * Built once in the constructor; mCallback17 goes on the checkbox and mCallback16 on the root
     * layout.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
