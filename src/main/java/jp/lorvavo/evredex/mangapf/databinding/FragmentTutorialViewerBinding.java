/*
 * Declares the view fields and bindable variables for the tutorial viewer layout, plus static
 * entry points that create or attach a binding for R.layout.fragment_tutorial_viewer. inflate and
 * bind go through ViewDataBinding, which supplies the concrete subclass. That subclass fills the
 * view fields through this constructor and implements the three abstract setters. The getters
 * return whatever those setters last stored.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo;
import jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer.TutorialComicLastPageInteraction;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo;

/**
 * 漫画ビューワー画面DataBiinding
 */
public abstract class FragmentTutorialViewerBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once by the constructor. The subclass later updates
     * tvToNextComic and tvToPrevComic from titleData.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final FrameLayout flAdFrame;
    @NonNull
    public final FrameLayout flContentsOfTour;
    @NonNull
    public final FrameLayout flViewerHeader;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llCurrentVolumeIndicator;
    @NonNull
    public final LinearLayout llSeekButtons;
    @NonNull
    public final LinearLayout llViewerBottomFrame;
    @NonNull
    public final LinearLayout llViewerCurrentPageIndicator;
    @NonNull
    public final LinearLayout llViewerNavigationBar;
    @NonNull
    public final RelativeLayout rlTourTutorialFrame;
    @NonNull
    public final SeekBar sbViewerPageIndicator;
    @NonNull
    public final TextView tvToNextComic;
    @NonNull
    public final TextView tvToPrevComic;
    @NonNull
    public final TextView tvViewerCurrentPage;
    @NonNull
    public final TextView tvViewerCurrentVolume;
    @NonNull
    public final TextView tvViewerTotalPage;
    @NonNull
    public final TextView tvVolumeSubTitle;
    @NonNull
    public final ViewPager vpComicViewer;
    /**
     * Written by the subclass setters and read directly by the getters, with no lock.
     */
    @Bindable
    protected TourComicInfo mData;
    @Bindable
    protected TourPageInfo mTitleData;
    @Bindable
    protected TutorialComicLastPageInteraction mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. Each view
     * argument is stored in the field of the same name.
     */
    protected FragmentTutorialViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, FrameLayout flAdFrame, FrameLayout flContentsOfTour, FrameLayout flViewerHeader,
        ImageView ivClose, LinearLayout llCurrentVolumeIndicator, LinearLayout llSeekButtons,
        LinearLayout llViewerBottomFrame, LinearLayout llViewerCurrentPageIndicator,
        LinearLayout llViewerNavigationBar, RelativeLayout rlTourTutorialFrame, SeekBar sbViewerPageIndicator,
        TextView tvToNextComic, TextView tvToPrevComic, TextView tvViewerCurrentPage,
        TextView tvViewerCurrentVolume, TextView tvViewerTotalPage, TextView tvVolumeSubTitle,
        ViewPager vpComicViewer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.flAdFrame = flAdFrame;
        this.flContentsOfTour = flContentsOfTour;
        this.flViewerHeader = flViewerHeader;
        this.ivClose = ivClose;
        this.llCurrentVolumeIndicator = llCurrentVolumeIndicator;
        this.llSeekButtons = llSeekButtons;
        this.llViewerBottomFrame = llViewerBottomFrame;
        this.llViewerCurrentPageIndicator = llViewerCurrentPageIndicator;
        this.llViewerNavigationBar = llViewerNavigationBar;
        this.rlTourTutorialFrame = rlTourTutorialFrame;
        this.sbViewerPageIndicator = sbViewerPageIndicator;
        this.tvToNextComic = tvToNextComic;
        this.tvToPrevComic = tvToPrevComic;
        this.tvViewerCurrentPage = tvViewerCurrentPage;
        this.tvViewerCurrentVolume = tvViewerCurrentVolume;
        this.tvViewerTotalPage = tvViewerTotalPage;
        this.tvVolumeSubTitle = tvVolumeSubTitle;
        this.vpComicViewer = vpComicViewer;
    }

    /**
     * The subclass decides whether a new value marks any view dirty.
     */
    public abstract void setData(@Nullable TourComicInfo data);

    @Nullable
    public TourComicInfo getData() {
        return mData;
    }

    public abstract void setTitleData(@Nullable TourPageInfo titleData);

    @Nullable
    public TourPageInfo getTitleData() {
        return mTitleData;
    }

    public abstract void setPresenter(@Nullable TutorialComicLastPageInteraction presenter);

    @Nullable
    public TutorialComicLastPageInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentTutorialViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_tutorial_viewer and builds its binding; when attachToRoot is false, root
     * can still supply layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentTutorialViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialViewerBinding>inflateInternal(inflater, R.layout.fragment_tutorial_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTutorialViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the view is created detached.
     */
    @NonNull
    @Deprecated
    public static FragmentTutorialViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialViewerBinding>inflateInternal(inflater, R.layout.fragment_tutorial_viewer, null, false, component);
    }

    /**
     * Binds an existing view with the default component.
     */
    @NonNull
    public static FragmentTutorialViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_tutorial_viewer.
     */
    @Deprecated
    public static FragmentTutorialViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTutorialViewerBinding)bind(component, view, R.layout.fragment_tutorial_viewer);
    }
}
