/*
 * Binds the volume selection dialog to a current volume, an optional next volume, a status string
 * and an interaction handler. Setters record a dirty bit and request a rebind, and the two Volume
 * values are also registered as observables, so a whole-object change notice from either one sets
 * its bit again. executeBindings snapshots and clears the mask under the lock, then updates only
 * the views whose bits are set. Three click listeners, attached on the full rebind, route to
 * onSelect with the current or next volume, or to onCancel.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class SelectVolumeDialogBindingImpl extends SelectVolumeDialogBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public SelectVolumeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped; indices 1 to 5 fill the base class's public fields, and 0, 6, 7
        // and 8 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectVolumeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches Next and slot 1 watches Current.
        super(bindingComponent, root, 2
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCurrentVolumeCoverImage.setTag(null);
        this.llCurrentVolume.setTag(null);
        this.llPlayMovieAd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCurrentVolumeStatus.setTag(null);
        this.tvCurrentVolumeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 2);
        mCallback88 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every view mask (0x21, 0x22, 0x28);
                // it is the only bit that attaches listeners. The other bits are 0x1 for Next, 0x2
                // for Current, 0x4 for interaction and 0x8 for status.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 40, 15, 13 and 23 select interaction, next, status, current and
        // finished-reading; an unknown id returns false.
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialogInteraction) variable);
        }
        else if (40 == variableId) {
            setNext((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) variable);
        }
        else if (15 == variableId) {
            setCurrentVolumeStatus((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCurrent((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) variable);
        }
        else if (23 == variableId) {
            setFinishReading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialogInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // No view mask tests 0x4, because clicks read mInteraction when they happen, so the
            // rebind this requests changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setNext(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Next) {
        // Slot 0 now observes this Next in place of whatever it observed before, so later notices
        // come from the new value.
        updateRegistration(0, Next);
        this.mNext = Next;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCurrentVolumeStatus(@Nullable java.lang.String CurrentVolumeStatus) {
        this.mCurrentVolumeStatus = CurrentVolumeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Current) {
        // Slot 1 now observes this Current in the same way, feeding onChangeCurrent.
        updateRegistration(1, Current);
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFinishReading(@Nullable java.lang.Boolean FinishReading) {
        this.mFinishReading = FinishReading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer notices by slot, 0 for Next and 1 for Current; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNext((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) object, fieldId);
            case 1 :
                return onChangeCurrent((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNext(jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Next, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind, while a notice about a single property (a nonzero
            // fieldId) returns false and leaves the views as they are.
            return true;
        }
        return false;
    }
    private boolean onChangeCurrent(jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Current, int fieldId) {
        // Same rule as onChangeNext, but for slot 1 and bit 0x2.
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
            // Copying and then clearing under the lock lets a setter that runs during this pass
            // set a new bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialogInteraction Interaction = mInteraction;
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Next = mNext;
        java.lang.String CurrentVolumeStatus = mCurrentVolumeStatus;
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Current = mCurrent;
        boolean nextNull = false;
        java.lang.String nextTitle = null;
        int llPlayMovieAdVISIBLEGONE = 0;
        java.lang.String nextMainImage = null;
        java.lang.String currentTitle = null;
        java.lang.String currentMainImage = null;

        if ((dirtyFlags & 0x21L) != 0) {


                // read Next == null
                nextNull = (Next) == (null);
            // Example: after setNext(null) the mask is 0x1, and 0x1 & 0x21 is nonzero, so nextNull
            // is true, llPlayMovieAd becomes GONE, and loadImage and setText receive null for the
            // next cover and title.
            if((dirtyFlags & 0x21L) != 0) {
                if(nextNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (Next != null) {
                // read Next.title
                nextTitle = Next.getTitle();
                // read Next.mainImage
                nextMainImage = Next.getMainImage();
            }
                // read Next == null ? View.GONE : View.VISIBLE
                llPlayMovieAdVISIBLEGONE = ((nextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null Current leaves the title and image null, and those nulls are still pushed to the
        // views below.
        if ((dirtyFlags & 0x22L) != 0) {


            if (Current != null) {
                // read Current.title
                currentTitle = Current.getTitle();
                // read Current.mainImage
                currentMainImage = Current.getMainImage();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivCurrentVolumeCoverImage, currentMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentVolumeTitle, currentTitle);
        }
        // Listeners are attached only on a full rebind; they are final objects, so value changes
        // never need to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llCurrentVolume.setOnClickListener(mCallback88);
            this.llPlayMovieAd.setOnClickListener(mCallback89);
            this.mboundView8.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.llPlayMovieAd.setVisibility(llPlayMovieAdVISIBLEGONE);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView6, nextMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nextTitle);
        }
        // The status text has its own mask, so a status change never reloads either cover image.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentVolumeStatus, CurrentVolumeStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Current
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Current = mCurrent;
        // Next
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Next = mNext;
        // Interaction != null
        boolean InteractionJavaLangObjectNull = false;
        // Interaction
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialogInteraction interactionOnSelectNext = null;
        // Interaction != null
        boolean InteractionJavaLangObjectNull1 = false;
        // Interaction != null
        boolean InteractionJavaLangObjectNull2 = false;
        // Interaction
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialogInteraction interactionOnSelectCurrent = null;



        // Current and Next are read when the click happens, so onSelect receives whatever volume
        // is set then, possibly null; a null interaction makes every case do nothing.
        switch(sourceId) {
            case 1: {
                // Interaction
                interactionOnSelectCurrent = mInteraction;
                // Interaction != null
                InteractionJavaLangObjectNull1 = (interactionOnSelectCurrent) != (null);
                if (InteractionJavaLangObjectNull1) {



                    interactionOnSelectCurrent.onSelect(Current);
                }
                break;
            }
            case 2: {
                // Interaction
                interactionOnSelectNext = mInteraction;
                // Next
                Next = mNext;
                // Interaction != null
                InteractionJavaLangObjectNull = (interactionOnSelectNext) != (null);
                if (InteractionJavaLangObjectNull) {



                    interactionOnSelectNext.onSelect(Next);
                }
                break;
            }
            case 3: {
                // Interaction
                jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialogInteraction interactionOnCancel = mInteraction;
                // Interaction != null
                InteractionJavaLangObjectNull2 = (interactionOnCancel) != (null);
                if (InteractionJavaLangObjectNull2) {


                    interactionOnCancel.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
