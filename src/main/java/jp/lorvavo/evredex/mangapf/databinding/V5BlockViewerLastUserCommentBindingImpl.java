/*
 * Binds one UserComment to a cover image, body text and two check boxes, and sends taps on the
 * boxes to a ViewerLastGoodForUserCommentInteraction together with the current comment. The first
 * box shows the good count and the checked state, and disables itself once checked. The second
 * shows the informed state with one of two labels, disables itself once informed, and writes its
 * checked state back through setInformed. Setters and property changes only set bits in
 * mDirtyFlags; executeBindings reads those bits to choose which views to update.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment;
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastGoodForUserCommentInteraction;
import jp.lorvavo.evredex.mangapf.util.ViewBindAdapter;

public class V5BlockViewerLastUserCommentBindingImpl extends V5BlockViewerLastUserCommentBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline carries no expression, so it is found by id and gets slot 5 of the 6-slot
        // array; slots 0 to 4 are the root and the four tagged views.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final OnClickListener mCallback72;
    private final OnClickListener mCallback73;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockViewerLastUserCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V5BlockViewerLastUserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the UserComment registered under id 0 in
        // setData.
        super(bindingComponent, root, 1
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        this.comicCoverImageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView39.setTag(null);
        this.toggleButton2.setTag(null);
        this.toggleButton22.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bits: 0x1 data replaced, 0x2 interaction replaced, 0x4 data.checked, 0x8 data.goodCount,
     * 0x10 data.informed, 0x20 everything; 0x20 appears in every mask of executeBindings, so this
     * bit alone refreshes all views and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 16 and 31 match the ones the setters pass to notifyPropertyChanged; any other id returns
     * false, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setData((UserComment) variable);
        }
        else if (31 == variableId) {
            setInteraction((ViewerLastGoodForUserCommentInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserComment Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * The interaction is neither registered nor tested by any mask; clicks read mInteraction when
     * they happen.
     */
    public void setInteraction(@Nullable ViewerLastGoodForUserCommentInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UserComment) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole comment (0x1); ids 5, 25 and 30 mark only the views that depend on one
     * property, so for example a goodCount change (0x8) rewrites only the good count label.
     */
    private boolean onChangeData(UserComment Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataChecked = null;
        jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment data = mData;
        boolean dataInformedInverse = false;
        java.lang.String stringValueOfDataInformed = null;
        jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastGoodForUserCommentInteraction interaction = mInteraction;
        java.lang.String stringValueOfDataGoodCount = null;
        java.lang.String dataBody = null;
        java.lang.Boolean dataInformed = null;
        boolean dataCheckedInverse = false;
        java.lang.String dataMainImage = null;

        // 0x3d is the union of the masks below, so no getter is called when only 0x2 is set; each
        // inner block then reads only what its own mask needs: 0x25 checked, 0x21 body and image,
        // 0x31 informed, 0x29 good count.
        if ((dirtyFlags & 0x3dL) != 0) {



                    // read data.checked
                    dataChecked = ((dirtyFlags & 0x25L) != 0) && (data != null) ? data.getChecked() : null;
            if((dirtyFlags & 0x25L) != 0) {
                // read !data.checked
                dataCheckedInverse = !androidx.databinding.ViewDataBinding.safeUnbox(dataChecked);
            }
            if((dirtyFlags & 0x21L) != 0) {

                    // read data.body
                    dataBody = ((dirtyFlags & 0x21L) != 0) && (data != null) ? data.getBody() : null;
                    // read data.mainImage
                    dataMainImage = ((dirtyFlags & 0x21L) != 0) && (data != null) ? data.getMainImage() : null;
            }
            if((dirtyFlags & 0x31L) != 0) {

                    // read data.informed
                    dataInformed = ((dirtyFlags & 0x31L) != 0) && (data != null) ? data.getInformed() : null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(dataInformed)) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                    // read data.informed ? "通報済み" : "通報する"
                    stringValueOfDataInformed = (androidx.databinding.ViewDataBinding.safeUnbox(dataInformed)) ? ("通報済み") : ("通報する");
                    // read !data.informed
                    dataInformedInverse = !androidx.databinding.ViewDataBinding.safeUnbox(dataInformed);
            }
            if((dirtyFlags & 0x29L) != 0) {

                    // read ("いいね  ") + (data.goodCount)
                    stringValueOfDataGoodCount = ("いいね  ") + (java.lang.String.valueOf((data != null) ? data.getGoodCount() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // Body and cover image share mask 0x21, so they change only when the comment is
            // replaced, on an all-properties notice or on a full rebind, never on a single
            // property change.
            ViewBindAdapter.loadImage(this.comicCoverImageView4, dataMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, dataBody);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton2, androidx.databinding.ViewDataBinding.safeUnbox(dataChecked));
            // Once the comment is checked, the box is disabled so it cannot be tapped again.
            this.toggleButton2.setEnabled(dataCheckedInverse);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // toggleButton2 gets no inverse listener, so a user toggle of it is not written back
            // into the comment; only the click reaches the interaction.
            this.toggleButton2.setOnClickListener(mCallback72);
            this.toggleButton22.setOnClickListener(mCallback73);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleButton22, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleButton22androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButton2, stringValueOfDataGoodCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton22, androidx.databinding.ViewDataBinding.safeUnbox(dataInformed));
            this.toggleButton22.setEnabled(dataInformedInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButton22, stringValueOfDataInformed);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mInteraction and mData into locals before use; a click with no
        // interaction does nothing, while a null comment is still passed on to the interaction.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastGoodForUserCommentInteraction interaction = mInteraction;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment data = mData;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    interaction.onChangeCheckStatus(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastGoodForUserCommentInteraction interaction = mInteraction;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment data = mData;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    interaction.onChangeReportStatus(callbackArg_0, data);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener toggleButton22androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the box's new state into data.setInformed; with no comment bound, the change
        // lives only in the view.
        @Override
        public void onChange() {
            // Inverse of data.informed
            boolean callbackArg_0 = toggleButton22.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setInformed(((boolean) (callbackArg_0)));
            }
        }
    };
}
