/*
 * Declares the typed view fields and the inflate and bind factories for the publisher-information
 * block. A subclass fills the fields in its constructor and implements setData. Callers hold this
 * type, pass a TopScreenSection through setData and can reach the stamp background, title and body
 * views directly. Every factory resolves the same layout resource,
 * v5_block_comic_detail_infomation.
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

public abstract class V5BlockComicDetailInfomationBinding extends ViewDataBinding {
  // variables

    public abstract void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection data);
    /**
     * Returns the last object given to setData, or null before any call. Reading it does not
     * trigger a bind.
     */
    @Nullable
    public jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection getData() {
        return mData;
    }

    @Bindable protected jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection mData;
    // base constructor
    protected V5BlockComicDetailInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @Nullable android.widget.ImageView ivStampSheetBg
        , @Nullable android.widget.TextView tvInformationFromPublisherBody
        , @Nullable android.widget.TextView tvInformationFromPublisherTitle
        ) {
        // The local field count tells the base class how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once here. The fields are final, so a binding never switches to
        // other views.
        this.ivStampSheetBg = ivStampSheetBg;
        this.tvInformationFromPublisherBody = tvInformationFromPublisherBody;
        this.tvInformationFromPublisherTitle = tvInformationFromPublisherTitle;
    }

    @NonNull
    public final android.widget.ImageView ivStampSheetBg;
    @NonNull
    public final android.widget.TextView tvInformationFromPublisherBody;
    @NonNull
    public final android.widget.TextView tvInformationFromPublisherTitle;
    // Inflate and Bind methods
    @NonNull
    public static V5BlockComicDetailInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Kept only for callers that pass their own component; the cast holds because the layout
        // resource is fixed.
        return (V5BlockComicDetailInfomationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_comic_detail_infomation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V5BlockComicDetailInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no parent-derived
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (V5BlockComicDetailInfomationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_comic_detail_infomation, null, false, bindingComponent);
    }
    @NonNull
    public static V5BlockComicDetailInfomationBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailInfomationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against this layout id and casts it to this
        // type.
        return (V5BlockComicDetailInfomationBinding)bind(bindingComponent, view, R.layout.v5_block_comic_detail_infomation);
    }
}
