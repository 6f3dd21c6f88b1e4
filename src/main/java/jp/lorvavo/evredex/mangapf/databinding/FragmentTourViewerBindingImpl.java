/*
 * Binds the tour viewer layout to three variables: a TourComicInfo, a TourPageInfo and a
 * TourComicViewerInteraction presenter. Setters and change callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The ivShare toggle works both ways: its checked state comes
 * from data.isBookmark(), user toggles are written back through setBookmark, and clicks go to the
 * presenter's onFavoriteClicked. The TourPageInfo hasPrev and hasNext flags set the enabled state
 * and text colour of tvToPrevComic and tvToNextComic, and the visibility of mboundView2.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class FragmentTourViewerBindingImpl extends FragmentTourViewerBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to bindings-array slots 5 to 22;
     * slots 0 to 4 are the root and the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpComicViewer, 5);
        sViewsWithIds.put(R.id.flViewerHeader, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.tvVolumeTitle, 8);
        sViewsWithIds.put(R.id.tvVolumeSubTitle, 9);
        sViewsWithIds.put(R.id.ivTourMenu, 10);
        sViewsWithIds.put(R.id.flContentsOfTour, 11);
        sViewsWithIds.put(R.id.llViewerBottomFrame, 12);
        sViewsWithIds.put(R.id.flAdFrame, 13);
        sViewsWithIds.put(R.id.llViewerNavigationBar, 14);
        sViewsWithIds.put(R.id.llSeekButtons, 15);
        sViewsWithIds.put(R.id.sbViewerPageIndicator, 16);
        sViewsWithIds.put(R.id.btnComicDetail, 17);
        sViewsWithIds.put(R.id.llViewerCurrentPageIndicator, 18);
        sViewsWithIds.put(R.id.tvViewerCurrentPage, 19);
        sViewsWithIds.put(R.id.tvViewerTotalPage, 20);
        sViewsWithIds.put(R.id.rlTourTutorialFrame, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root FrameLayout (slot 0) and a plain View (slot 2) have no public field; only
     * mboundView2 is updated later.
     */
    @Nullable
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ivShareandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when ivShare's checked state changes and copies the new state into mData through
        // setBookmark; the change is dropped when no data is bound.
        @Override
        public void onChange() {
            // Inverse of data.isBookmark()
            //         is data.setBookmark((boolean) callbackArg_0)
            boolean callbackArg_0 = ivShare.isChecked();
            // localize variables for thread safety
            // data
            jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setBookmark(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass. Bits: 0x1
     * data set or fully changed, 0x2 presenter, 0x4 titleData, 0x8 data field 4 changed, 0x10 full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and returns 23 slots, indices 0 to 22, which covers the highest
     * index in sViewsWithIds.
     */
    public FragmentTourViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTourViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setData fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then ties this binding
        // to root.
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvToNextComic.setTag(null);
        this.tvToPrevComic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings sees bit 0x10 and sets every view and attaches
        // the ivShare listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, because 0x10 alone passes every mask
                // in executeBindings (0x19, 0x10 and 0x14).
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
        // Routes by variable id (46 presenter, 16 data, 72 titleData), the same ids the setters
        // pass to notifyPropertyChanged. An unknown id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicViewerInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo) variable);
        }
        else if (72 == variableId) {
            setTitleData((jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings contains bit 0x2; the presenter is read only when ivShare is
     * clicked, so a new presenter takes effect on the next click.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicViewerInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data) {
        // Registers Data in observable slot 0 before storing it, so its change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTitleData(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo TitleData) {
        // TourPageInfo is not registered for changes, so a change to hasPrev or hasNext inside the
        // same object shows only after another setTitleData or invalidateAll.
        this.mTitleData = TitleData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data, int fieldId) {
        // Field id 0 marks the whole object like a new setData. Field id 4 sets 0x8, which only
        // the bookmark step (mask 0x19) reads. Returning true makes the base class schedule a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleDataHasPrev = false;
        boolean titleDataHasPrevTitleDataHasNext = false;
        jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo titleData = mTitleData;
        boolean dataIsBookmark = false;
        int titleDataHasPrevTvToPrevComicAndroidColorWhiteTvToPrevComicAndroidColorGrayDark = 0;
        boolean titleDataHasNext = false;
        int titleDataHasNextTvToNextComicAndroidColorWhiteTvToNextComicAndroidColorGrayDark = 0;
        jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;
        int titleDataHasPrevTitleDataHasNextViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x19 is data (0x1), field 4 (0x8) and full refresh (0x10). A null data leaves the
        // toggle unchecked.
        if ((dirtyFlags & 0x19L) != 0) {



                    // read data.isBookmark()
                    dataIsBookmark = false;
                if (data != null) {
                    // read data.isBookmark()
                    dataIsBookmark = data.isBookmark();
                }
        }
        // With titleData null both flags stay false. Example: hasPrev true and hasNext false give
        // tvToPrevComic enabled in white and tvToNextComic disabled in gray_dark.
        if ((dirtyFlags & 0x14L) != 0) {


                if (titleData != null) {
                    // read titleData.hasPrev
                    titleDataHasPrev = titleData.getHasPrev();
                    // read titleData.hasNext
                    titleDataHasNext = titleData.getHasNext();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(titleDataHasPrev) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(titleDataHasNext) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read titleData.hasPrev ? @color/white : @color/gray_dark
                titleDataHasPrevTvToPrevComicAndroidColorWhiteTvToPrevComicAndroidColorGrayDark = titleDataHasPrev ? getColorFromResource(tvToPrevComic, R.color.white) : getColorFromResource(tvToPrevComic, R.color.gray_dark);


                // read titleData.hasNext ? @color/white : @color/gray_dark
                titleDataHasNextTvToNextComicAndroidColorWhiteTvToNextComicAndroidColorGrayDark = titleDataHasNext ? getColorFromResource(tvToNextComic, R.color.white) : getColorFromResource(tvToNextComic, R.color.gray_dark);
        }
        // If both flags are false the view becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if ((dirtyFlags & 0x14L) != 0) {


                // read titleData.hasPrev || titleData.hasNext
                titleDataHasPrevTitleDataHasNext = titleDataHasPrev || titleDataHasNext;
            if((dirtyFlags & 0x14L) != 0) {
                if(titleDataHasPrevTitleDataHasNext) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read titleData.hasPrev || titleData.hasNext ? View.VISIBLE : View.INVISIBLE
                titleDataHasPrevTitleDataHasNextViewVISIBLEViewINVISIBLE = (titleDataHasPrevTitleDataHasNext) ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // Runs before the listener step, so on the first pass the initial checked state is not
            // written back to data through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivShare, dataIsBookmark);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh (0x10) because the listeners do not depend on any
            // variable. The null OnCheckedChangeListener leaves only the inverse listener.
            this.ivShare.setOnClickListener(mCallback59);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivShare, (android.widget.CompoundButton.OnCheckedChangeListener)null, ivShareandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(titleDataHasPrevTitleDataHasNextViewVISIBLEViewINVISIBLE);
            this.tvToNextComic.setEnabled(titleDataHasNext);
            this.tvToNextComic.setTextColor(titleDataHasNextTvToNextComicAndroidColorWhiteTvToNextComicAndroidColorGrayDark);
            this.tvToPrevComic.setEnabled(titleDataHasPrev);
            this.tvToPrevComic.setTextColor(titleDataHasPrevTvToPrevComicAndroidColorWhiteTvToPrevComicAndroidColorGrayDark);
        }
    }
    /**
     * Called through mCallback59 when ivShare is clicked. Nothing happens without a presenter;
     * data is passed as it is and may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicViewerInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onFavoriteClicked(callbackArg_0, data);
        }
    }
}
