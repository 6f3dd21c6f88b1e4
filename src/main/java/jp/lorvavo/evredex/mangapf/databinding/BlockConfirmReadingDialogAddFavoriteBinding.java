/*
 * Declares the binding type for the add-favorite block of a read-confirmation dialog layout,
 * holding the dialog presenter for the layout's expressions. Static factories inflate
 * R.layout.block_confirm_reading_dialog_add_favorite or bind an existing view, and subclasses
 * supply setPresenter and the actual view updates.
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

public abstract class BlockConfirmReadingDialogAddFavoriteBinding extends ViewDataBinding {

    @Bindable
    protected ReadConfirmationDialogInteraction mPresenter;

    protected BlockConfirmReadingDialogAddFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction Presenter);
    public ReadConfirmationDialogInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static BlockConfirmReadingDialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlockConfirmReadingDialogAddFavoriteBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_add_favorite, root, attachToRoot, component);
    }
    /**
     * Delegates with a null parent and attachToRoot false, so the returned binding's root is not
     * attached to any view group.
     */
    @NonNull
    public static BlockConfirmReadingDialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BlockConfirmReadingDialogAddFavoriteBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_add_favorite, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component and casting the
     * result to this type.
     */
    @NonNull
    public static BlockConfirmReadingDialogAddFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogAddFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (BlockConfirmReadingDialogAddFavoriteBinding)bind(component, view, R.layout.block_confirm_reading_dialog_add_favorite);
    }
}
