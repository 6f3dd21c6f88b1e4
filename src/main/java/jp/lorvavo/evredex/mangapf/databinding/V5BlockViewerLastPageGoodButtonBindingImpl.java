/*
 * Binds a ComicMeta and a ViewerLastPageGoodSection to a layout of frame, image, check box and
 * text views, and routes four clicks to a ViewerLastPageGoodSectionInteraction. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. The my-list
 * check box is two-way: ComicMeta.isMyList drives setChecked, and a user toggle is written back
 * through ComicMeta.setMyList. The interaction is read when a click happens rather than during
 * binding, so setting it changes no view.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection;
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction;

/**
 * Acts as the target of each OnClickListener created in the constructor, which reports back here
 * with its own source id.
 */
public class V5BlockViewerLastPageGoodButtonBindingImpl extends V5BlockViewerLastPageGoodButtonBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that carry no binding expression to their slots, 6 to 23,
        // in the 24-entry array that mapBindings fills; slots 0 to 5 hold the root and the five
        // views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 6);
        sViewsWithIds.put(R.id.frameLayout3, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.imageView9, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.imageView8, 13);
        sViewsWithIds.put(R.id.imageView10, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.textView71, 18);
        sViewsWithIds.put(R.id.textView72, 19);
        sViewsWithIds.put(R.id.textView73, 20);
        sViewsWithIds.put(R.id.textView74, 21);
        sViewsWithIds.put(R.id.textView75, 22);
        sViewsWithIds.put(R.id.textView76, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final OnClickListener mCallback39;
    private final OnClickListener mCallback42;
    private final OnClickListener mCallback40;
    private final OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockViewerLastPageGoodButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the slot count of the bindings array: the root, five tagged views and the
        // eighteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private V5BlockViewerLastPageGoodButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 that setComicMeta and
        // setData pass to updateRegistration; each cast expects the layout to put that view type
        // at that slot, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag below then stores
        // this binding on the root view so it can be found from that view.
        this.frameLayout.setTag(null);
        this.imageView28.setTag(null);
        this.imageView29.setTag(null);
        this.imageView30.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Each listener carries a source id, 1 to 4, that _internalCallbackOnClick switches on;
        // the field number and the id do not line up, for example mCallback42 carries 4.
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 comicMeta replaced, 0x2 data replaced, 0x4 interaction
     * replaced, 0x8 comicMeta.myList changed, 0x10 data.goodCount changed, 0x20 everything. Only
     * 0x20 is set here, yet it is part of every mask tested in executeBindings, so this one bit
     * refreshes every view and reattaches every listener.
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
     * Dispatches by variable id to the typed setter and returns false for any other id, so the
     * caller learns the variable is not part of this layout; a value of the wrong type throws
     * ClassCastException. Each id is the same one its setter passes to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setComicMeta((ComicMeta) variable);
        }
        else if (16 == variableId) {
            setData((ViewerLastPageGoodSection) variable);
        }
        else if (31 == variableId) {
            setInteraction((ViewerLastPageGoodSectionInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComicMeta(@Nullable ComicMeta ComicMeta) {
        // Moves the observer for local field 0 from the old ComicMeta to the new one, so later
        // property changes on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, ComicMeta);
        this.mComicMeta = ComicMeta;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x29, so the next pass refreshes the check box state but
            // not the good count text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection Data) {
        // Same registration for local field 1, so section property changes arrive in onFieldChange
        // with localFieldId 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x32, so the next pass rewrites the good count text and
            // leaves the check box alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction Interaction) {
        // No registration here: the interaction is not observed, and bit 0x4 is in no mask of
        // executeBindings, so the new value is only used by the next click.
        this.mInteraction = Interaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComicMeta((ComicMeta) object, fieldId);
            case 1 :
                return onChangeData((ViewerLastPageGoodSection) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a change of every property and is treated like a replacement (0x1); id 38
     * sets only 0x8; any other id is ignored. Both bits fall in mask 0x29, so they have the same
     * visible effect.
     */
    private boolean onChangeComicMeta(ComicMeta ComicMeta, int fieldId) {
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
    /**
     * Same pattern for the section: id 0 sets 0x2, id 25 sets 0x10, and both fall in mask 0x32,
     * which drives the good count text.
     */
    private boolean onChangeData(ViewerLastPageGoodSection Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use, so a change that
        // arrives while views are being updated sets fresh bits and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comicMetaMyList = false;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta comicMeta = mComicMeta;
        java.lang.String dataGoodCount = null;
        jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection data = mData;
        jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction interaction = mInteraction;

        // Example: after only setComicMeta, dirtyFlags is 0x1; 0x1 & 0x29 is nonzero, so isMyList
        // is read, while 0x1 & 0x32 is zero, so goodCount is not. A null comicMeta yields false,
        // which unchecks the box.
        if ((dirtyFlags & 0x2bL) != 0) {



                    // read comicMeta.myList
                    comicMetaMyList = ((dirtyFlags & 0x29L) != 0) && (comicMeta != null) ? comicMeta.isMyList() : false;
        }
        // A null data yields a null count, which leaves the text view empty.
        if ((dirtyFlags & 0x32L) != 0) {



                    // read data.goodCount
                    dataGoodCount = ((dirtyFlags & 0x32L) != 0) && (data != null) ? data.getGoodCount() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listeners and the checked-change listener are attached only on a full
            // rebind (0x20); later passes leave them in place.
            this.frameLayout.setOnClickListener(mCallback39);
            this.imageView28.setOnClickListener(mCallback40);
            this.imageView29.setOnClickListener(mCallback41);
            // Passes no plain checked listener, only the inverse listener, so a user toggle of
            // this check box flows back to comicMeta.setMyList.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.imageView29, (android.widget.CompoundButton.OnCheckedChangeListener)null, imageView29androidCheckedAttrChanged);
            this.imageView30.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter skips the call when the box already has this state, so a write back
            // through the inverse listener followed by a rebind does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageView29, comicMetaMyList);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataGoodCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views and calls: 1 frameLayout to onTapGoodButton, 2 imageView28 to
        // onTapWriteReview, 3 imageView29 to onTapMyListButton, 4 imageView30 to onTapTweetButton.
        // Each case copies mInteraction to a local before the null check so a concurrent
        // setInteraction cannot null it between check and call; with no interaction set, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction interaction = mInteraction;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    interaction.onTapGoodButton(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction interaction = mInteraction;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    interaction.onTapWriteReview(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction interaction = mInteraction;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    // imageView29 also has the checked-change listener, so a tap on it both
                    // updates comicMeta.myList and reaches onTapMyListButton.
                    interaction.onTapMyListButton(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // interaction
                jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction interaction = mInteraction;
                // interaction != null
                boolean interactionJavaLangObjectNull = false;



                interactionJavaLangObjectNull = (interaction) != (null);
                if (interactionJavaLangObjectNull) {




                    interaction.onTapTweetButton(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener imageView29androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the box's new state and stores it in the current comicMeta; when comicMeta is
        // null, the new state lives only in the view.
        @Override
        public void onChange() {
            // Inverse of comicMeta.myList
            boolean callbackArg_0 = imageView29.isChecked();
            // localize variables for thread safety
            // comicMeta != null
            boolean comicMeta1JavaLangObjectNull = false;
            // comicMeta
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta comicMeta = mComicMeta;



            comicMeta1JavaLangObjectNull = (comicMeta) != (null);
            if (comicMeta1JavaLangObjectNull) {


                comicMeta.setMyList(((boolean) (callbackArg_0)));
            }
        }
    };
}
