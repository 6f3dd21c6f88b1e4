/*
 * Declares the typed view fields and factories for the serial sub-header layout. The views come in
 * three parallel groups (favorite, comment, update timing), each with two constraint layouts, an
 * icon, a label, a number and a unit text. The subclass writes only the three number texts from
 * the ComicDetailAttributes passed to setData; the other fifteen views are exposed for callers to
 * use directly. Every factory resolves v5_block_comic_detail_sub_header_serial.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public abstract class V5BlockComicDetailSubHeaderSerialBinding extends ViewDataBinding {
  // variables

    public abstract void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data);
    /**
     * Returns the object last passed to setData, or null before any call.
     */
    @Nullable
    public jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes getData() {
        return mData;
    }

    @Bindable protected jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes mData;
    // base constructor
    protected V5BlockComicDetailSubHeaderSerialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clCommentCount
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clFavoriteCount
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clUpdateTimingCount
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout icldComment
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout icldFavorite
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout icldUpdateTiming
        , @Nullable android.widget.ImageView ivCommentIcon
        , @Nullable android.widget.ImageView ivFavoriteIcon
        , @Nullable android.widget.ImageView ivUpdateTimingIcon
        , @Nullable android.widget.TextView tvCommentLabel
        , @Nullable android.widget.TextView tvCommentNumber
        , @Nullable android.widget.TextView tvCommentNumberUnit
        , @Nullable android.widget.TextView tvFavoriteLabel
        , @Nullable android.widget.TextView tvFavoriteNumber
        , @Nullable android.widget.TextView tvFavoriteNumberUnit
        , @Nullable android.widget.TextView tvUpdateTimingLabel
        , @Nullable android.widget.TextView tvUpdateTimingNumber
        , @Nullable android.widget.TextView tvUpdateTimingNumberUnit
        ) {
        // The local field count sets how many observable slots the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order must match the subclass's super call exactly. Swapping two
        // same-typed arguments would still compile but would put the wrong view in a field.
        this.clCommentCount = clCommentCount;
        this.clFavoriteCount = clFavoriteCount;
        this.clUpdateTimingCount = clUpdateTimingCount;
        this.icldComment = icldComment;
        this.icldFavorite = icldFavorite;
        this.icldUpdateTiming = icldUpdateTiming;
        this.ivCommentIcon = ivCommentIcon;
        this.ivFavoriteIcon = ivFavoriteIcon;
        this.ivUpdateTimingIcon = ivUpdateTimingIcon;
        this.tvCommentLabel = tvCommentLabel;
        this.tvCommentNumber = tvCommentNumber;
        this.tvCommentNumberUnit = tvCommentNumberUnit;
        this.tvFavoriteLabel = tvFavoriteLabel;
        this.tvFavoriteNumber = tvFavoriteNumber;
        this.tvFavoriteNumberUnit = tvFavoriteNumberUnit;
        this.tvUpdateTimingLabel = tvUpdateTimingLabel;
        this.tvUpdateTimingNumber = tvUpdateTimingNumber;
        this.tvUpdateTimingNumberUnit = tvUpdateTimingNumberUnit;
    }

    /**
     * The fields are public and final: set once in the constructor and read directly by callers
     * without a lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommentCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFavoriteCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpdateTimingCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout icldComment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout icldFavorite;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout icldUpdateTiming;
    @NonNull
    public final android.widget.ImageView ivCommentIcon;
    @NonNull
    public final android.widget.ImageView ivFavoriteIcon;
    @NonNull
    public final android.widget.ImageView ivUpdateTimingIcon;
    /**
     * The label, icon and unit views receive no expression and keep whatever the layout defines.
     */
    @NonNull
    public final android.widget.TextView tvCommentLabel;
    @NonNull
    public final android.widget.TextView tvCommentNumber;
    @NonNull
    public final android.widget.TextView tvCommentNumberUnit;
    @NonNull
    public final android.widget.TextView tvFavoriteLabel;
    @NonNull
    public final android.widget.TextView tvFavoriteNumber;
    @NonNull
    public final android.widget.TextView tvFavoriteNumberUnit;
    @NonNull
    public final android.widget.TextView tvUpdateTimingLabel;
    @NonNull
    public final android.widget.TextView tvUpdateTimingNumber;
    @NonNull
    public final android.widget.TextView tvUpdateTimingNumberUnit;
    // Inflate and Bind methods
    @NonNull
    public static V5BlockComicDetailSubHeaderSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailSubHeaderSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout resource is fixed to this block.
        return (V5BlockComicDetailSubHeaderSerialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_comic_detail_sub_header_serial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V5BlockComicDetailSubHeaderSerialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailSubHeaderSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view gets no parent-derived layout parameters.
        return (V5BlockComicDetailSubHeaderSerialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_comic_detail_sub_header_serial, null, false, bindingComponent);
    }
    @NonNull
    public static V5BlockComicDetailSubHeaderSerialBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailSubHeaderSerialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against this layout id.
        return (V5BlockComicDetailSubHeaderSerialBinding)bind(bindingComponent, view, R.layout.v5_block_comic_detail_sub_header_serial);
    }
}
