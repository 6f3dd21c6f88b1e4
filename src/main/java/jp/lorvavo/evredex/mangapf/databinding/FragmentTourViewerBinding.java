/*
 * Declares typed handles for the tour viewer layout's twenty-one views and three bindable
 * variables: the comic info, the page title info and an interaction presenter. A concrete subclass
 * supplies the views through the protected constructor and implements the three setters. The
 * getters here only read the protected fields, which start as null. The static inflate and bind
 * methods create a binding for R.layout.fragment_tour_viewer or attach one to an existing view.
 * The shorter overloads fill in the default component from DataBindingUtil.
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
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicViewerInteraction;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo;

public abstract class FragmentTourViewerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnComicDetail;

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

    /**
     * Held as a ToggleButton, so it has a checked state that the ImageView handles lack.
     */
    @NonNull
    public final ToggleButton ivShare;

    @NonNull
    public final ImageView ivTourMenu;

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

    /**
     * Held only as a plain View, so using any subclass method needs a cast.
     */
    @NonNull
    public final android.view.View sbViewerPageIndicator;

    @NonNull
    public final TextView tvToNextComic;

    @NonNull
    public final TextView tvToPrevComic;

    @NonNull
    public final TextView tvViewerCurrentPage;

    @NonNull
    public final TextView tvViewerTotalPage;

    @NonNull
    public final TextView tvVolumeSubTitle;

    @NonNull
    public final TextView tvVolumeTitle;

    @NonNull
    public final ViewPager vpComicViewer;

    @Bindable
    protected TourComicInfo mData;

    @Bindable
    protected TourPageInfo mTitleData;

    /**
     * The presenter is held like the two data models, as a nullable bindable variable with an
     * abstract setter.
     */
    @Bindable
    protected TourComicViewerInteraction mPresenter;

    /**
     * The views must arrive in exactly this parameter order. _localFieldCount is passed straight
     * to ViewDataBinding as the number of observable fields tracked.
     */
    protected FragmentTourViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnComicDetail
        , Button btnNext
        , FrameLayout flAdFrame
        , FrameLayout flContentsOfTour
        , FrameLayout flViewerHeader
        , ImageView ivClose
        , ToggleButton ivShare
        , ImageView ivTourMenu
        , LinearLayout llSeekButtons
        , LinearLayout llViewerBottomFrame
        , LinearLayout llViewerCurrentPageIndicator
        , LinearLayout llViewerNavigationBar
        , RelativeLayout rlTourTutorialFrame
        , android.view.View sbViewerPageIndicator
        , TextView tvToNextComic
        , TextView tvToPrevComic
        , TextView tvViewerCurrentPage
        , TextView tvViewerTotalPage
        , TextView tvVolumeSubTitle
        , TextView tvVolumeTitle
        , ViewPager vpComicViewer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComicDetail = btnComicDetail;
        this.btnNext = btnNext;
        this.flAdFrame = flAdFrame;
        this.flContentsOfTour = flContentsOfTour;
        this.flViewerHeader = flViewerHeader;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.ivTourMenu = ivTourMenu;
        this.llSeekButtons = llSeekButtons;
        this.llViewerBottomFrame = llViewerBottomFrame;
        this.llViewerCurrentPageIndicator = llViewerCurrentPageIndicator;
        this.llViewerNavigationBar = llViewerNavigationBar;
        this.rlTourTutorialFrame = rlTourTutorialFrame;
        this.sbViewerPageIndicator = sbViewerPageIndicator;
        this.tvToNextComic = tvToNextComic;
        this.tvToPrevComic = tvToPrevComic;
        this.tvViewerCurrentPage = tvViewerCurrentPage;
        this.tvViewerTotalPage = tvViewerTotalPage;
        this.tvVolumeSubTitle = tvVolumeSubTitle;
        this.tvVolumeTitle = tvVolumeTitle;
        this.vpComicViewer = vpComicViewer;
    }

    /**
     * Abstract, so storing the data, marking it dirty and requesting a rebind are all left to the
     * subclass.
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

    public abstract void setPresenter(@Nullable TourComicViewerInteraction presenter);
    @Nullable
    public TourComicViewerInteraction getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentTourViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTourViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds. The type argument
        // assumes that class is this one.
        return ViewDataBinding.<FragmentTourViewerBinding>inflateInternal(inflater, R.layout.fragment_tour_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTourViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTourViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the inflated root gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentTourViewerBinding>inflateInternal(inflater, R.layout.fragment_tour_viewer, null, false, component);
    }
    @NonNull
    public static FragmentTourViewerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTourViewerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one, and
        // casts the result to this binding type.
        return (FragmentTourViewerBinding)bind(component, view, R.layout.fragment_tour_viewer);
    }
}
