/*
 * Binds one ranking-row layout to a SerialComicAttribute and a SerialComicGridInteraction. Setters
 * and change callbacks from the comic's ComicMeta only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits, takes the title, badge, author, cover image,
 * good count and myList state from the data, and pushes them into the views. The checkbox works
 * both ways: its checked state is written back into data.comicMeta through an inverse listener.
 * Clicks on the row and on the checkbox go through two OnClickListener objects into
 * _internalCallbackOnClick, which hands them to the interaction along with the current data.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockSerialSectionRankingRowBindingImpl extends V5BlockSerialSectionRankingRowBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds sends slots 9 to 11 of the bindings array
        // to views found by id, which take no bound value; slots 0 to 8 hold the bound views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.imageView23, 10);
        sViewsWithIds.put(R.id.imageView24, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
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
     * mapBindings walks the root and fills a 12-element array with one slot per view, which the
     * private constructor casts into the typed fields.
     */
    public V5BlockSerialSectionRankingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private V5BlockSerialSectionRankingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the data's comicMeta, is used.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the markers mapBindings used to find these views, so they do not stay on the
        // views after mapping.
        this.checkBox.setTag(null);
        this.comicCoverImageView4.setTag(null);
        this.imageView22.setTag(null);
        this.imageView25.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        this.textView55.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        mCallback95 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // The first executeBindings then runs every block, including the one that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone is enough because it is part of
                // every mask tested in executeBindings (0x1b, 0x12 and 0x10), so all views are
                // refreshed. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, whether by a setter, a ComicMeta change or
            // invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable, by its id, to the typed setter. Any other id returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: data, 31: interaction
        if (16 == variableId) {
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

    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x1b and 0x12 masks, so new data refreshes the checkbox
            // state and every text and image view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, so a new interaction changes no
            // view. The click handlers read mInteraction at the moment they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ComicMeta registered in executeBindings; changes reported for any
        // other field id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true to ask for a rebind. A change to any property sets 0x1 and a myList change sets
     * 0x8. Both lie only in the 0x1b mask, so only the checkbox is refreshed, not the texts or
     * images. Other field ids return false and set nothing.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringcommaedGoodCount = null;
        boolean dataComicMetaMyList = false;
        jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta dataComicMeta = null;
        java.lang.String colorPrivateAuthorAuthor = null;
        java.lang.String dataBadgeText = null;
        java.lang.String dataTitle = null;
        java.lang.String dataMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Badge dataBadge = null;
        java.lang.String colorPrivateBadgeColor = null;
        java.lang.String colorPrivateMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Author dataAuthor = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;

        // Example: after setData alone, dirtyFlags is 0x2. Since 0x2 & 0x1b is nonzero, comicMeta
        // is read again and its registration moves to the new object.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (data != null) {
                    // read data.comicMeta
                    dataComicMeta = data.comicMeta;
                }
                // Registers local field 0 on the current comicMeta, or on null when data or
                // comicMeta is missing, so that later change notifications from it reach
                // onFieldChange.
                updateRegistration(0, dataComicMeta);


                if (dataComicMeta != null) {
                    // read data.comicMeta.myList
                    dataComicMetaMyList = dataComicMeta.isMyList();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With null data every value below stays null, so the texts and images are bound
                // to null rather than left as they were.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.badge
                    dataBadge = data.badge;
                    // read data.getCommaedGoodCount()
                    javaLangStringcommaedGoodCount = data.getCommaedGoodCount();
                    // read data.author
                    dataAuthor = data.author;
                    // read data.mainImage
                    dataMainImage = data.mainImage;
                }


                // A null badge or author leaves only its own strings null; the other values still
                // bind.
                if (dataBadge != null) {
                    // read data.badge.color
                    colorPrivateBadgeColor = dataBadge.color;
                    // read data.badge.text
                    dataBadgeText = dataBadge.text;
                }


                if (dataAuthor != null) {
                    // read data.author.mainImage
                    colorPrivateMainImage = dataAuthor.mainImage;
                    // read data.author.author
                    colorPrivateAuthorAuthor = dataAuthor.author;
                }
        }

        if ((dirtyFlags & 0x1bL) != 0) {

            // With null data or a null comicMeta, dataComicMetaMyList keeps its false default, so
            // the checkbox shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataComicMetaMyList);
        }
        // Runs only after invalidateAll, so the listeners are attached once and then left in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBox.setOnClickListener(mCallback96);
            // No plain OnCheckedChangeListener is passed, so the inverse listener is the only one
            // told about changes to the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView4, colorPrivateMainImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView22, dataMainImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTintColor(this.imageView25, colorPrivateBadgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataBadgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, colorPrivateAuthorAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, javaLangStringcommaedGoodCount);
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
                // With no interaction set, the click does nothing. Otherwise the clicked checkbox
                // view and data are both forwarded, even when data is null.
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


                    // A row click passes only the data, not the clicked view.
                    interaction.onComicSelected(data);
                }
                break;
            }
        }
    }
    /**
     * Assigned once in the constructor with id 2; executeBindings attaches it to the checkbox,
     * while mCallback95 (id 1) goes on the root layout.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback95;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
