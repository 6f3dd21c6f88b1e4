/*
 * Declares the typed view handle for the block_comic_rectangle layout. It is a ViewDataBinding
 * that holds final references to its frames, thumbnail, linear layouts, rating bar, bookmark
 * toggle and title. It also has three bindable variables for the comic attribute data, its section
 * header and the list presenter. The static inflate and bind helpers resolve the layout through
 * ViewDataBinding, which returns the matching concrete subclass. The setters are abstract and left
 * to that subclass, while the getters return the protected fields unchanged.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

/**
 * The view fields are final and set only in the constructor. Values reach the views only through
 * the abstract setters that a subclass supplies.
 */
public abstract class BlockComicRectangleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPr;
    @NonNull
    public final FrameLayout flSubtitle;
    @NonNull
    public final ComicCoverImageView ivThumbnail;
    @NonNull
    public final LinearLayout llComing;
    @NonNull
    public final LinearLayout llNumOfReaders;
    @NonNull
    public final LinearLayout llShareCount;
    @NonNull
    public final RatingBar rbRating;
    @NonNull
    public final RelativeLayout rvBlockComicRectangle;
    @NonNull
    public final ToggleButton tglAddToBookmark;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the implementing subclass can read it while binding. The getter returns it as
     * stored, null included.
     */
    @Bindable
    protected Attribute mData;
    /**
     * The section header bound alongside the comic data. It is held separately, so the two can be
     * set in any order.
     */
    @Bindable
    protected SectionHeader mSectionData;
    /**
     * The list presenter. Only its getter and abstract setter appear here; which views call it is
     * decided by the implementing subclass.
     */
    @Bindable
    protected ComicListInteraction mPresenter;

    /**
     * The ten view arguments are expected to be children of _root that have already been inflated.
     * _localFieldCount sizes the observable registrations that ViewDataBinding tracks.
     */
    protected BlockComicRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout flPr, FrameLayout flSubtitle, ComicCoverImageView ivThumbnail, LinearLayout llComing,
                                         LinearLayout llNumOfReaders, LinearLayout llShareCount, RatingBar rbRating,
                                         RelativeLayout rvBlockComicRectangle, ToggleButton tglAddToBookmark, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPr = flPr;
        this.flSubtitle = flSubtitle;
        this.ivThumbnail = ivThumbnail;
        this.llComing = llComing;
        this.llNumOfReaders = llNumOfReaders;
        this.llShareCount = llShareCount;
        this.rbRating = rbRating;
        this.rvBlockComicRectangle = rvBlockComicRectangle;
        this.tglAddToBookmark = tglAddToBookmark;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the result is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static BlockComicRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static BlockComicRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlockComicRectangleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_rectangle, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static BlockComicRectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static BlockComicRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BlockComicRectangleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_rectangle, null, false, component);
    }

    /**
     * For a view already inflated from block_comic_rectangle. The layout id lets ViewDataBinding
     * choose the matching binding class.
     */
    public static BlockComicRectangleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static BlockComicRectangleBinding bind(@NonNull View view, @Nullable Object component) {
        return (BlockComicRectangleBinding) bind(component, view, R.layout.block_comic_rectangle);
    }

    @Nullable
    public SectionHeader getSectionData() {
        return mSectionData;
    }

    /**
     * Abstract, so what a new header changes on screen, and when, depends on the implementing
     * subclass.
     */
    public abstract void setSectionData(@Nullable SectionHeader sectionData);

    @Nullable
    public ComicListInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract. The getter returns the protected field, so it reflects whatever the implementation
     * stores.
     */
    public abstract void setPresenter(@Nullable ComicListInteraction presenter);

    @Nullable
    public Attribute getData() {
        return mData;
    }

    /**
     * Abstract. The implementing subclass decides how an Attribute, or null, is shown in the
     * title, thumbnail and rating views.
     */
    public abstract void setData(@Nullable Attribute data);
}
