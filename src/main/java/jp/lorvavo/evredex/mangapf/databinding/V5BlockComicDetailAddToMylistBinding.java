/*
 * Declares the typed handle for the comic-detail add-to-my-list block. It holds a ToggleButton and
 * two text views, plus three bindable values: a ComicMeta, the ComicDetailAttributes data and a
 * ComicDetailHeaderInteraction. Each value has an abstract setter left to the concrete binding and
 * a getter returning the last value stored. The static inflate and bind methods resolve to
 * ViewDataBinding with R.layout.v5_block_comic_detail_add_to_mylist.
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

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction;

public abstract class V5BlockComicDetailAddToMylistBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton imageButton2;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final TextView textView61;
    @Bindable
    protected ComicMeta mComicMeta;
    @Bindable
    protected ComicDetailAttributes mData;
    @Bindable
    protected ComicDetailHeaderInteraction mInteraction;

    /**
     * Receives the three views already located in the inflated layout and keeps them as final
     * fields. _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected V5BlockComicDetailAddToMylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToggleButton imageButton2
        , TextView textView60
        , TextView textView61
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton2 = imageButton2;
        this.textView60 = textView60;
        this.textView61 = textView61;
    }
    /**
     * Abstract setters leave storing the value and scheduling a rebind to the concrete binding for
     * this layout.
     */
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
    public abstract void setComicMeta(@Nullable ComicMeta ComicMeta);
    @Nullable
    public ComicMeta getComicMeta() {
        return mComicMeta;
    }

    @NonNull
    public static V5BlockComicDetailAddToMylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailAddToMylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view even when attachToRoot is false, and
        // component is handed through to the binding.
        return ViewDataBinding.<V5BlockComicDetailAddToMylistBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_add_to_mylist, root, attachToRoot, component);
    }
    @NonNull
    public static V5BlockComicDetailAddToMylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockComicDetailAddToMylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the XML root's layout params are dropped until the caller
        // adds the view to a parent.
        return ViewDataBinding.<V5BlockComicDetailAddToMylistBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_add_to_mylist, null, false, component);
    }
    public static V5BlockComicDetailAddToMylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V5BlockComicDetailAddToMylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a v5_block_comic_detail_add_to_mylist
        // layout.
        return (V5BlockComicDetailAddToMylistBinding)bind(component, view, R.layout.v5_block_comic_detail_add_to_mylist);
    }
}
