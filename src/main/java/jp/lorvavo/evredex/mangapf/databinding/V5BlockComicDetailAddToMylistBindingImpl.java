/*
 * Binds three variables (interaction, comicMeta and data) onto a toggle button and two text views
 * inside a ConstraintLayout block, and defers every view write until executeBindings runs. The
 * setters and the observable-field callbacks OR bits into mDirtyFlags. executeBindings copies and
 * clears that mask under the lock, reads only the values whose bits are set, then writes the
 * checked state, the click listener and the two texts. Clicks on the toggle go through mCallback48
 * to _internalCallbackOnClick, which forwards the current interaction and data. The constructor's
 * invalidateAll sets the bit that makes the first pass write every view.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V5BlockComicDetailAddToMylistBindingImpl extends V5BlockComicDetailAddToMylistBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so all four
     * binding slots are filled from tagged views.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockComicDetailAddToMylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 holds the root, slot 1 the toggle, and slots
        // 2 and 3 the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailAddToMylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching registration slots 0 (comicMeta)
        // and 1 (data) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are held in fields, the tags that located them are cleared.
        this.imageButton2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView60.setTag(null);
        this.textView61.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x19, 0x10, 0x12) contains it.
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
        // The ids 31, 7 and 16 match the ids passed to notifyPropertyChanged in the setters. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction) variable);
        }
        else if (7 == variableId) {
            setComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction Interaction) {
        // interaction is not registered for observation. Bit 0x4 leads to no view write in
        // executeBindings, because the click handler reads mInteraction at click time.
        this.mInteraction = Interaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setComicMeta(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta ComicMeta) {
        // Moves observation of local slot 0 to the new object, so that its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ComicMeta);
        this.mComicMeta = ComicMeta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
            case 1 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta ComicMeta, int fieldId) {
        // fieldId 0 is a change of the whole object (bit 0x1), and 38 is a change of myList (bit
        // 0x8). Both bits fall inside mask 0x19, so only the toggle is refreshed. Any other id
        // returns false and schedules nothing.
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
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // Only a whole-object change (fieldId 0) of data marks bit 0x2. Notifications for any
        // other field are ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and then zeroing under the lock means a change that arrives during the write
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction interactionValue = mInteraction;
        boolean myListValue = false;
        java.lang.String dataAddingToMyListGuidanceText = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta comicMetaValue = mComicMeta;
        java.lang.String dataAddedMyListCount = null;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes dataValue = mData;

        // 0x19 is comicMeta.all | comicMeta.myList | initial. For example, a myList change sets
        // 0x8; 0x8 & 0x19 is nonzero, so the toggle is rechecked, while 0x8 & 0x12 is zero, so the
        // texts are left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                // When comicMeta is null, myListValue stays false and the toggle is written as
                // unchecked.
                if (comicMetaValue != null) {
                    // read Comic Meta.myList
                    myListValue = comicMetaValue.isMyList();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // When data is null, both strings stay null and null is handed to setText for both
                // views.
                if (dataValue != null) {
                    // read Data.addingToMyListGuidanceText
                    dataAddingToMyListGuidanceText = dataValue.getAddingToMyListGuidanceText();
                    // read Data.addedMyListCount
                    dataAddedMyListCount = dataValue.getAddedMyListCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageButton2, myListValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a pass that includes the initial bit 0x10, since mCallback48 is final
            // and never needs to be reattached.
            this.imageButton2.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView60, dataAddingToMyListGuidanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView61, dataAddedMyListCount);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction interaction = mInteraction;
        // Both fields are read once into locals, so a setter running concurrently cannot swap them
        // between the null check and the call.
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        // With no interaction set, a click does nothing. data is forwarded even when it is null.
        boolean interactionOnClickFavoriteButton = (interaction != null);
        if (interactionOnClickFavoriteButton) {




            interaction.onClickFavoriteButton(callbackArg_0, data);
        }
    }

    /* flag mapping
        flag 0 (0x1L): comicMeta.all
        flag 1 (0x2L): data.all
        flag 2 (0x4L): interaction
        flag 3 (0x8L): comicMeta.myList
        flag 4 (0x10L): null
    flag mapping end*/
}
