/*
 * Declares the binding for the layout block_daily_comic_section. It holds one bindable Attribute
 * from the top-screen model and offers static factories to inflate that layout or bind an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * variants. Those variants give the layout id to ViewDataBinding to build the concrete binding.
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

public abstract class BlockDailyComicSectionBinding extends ViewDataBinding {

    /**
     * The Attribute the layout's expressions read. getData returns it as stored.
     */
    @Bindable
    protected Attribute mData;

    protected BlockDailyComicSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Attribute getData() {
        return mData;
    }

    /**
     * Abstract here, so the effect that setting the Attribute has on the views is defined by the
     * concrete binding class.
     */
    public abstract void setData(Attribute data);
    @NonNull
    public static BlockDailyComicSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockDailyComicSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The section layout id selects the XML and the binding class, and the result comes back
        // as this type.
        return ViewDataBinding.<BlockDailyComicSectionBinding>inflateInternal(inflater, R.layout.block_daily_comic_section, root, attachToRoot, component);
    }
    @NonNull
    public static BlockDailyComicSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockDailyComicSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the four-argument overload with root fixed to null and attachToRoot fixed to
        // false.
        return ViewDataBinding.<BlockDailyComicSectionBinding>inflateInternal(inflater, R.layout.block_daily_comic_section, null, false, component);
    }
    public static BlockDailyComicSectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockDailyComicSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id around the view. The cast
        // narrows it to this type.
        return (BlockDailyComicSectionBinding)bind(component, view, R.layout.block_daily_comic_section);
    }
}
