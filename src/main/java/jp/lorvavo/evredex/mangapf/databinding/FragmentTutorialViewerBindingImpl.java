/*
 * Binds the tutorial viewer layout to a TourPageInfo, so that tvToPrevComic, tvToNextComic and a
 * plain View reflect its hasPrev and hasNext flags. setTitleData sets dirty bit 0x4 under a lock
 * and requests a rebind. executeBindings takes and clears the bits and updates views only when 0x4
 * or the full-refresh bit 0x8 is present. setData and setPresenter only store their values, and
 * executeBindings reads neither field.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

/**
 * 漫画ビューワー画面DataBiinding
 */
public class FragmentTutorialViewerBindingImpl extends FragmentTutorialViewerBinding {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots 4 to 20; slots 0 to 3
     * are the root, tvToNextComic, a plain View and tvToPrevComic, whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpComicViewer, 4);
        sViewsWithIds.put(R.id.flViewerHeader, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvVolumeSubTitle, 7);
        sViewsWithIds.put(R.id.flContentsOfTour, 8);
        sViewsWithIds.put(R.id.llViewerBottomFrame, 9);
        sViewsWithIds.put(R.id.flAdFrame, 10);
        sViewsWithIds.put(R.id.llViewerNavigationBar, 11);
        sViewsWithIds.put(R.id.llSeekButtons, 12);
        sViewsWithIds.put(R.id.sbViewerPageIndicator, 13);
        sViewsWithIds.put(R.id.llCurrentVolumeIndicator, 14);
        sViewsWithIds.put(R.id.tvViewerCurrentVolume, 15);
        sViewsWithIds.put(R.id.llViewerCurrentPageIndicator, 16);
        sViewsWithIds.put(R.id.tvViewerCurrentPage, 17);
        sViewsWithIds.put(R.id.tvViewerTotalPage, 18);
        sViewsWithIds.put(R.id.rlTourTutorialFrame, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root FrameLayout (slot 0) and the plain View (slot 2), whose visibility follows hasPrev
     * || hasNext.
     */
    @Nullable
    private final android.view.View mboundView2;
    /**
     * Every bit is set until invalidateAll narrows it to 0x8. Bits: 0x1 data field 0 changed, 0x4
     * titleData, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;
    public FragmentTutorialViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 21 slots, indices 0 to 20, which covers the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's order, so bindings[1] becomes tvToNextComic
        // and bindings[3] becomes tvToPrevComic.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then ties this binding
        // to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvToNextComic.setTag(null);
        this.tvToPrevComic.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees 0x8 and sets every titleData-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x8 alone passes the 0xc mask used by every
                // update step.
                mDirtyFlags = 0x8L;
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
        // Routes by id (46 presenter, 16 data, 72 titleData); an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer.TutorialComicLastPageInteraction) variable);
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

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer.TutorialComicLastPageInteraction Presenter) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mPresenter = Presenter;
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data) {
        // Stores the value only; it registers no observer and requests no rebind.
        this.mData = Data;
    }
    public void setTitleData(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo TitleData) {
        // TourPageInfo is not observed, so later changes to hasPrev or hasNext in the same object
        // appear only after another setTitleData or invalidateAll.
        this.mTitleData = TitleData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data, int fieldId) {
        // Field id 0 sets 0x1 and returns true so the base class schedules a rebind; any other
        // field id is ignored.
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
        // Takes and clears the bits under the lock, so bits set during this pass schedule a new
        // pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleDataHasPrev = false;
        boolean titleDataHasPrevTitleDataHasNext = false;
        int titleDataHasPrevTvToPrevComicAndroidColorWhiteTvToPrevComicAndroidColorGrayDark = 0;
        jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo titleData = mTitleData;
        boolean titleDataHasNext = false;
        int titleDataHasNextTvToNextComicAndroidColorWhiteTvToNextComicAndroidColorGrayDark = 0;
        int titleDataHasPrevTitleDataHasNextViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xc is titleData (0x4) plus full refresh (0x8). With titleData null both flags stay
        // false, so both texts are disabled in gray_dark. Example: hasPrev false and hasNext true
        // give tvToPrevComic disabled in gray_dark and tvToNextComic enabled in white.
        if ((dirtyFlags & 0xcL) != 0) {


                if (titleData != null) {
                    // read titleData.hasPrev
                    titleDataHasPrev = titleData.getHasPrev();
                    // read titleData.hasNext
                    titleDataHasNext = titleData.getHasNext();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(titleDataHasPrev) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(titleDataHasNext) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read titleData.hasPrev ? @color/white : @color/gray_dark
                titleDataHasPrevTvToPrevComicAndroidColorWhiteTvToPrevComicAndroidColorGrayDark = titleDataHasPrev ? getColorFromResource(tvToPrevComic, R.color.white) : getColorFromResource(tvToPrevComic, R.color.gray_dark);


                // read titleData.hasNext ? @color/white : @color/gray_dark
                titleDataHasNextTvToNextComicAndroidColorWhiteTvToNextComicAndroidColorGrayDark = titleDataHasNext ? getColorFromResource(tvToNextComic, R.color.white) : getColorFromResource(tvToNextComic, R.color.gray_dark);
        }
        // Example: both flags false give INVISIBLE, so the view keeps its space in the layout;
        // either flag true gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {


                // read titleData.hasPrev || titleData.hasNext
                titleDataHasPrevTitleDataHasNext = titleDataHasPrev || titleDataHasNext;
            if((dirtyFlags & 0xcL) != 0) {
                if(titleDataHasPrevTitleDataHasNext) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read titleData.hasPrev || titleData.hasNext ? View.VISIBLE : View.INVISIBLE
                titleDataHasPrevTitleDataHasNextViewVISIBLEViewINVISIBLE = (titleDataHasPrevTitleDataHasNext) ? View.VISIBLE : View.INVISIBLE;
        }
        // Each text's enabled state and colour come from the same flag, so an enabled text is
        // always white and a disabled one gray_dark.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(titleDataHasPrevTitleDataHasNextViewVISIBLEViewINVISIBLE);
            this.tvToNextComic.setEnabled(titleDataHasNext);
            this.tvToNextComic.setTextColor(titleDataHasNextTvToNextComicAndroidColorWhiteTvToNextComicAndroidColorGrayDark);
            this.tvToPrevComic.setEnabled(titleDataHasPrev);
            this.tvToPrevComic.setTextColor(titleDataHasPrevTvToPrevComicAndroidColorWhiteTvToPrevComicAndroidColorGrayDark);
        }
    }
}
