/*
 * Declares the binding type for the comic detail header layout. It has public fields for the views
 * that carry ids, including the nested banner binding, and four bindable variables: data,
 * interaction, last reading and hasNext. The setters are abstract and are left to a concrete
 * subclass; the getters just return the stored field. The static inflate and bind methods all
 * resolve to R.layout.v5_comic_detail_header, with or without an explicit binding component.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction;

public abstract class V5ComicDetailHeaderBinding extends ViewDataBinding {

    public final Button button2;
    public final ConstraintLayout clFavoriteCount;
    public final FrameLayout flComicStatus;
    public final V5BlockComicDetailHeaderBannerBinding icldBanner;
    public final ConstraintLayout icldFavorite;
    public final ImageView ivFavoriteIcon;
    public final TextView tvFavoriteLabel;
    public final TextView tvFavoriteNumber;
    public final TextView tvFavoriteNumberUnit;
    @Bindable
    protected ComicDetailAttributes mData;
    @Bindable
    protected ComicDetailHeaderInteraction mInteraction;
    @Bindable
    protected Integer mLastReading;
    @Bindable
    protected Boolean mHasNext;

    /**
     * localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected V5ComicDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button2, ConstraintLayout clFavoriteCount, FrameLayout flComicStatus, V5BlockComicDetailHeaderBannerBinding icldBanner, ConstraintLayout icldFavorite, ImageView ivFavoriteIcon, TextView tvFavoriteLabel, TextView tvFavoriteNumber, TextView tvFavoriteNumberUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.clFavoriteCount = clFavoriteCount;
        this.flComicStatus = flComicStatus;
        this.icldBanner = icldBanner;
        // Registers the included banner binding as contained, so its pending bindings run along
        // with this binding's.
        setContainedBinding(this.icldBanner);
        this.icldFavorite = icldFavorite;
        this.ivFavoriteIcon = ivFavoriteIcon;
        this.tvFavoriteLabel = tvFavoriteLabel;
        this.tvFavoriteNumber = tvFavoriteNumber;
        this.tvFavoriteNumberUnit = tvFavoriteNumberUnit;
    }

    public abstract void setData(@Nullable ComicDetailAttributes Data);

    @Nullable
    public ComicDetailAttributes getData() {
        return mData;
    }

    public abstract void setInteraction(@Nullable ComicDetailHeaderInteraction Interaction);

    @Nullable
    public ComicDetailHeaderInteraction getInteraction() {
        return mInteraction;
    }

    public abstract void setLastReading(@Nullable Integer LastReading);

    @Nullable
    public Integer getLastReading() {
        return mLastReading;
    }

    public abstract void setHasNext(@Nullable Boolean HasNext);

    @Nullable
    public Boolean getHasNext() {
        return mHasNext;
    }

    /**
     * Inflates with the default binding component; root and attachToRoot behave as they do for
     * LayoutInflater.
     */
    @NonNull
    public static V5ComicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5ComicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return ViewDataBinding.<V5ComicDetailHeaderBinding>inflateInternal(inflater, R.layout.v5_comic_detail_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static V5ComicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5ComicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<V5ComicDetailHeaderBinding>inflateInternal(inflater, R.layout.v5_comic_detail_header, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static V5ComicDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V5ComicDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (V5ComicDetailHeaderBinding)bind(component, view, R.layout.v5_comic_detail_header);
    }
}
