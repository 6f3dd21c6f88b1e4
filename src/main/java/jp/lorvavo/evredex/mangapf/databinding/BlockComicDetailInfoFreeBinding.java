/*
 * Declares the typed view handle for the block_comic_detail_info_free layout. It is a
 * ViewDataBinding that holds final references to the cover image, tag flexbox, text views and
 * favorite toggle, plus four bindable variables: last reading position, presenter, comic data and
 * favorite flag. The static inflate and bind helpers hand the layout id to ViewDataBinding, which
 * builds the concrete subclass. Callers then push values through the abstract setters, and that
 * subclass turns them into view updates on its next binding pass. The getters return only the
 * protected fields, so they show whatever the last setter stored.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

/**
 * Subclasses must implement the four setters. The view fields are assigned once in the constructor
 * and are final, so references taken from them stay valid for the life of the binding.
 */
public abstract class BlockComicDetailInfoFreeBinding extends ViewDataBinding {
    @NonNull
    public final ComicCoverImageView comicCoverImageView;
    @NonNull
    public final FlexboxLayout fblComicTags;
    @NonNull
    public final TextView tvAuthorAndLabel;
    @NonNull
    public final TextView tvComicStatus;
    @NonNull
    public final TextView tvComicTitle;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final ToggleButton tvFavorite;
    @NonNull
    public final TextView tvReadMore;
    @NonNull
    public final TextView tvReaderShip;
    @NonNull
    public final TextView tvSummary;
    /**
     * Protected so the implementing subclass can read it while binding. There a null value unboxes
     * to 0, which selects the read-from-the-beginning label.
     */
    @Bindable
    protected Integer mLastReading;
    @Bindable
    protected ComicDetailInfoInteraction mPresenter;
    @Bindable
    protected ComicDetailAttributes mData;
    @Bindable
    protected Boolean mFavorite;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects this binding may register
     * for change callbacks. The view arguments are expected to be children of _root that have
     * already been inflated.
     */
    protected BlockComicDetailInfoFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ComicCoverImageView comicCoverImageView, FlexboxLayout fblComicTags, TextView tvAuthorAndLabel,
                                              TextView tvComicStatus, TextView tvComicTitle, TextView tvCommentCount, ToggleButton tvFavorite,
                                              TextView tvReadMore, TextView tvReaderShip, TextView tvSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comicCoverImageView = comicCoverImageView;
        this.fblComicTags = fblComicTags;
        this.tvAuthorAndLabel = tvAuthorAndLabel;
        this.tvComicStatus = tvComicStatus;
        this.tvComicTitle = tvComicTitle;
        this.tvCommentCount = tvCommentCount;
        this.tvFavorite = tvFavorite;
        this.tvReadMore = tvReadMore;
        this.tvReaderShip = tvReaderShip;
        this.tvSummary = tvSummary;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static BlockComicDetailInfoFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static BlockComicDetailInfoFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlockComicDetailInfoFreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_detail_info_free, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller has to add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static BlockComicDetailInfoFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static BlockComicDetailInfoFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BlockComicDetailInfoFreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_detail_info_free, null, false, component);
    }

    /**
     * Wraps a view already inflated from block_comic_detail_info_free. The layout id is what
     * ViewDataBinding uses to pick the binding class for that view.
     */
    public static BlockComicDetailInfoFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static BlockComicDetailInfoFreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (BlockComicDetailInfoFreeBinding) bind(component, view, R.layout.block_comic_detail_info_free);
    }

    @Nullable
    public Integer getLastReading() {
        return mLastReading;
    }

    /**
     * In the implementation shown, the setter stores the value and schedules a rebind instead of
     * touching views, so the label changes only on the next binding pass.
     */
    public abstract void setLastReading(@Nullable Integer lastReading);

    public abstract void setPresenter(@Nullable ComicDetailInfoInteraction presenter);

    public abstract void setData(@Nullable ComicDetailAttributes data);

    @Nullable
    public ComicDetailAttributes getData() {
        return mData;
    }

    public abstract void setFavorite(@Nullable Boolean favorite);

    /**
     * Returns the boxed value exactly as last set, so it can be null; in that case the toggle is
     * bound as unchecked.
     */
    @Nullable
    public Boolean getFavorite() {
        return mFavorite;
    }

    @Nullable
    public ComicDetailInfoInteraction getPresenter() {
        return mPresenter;
    }
}
