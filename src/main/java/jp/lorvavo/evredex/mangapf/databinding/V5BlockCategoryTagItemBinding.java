/*
 * Declares the typed handle for the category tag layout, holding the Attribute shown and the
 * ComicListInteraction that handles taps. It exposes no view fields, so callers reach the view
 * through the binding's root. The static inflate and bind methods resolve to ViewDataBinding with
 * R.layout.v5_block_category_tag_item.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;

public abstract class V5BlockCategoryTagItemBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setData, which also registers for change notifications from the
     * Attribute. getData returns the last value set.
     */
    @Bindable
    protected Attribute mData;
    @Bindable
    protected ComicListInteraction mPresenter;

    /**
     * Takes no view arguments; the concrete binding keeps its root text view privately.
     */
    protected V5BlockCategoryTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable Attribute Data);
    @Nullable
    public Attribute getData() {
        return mData;
    }
    public abstract void setPresenter(@Nullable ComicListInteraction Presenter);
    @Nullable
    public ComicListInteraction getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static V5BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view even when attachToRoot is false.
        return ViewDataBinding.<V5BlockCategoryTagItemBinding>inflateInternal(inflater, R.layout.v5_block_category_tag_item, root, attachToRoot, component);
    }
    @NonNull
    public static V5BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<V5BlockCategoryTagItemBinding>inflateInternal(inflater, R.layout.v5_block_category_tag_item, null, false, component);
    }
    public static V5BlockCategoryTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V5BlockCategoryTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a v5_block_category_tag_item layout.
        return (V5BlockCategoryTagItemBinding)bind(component, view, R.layout.v5_block_category_tag_item);
    }
}
