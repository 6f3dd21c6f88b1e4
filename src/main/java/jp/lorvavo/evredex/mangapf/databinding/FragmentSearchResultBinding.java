/*
 * Declares the views of the search result layout that callers can reach, and three bindable
 * variables (subTitle, presenter, title) whose setters a subclass implements. The static inflate
 * and bind overloads create or attach a binding for the fragment_search_result layout. Overloads
 * that take no component pass the default component.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction;
import jp.lorvavo.evredex.mangapf.view.NonSwipeableViewPager;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdFrame;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final Spinner spnSearchResultOrder;
    @NonNull
    public final SmartTabLayout stlTab;
    @NonNull
    public final TextView tvSearchCondition;
    @NonNull
    public final TextView tvSearchResultCount;
    @NonNull
    public final NonSwipeableViewPager vpComicListNonSwipable;
    @NonNull
    public final ViewPager vpComicListSwipable;
    /**
     * These fields are written by the subclass setters, and each getter returns the last value
     * that was set, or null before any set.
     */
    @Bindable
    protected String mSubTitle;
    @Bindable
    protected ScreenHeaderInteraction mPresenter;
    @Bindable
    protected String mTitle;

    /**
     * The view arguments are stored as they are; _localFieldCount tells the base class how many
     * observable fields the subclass registers.
     */
    protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAdFrame, RecyclerView rvSearchResult, Spinner spnSearchResultOrder,
        SmartTabLayout stlTab, TextView tvSearchCondition, TextView tvSearchResultCount,
        NonSwipeableViewPager vpComicListNonSwipable, ViewPager vpComicListSwipable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdFrame = flAdFrame;
        this.rvSearchResult = rvSearchResult;
        this.spnSearchResultOrder = spnSearchResultOrder;
        this.stlTab = stlTab;
        this.tvSearchCondition = tvSearchCondition;
        this.tvSearchResultCount = tvSearchResultCount;
        this.vpComicListNonSwipable = vpComicListNonSwipable;
        this.vpComicListSwipable = vpComicListSwipable;
    }

    /**
     * The implementing setter stores the value and schedules a rebind.
     */
    public abstract void setSubTitle(@Nullable String subTitle);
    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    public abstract void setPresenter(@Nullable ScreenHeaderInteraction presenter);
    @Nullable
    public ScreenHeaderInteraction getPresenter() {
        return mPresenter;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding type of the result comes from the layout resource id.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attachment, the view is returned unattached, and no layout
        // params are derived from a parent.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
    }
    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that has already been inflated from this layout.
        return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
    }
}
