/*
 * Holds typed references to the views of the fragment_serial_comics_by_label layout. These are the
 * ad frame, the app bar, the looping banner pager, the tab strip, the collapsing toolbar and the
 * content pager. It declares no bindable variables, so it adds only view access and the static
 * factories. The inflate overloads create a binding by inflating that layout, and the bind
 * overloads attach one to a view that is already inflated. Overloads without a component use the
 * default component.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import jp.lorvavo.evredex.mangapf.R;

public abstract class FragmentSerialComicsByLabelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdFrame;
    @NonNull
    public final AppBarLayout mainAppBar;
    @NonNull
    public final LoopRecyclerViewPager rvScrollBanner;
    @NonNull
    public final SmartTabLayout stlTab;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final ViewPager vpLabelSerialComic;

    /**
     * Stores each view argument in its matching final field; the base constructor receives the
     * root and the local field count.
     */
    protected FragmentSerialComicsByLabelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flAdFrame, AppBarLayout mainAppBar,
        LoopRecyclerViewPager rvScrollBanner, SmartTabLayout stlTab,
        CollapsingToolbarLayout toolbarLayout, ViewPager vpLabelSerialComic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdFrame = flAdFrame;
        this.mainAppBar = mainAppBar;
        this.rvScrollBanner = rvScrollBanner;
        this.stlTab = stlTab;
        this.toolbarLayout = toolbarLayout;
        this.vpLabelSerialComic = vpLabelSerialComic;
    }

    @NonNull
    public static FragmentSerialComicsByLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSerialComicsByLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type is the binding type registered for this layout id.
        return ViewDataBinding.<FragmentSerialComicsByLabelBinding>inflateInternal(inflater, R.layout.fragment_serial_comics_by_label, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSerialComicsByLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSerialComicsByLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attachment, the root view is returned detached, with no layout
        // params from a parent.
        return ViewDataBinding.<FragmentSerialComicsByLabelBinding>inflateInternal(inflater, R.layout.fragment_serial_comics_by_label, null, false, component);
    }
    public static FragmentSerialComicsByLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSerialComicsByLabelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The component and the layout id choose which binding is built for the given view.
        return (FragmentSerialComicsByLabelBinding)bind(component, view, R.layout.fragment_serial_comics_by_label);
    }
}
