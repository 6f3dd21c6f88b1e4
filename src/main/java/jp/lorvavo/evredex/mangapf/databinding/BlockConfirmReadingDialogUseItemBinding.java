/*
 * Declares the binding for the layout block_confirm_reading_dialog_use_item. It holds one bindable
 * ReadConfirmationDialogInteraction presenter and offers static factories that either inflate that
 * layout or bind a view that already exists. Each factory without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That twin hands the layout
 * id to ViewDataBinding, which returns the concrete binding for it.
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
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

public abstract class BlockConfirmReadingDialogUseItemBinding extends ViewDataBinding {

    /**
     * Holds the presenter that getPresenter returns. The concrete setPresenter writes it and also
     * schedules a rebind, so the value should be set through that method.
     */
    @Bindable
    protected ReadConfirmationDialogInteraction mPresenter;

    protected BlockConfirmReadingDialogUseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ReadConfirmationDialogInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * Left abstract so that the concrete binding can store the presenter, mark it dirty and
     * request a rebind in one call.
     */
    public abstract void setPresenter(ReadConfirmationDialogInteraction presenter);
    @NonNull
    public static BlockConfirmReadingDialogUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the view is attached to root follows attachToRoot, and root also supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockConfirmReadingDialogUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks both the XML to inflate and the binding class ViewDataBinding builds
        // for it, which is returned as this type.
        return ViewDataBinding.<BlockConfirmReadingDialogUseItemBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_use_item, root, attachToRoot, component);
    }
    @NonNull
    public static BlockConfirmReadingDialogUseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout root is not measured
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockConfirmReadingDialogUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same call as the three-argument overload, but with root fixed to null and attachToRoot
        // fixed to false.
        return ViewDataBinding.<BlockConfirmReadingDialogUseItemBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_use_item, null, false, component);
    }
    public static BlockConfirmReadingDialogUseItemBinding bind(@NonNull View view) {
        // For a view that is already inflated, so no new hierarchy is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockConfirmReadingDialogUseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view. The cast
        // then narrows the general ViewDataBinding result to this type.
        return (BlockConfirmReadingDialogUseItemBinding)bind(component, view, R.layout.block_confirm_reading_dialog_use_item);
    }
}
