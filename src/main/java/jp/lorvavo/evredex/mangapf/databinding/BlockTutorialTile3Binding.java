/*
 * Declares the typed view fields and bindable values for the two-tile tutorial layout
 * block_tutorial_tile_3, and leaves the bind logic to a subclass. Every static inflate and bind
 * method uses that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import jp.lorvavo.evredex.mangapf.R;

public abstract class BlockTutorialTile3Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Cover image plus three text views for each of slot 1 and slot 2; the subclass fills the text
     * views from commaedPv, subtitle and main title.
     */
    @NonNull
    public final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView ivComicCover1;
    @NonNull
    public final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView ivComicCover2;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvReaderShip1;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvReaderShip2;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvSubTitle1;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvSubTitle2;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvTitle1;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvTitle2;
    /**
     * Protected so the subclass can store into them in its setters, which pass ids 46, 18 and 17
     * to notifyPropertyChanged.
     */
    @Bindable
    protected jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction mPresenter;
    @Bindable
    protected jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute mData2;
    @Bindable
    protected jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute mData1;

    /**
     * The subclass passes the views in this parameter order, each cast from its own bindings array
     * slot. _localFieldCount is the number of observable fields watched, and the subclass passes
     * 0.
     */
    protected BlockTutorialTile3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.lorvavo.evredex.mangapf.view.ComicCoverImageView ivComicCover1
        , jp.lorvavo.evredex.mangapf.view.ComicCoverImageView ivComicCover2
        , me.grantland.widget.AutofitTextView tvReaderShip1
        , me.grantland.widget.AutofitTextView tvReaderShip2
        , me.grantland.widget.AutofitTextView tvSubTitle1
        , me.grantland.widget.AutofitTextView tvSubTitle2
        , me.grantland.widget.AutofitTextView tvTitle1
        , me.grantland.widget.AutofitTextView tvTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComicCover1 = ivComicCover1;
        this.ivComicCover2 = ivComicCover2;
        this.tvReaderShip1 = tvReaderShip1;
        this.tvReaderShip2 = tvReaderShip2;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }
    /**
     * Abstract so the subclass can also set its dirty bit and request a rebind; the getter returns
     * the last value set, null before any.
     */
    public abstract void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter);
    @Nullable
    public jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction getPresenter() {
        return mPresenter;
    }
    public abstract void setData2(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2);
    @Nullable
    public jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute getData2() {
        return mData2;
    }
    public abstract void setData1(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1);
    @Nullable
    public jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute getData1() {
        return mData1;
    }
    @NonNull
    public static BlockTutorialTile3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockTutorialTile3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((BlockTutorialTile3Binding)androidx.databinding.ViewDataBinding.<BlockTutorialTile3Binding>inflateInternal(inflater, R.layout.block_tutorial_tile_3, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a view tree
     * itself.
     */
    @NonNull
    public static BlockTutorialTile3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockTutorialTile3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((BlockTutorialTile3Binding)androidx.databinding.ViewDataBinding.<BlockTutorialTile3Binding>inflateInternal(inflater, R.layout.block_tutorial_tile_3, null, false, component));
    }
    /**
     * Binds a view already inflated from block_tutorial_tile_3, using the default component.
     */
    public static BlockTutorialTile3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockTutorialTile3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BlockTutorialTile3Binding)bind(component, view, R.layout.block_tutorial_tile_3);
    }
}
