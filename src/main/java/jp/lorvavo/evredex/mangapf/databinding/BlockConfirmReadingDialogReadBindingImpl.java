/*
 * Binds a reading-confirmation block's six views to three variables (a reserved flag, a presenter
 * and comic detail data) and forwards taps on two of those views to the presenter. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks data, 0x2
 * reserved, 0x4 presenter and 0x8 a full refresh, so mask 0x9 means "data or everything" and 0xa
 * means "reserved or everything". The data object is also observed, so its own change
 * notifications set bit 0x1 through onFieldChange.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

/**
 * Implementing the click Listener interface lets both callback objects route back into
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class BlockConfirmReadingDialogReadBindingImpl extends BlockConfirmReadingDialogReadBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views bound only by
     * id; mapBindings receives them unchanged.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the read view: its tap goes to callback id 1, and it is hidden for upcoming,
     * non-trial comics.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 shows the read or trial-read label, chosen from data.trial.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 is the reservation row: it is shown when the comic is upcoming or a trial, and
     * it is clickable only while not reserved.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4 shows the bell icon, which turns grey once reserved.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView5 shows the reservation label, which switches to the already-reserved text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Listener for source id 2, the reservation row; mCallback60 carries id 1 for the read view.
     */
    private final android.view.View.OnClickListener mCallback61;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 6 tagged views by index, and the private constructor then casts
     * them by position.
     */
    public BlockConfirmReadingDialogReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockConfirmReadingDialogReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the data object registered in
        // setData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback61 = new OnClickListener(this, 2);
        // Schedules the first full bind so the first executeBindings pass updates every view and
        // attaches the read listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed: bit 0x8 alone satisfies every mask
                // tested in executeBindings (0x8, 0x9, 0xa), so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, an observed data change or invalidateAll means an
            // executeBindings pass still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 56, 46 and 16 are the same ids the setters pass to notifyPropertyChanged. An unknown
        // id returns false and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (56 == variableId) {
            setReserved((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReserved(@Nullable java.lang.Boolean Reserved) {
        // A null value is stored as is and read as false in executeBindings.
        this.mReserved = Reserved;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested by any view update, because the click callbacks read mPresenter at tap
     * time; a new presenter therefore takes effect without rebinding views.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // Registers the object in observer slot 0, replacing any earlier registration, so its
        // later change notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // Only field id 0 marks the data bit; any other property change on the data object returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reservedBoolean = false;
        boolean dataTrial = false;
        boolean dataTrialNot = false;
        boolean dataUpcoming = false;
        boolean dataUpcomingOrTrial = false;
        android.graphics.drawable.Drawable reservedBellDrawableBellGrayBellMboundView4AndroidDrawableBellGrayMboundView4AndroidDrawableBell = null;
        java.lang.String reservedStringFormatMboundView5AndroidStringReserveNotificationMboundView5AndroidStringAlreadyReserved = null;
        java.lang.String dataTrialStringFormatMboundView2AndroidStringReadTrialMboundView2AndroidStringRead = null;
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction presenter = mPresenter;
        boolean reservedViewsReservedMboundView3AndroidViewNullMboundView1AndroidViewNull = false;
        java.lang.Boolean reserved = mReserved;
        int dataUpcomingViewGoneViewVisible = 0;
        int dataUpcomingOrTrialViewVisibleViewGone = 0;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        boolean reservedBooleanViewMboundView3AndroidViewEnabledMboundView1AndroidViewDisabled = false;

        // On a reserved change or full refresh, computes the bell icon, label and clickability.
        // Example: reserved true gives bell_gray, already_reserved and clickable false; null or
        // false gives bell, reserve_notification and clickable true.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null reserved keeps the default false.
                if (reserved != null) {
                    // read reserved
                    reservedBoolean = reserved;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(reservedBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read reserved ? @string/already_reserved : @string/reserve_notification
                reservedStringFormatMboundView5AndroidStringReserveNotificationMboundView5AndroidStringAlreadyReserved = ((reservedBoolean) ? (mboundView5.getResources().getString(R.string.already_reserved)) : (mboundView5.getResources().getString(R.string.reserve_notification)));
                // read reserved ? @drawable/bell_gray : @drawable/bell
                reservedBellDrawableBellGrayBellMboundView4AndroidDrawableBellGrayMboundView4AndroidDrawableBell = ((reservedBoolean) ? (getDrawableFromResource(mboundView4, R.drawable.bell_gray)) : (getDrawableFromResource(mboundView4, R.drawable.bell)));
                // read !reserved
                reservedBooleanViewMboundView3AndroidViewEnabledMboundView1AndroidViewDisabled = !reservedBoolean;
            // read reserved
            reservedViewsReservedMboundView3AndroidViewNullMboundView1AndroidViewNull = reservedBoolean;

        }
        // On a data change or full refresh, derives the trial flag; null data keeps trial false,
        // so the label becomes read.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.trial
                    dataTrial = data.getTrial();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(dataTrial) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // read data.trial ? @string/read_trial : @string/read
            dataTrialStringFormatMboundView2AndroidStringReadTrialMboundView2AndroidStringRead = ((dataTrial) ? (mboundView2.getResources().getString(R.string.read_trial)) : (mboundView2.getResources().getString(R.string.read)));
            // Inside this block, 0x1 or 0x8 is already set, so this mask always passes. When trial
            // is false it sets 0x80000, which gates reading upcoming below.
            if((dirtyFlags & 0x4009L) != 0) {
                if(!dataTrial) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read !data.trial
            dataTrialNot = !dataTrial;
        }
        // upcoming is read from data only when trial is false; for trial comics it stays false.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (data != null) {
                    // read data.upcoming
                    dataUpcoming = data.getUpcoming();
                }
        }
        // The ternary applies the same gating again, so upcoming counts only for non-trial comics.
        if ((dirtyFlags & 0x4009L) != 0) {

                    // read !data.trial ? data.upcoming : false
                    dataUpcoming = ((dataTrialNot) ? (dataUpcoming) : (false));
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataUpcoming) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // Worked cases: trial false with upcoming true gives the read view GONE and the
            // reservation row VISIBLE. Trial true gives both VISIBLE with the read_trial label.
            // Both false gives the read view VISIBLE and the row GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                // read (!data.trial ? data.upcoming : false) ? View.GONE : View.VISIBLE
                dataUpcomingViewGoneViewVisible = ((dataUpcoming) ? (View.GONE) : (View.VISIBLE));
                // read (!data.trial ? data.upcoming : false) || data.trial
                dataUpcomingOrTrial = dataUpcoming || dataTrial;
                if(dataUpcomingOrTrial) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read dataUpcomingOrTrial ? View.VISIBLE : View.GONE
                dataUpcomingOrTrialViewVisibleViewGone = ((dataUpcomingOrTrial) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The read view's listener depends on no variable, so it is attached only on a full
            // refresh.
            this.mboundView1.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(dataUpcomingViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTrialStringFormatMboundView2AndroidStringReadTrialMboundView2AndroidStringRead);
            this.mboundView3.setVisibility(dataUpcomingOrTrialViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setRippleEffect(this.mboundView3, reservedViewsReservedMboundView3AndroidViewNullMboundView1AndroidViewNull);
            // ViewBindingAdapter.setOnClick also sets clickable to !reserved. A reserved row keeps
            // callback id 2 attached but no longer responds to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback61, reservedBooleanViewMboundView3AndroidViewEnabledMboundView1AndroidViewDisabled);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, reservedBellDrawableBellGrayBellMboundView4AndroidDrawableBellGrayMboundView4AndroidDrawableBell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reservedStringFormatMboundView5AndroidStringReserveNotificationMboundView5AndroidStringAlreadyReserved);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // Source id 1 comes from the read view and calls read; id 2 comes from the reservation row
        // and calls reservePublishNotification. The presenter is re-read on every tap, a null
        // presenter makes the tap do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.read();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.reservePublishNotification();
                }
                break;
            }
        }
    }
}
