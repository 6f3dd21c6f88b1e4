/*
 * Gives typed access to the views of the block_confirm_reading_dialog_get_coin layout and holds
 * the presenter that layout calls. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout resource. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setPresenter, which stores the value that the getter returns.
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

import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

public abstract class BlockConfirmReadingDialogGetCoinBinding
        extends ViewDataBinding {
    // variables
    @Bindable
    protected ReadConfirmationDialogInteraction mPresenter;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected BlockConfirmReadingDialogGetCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction presenter);

    @Nullable
    public ReadConfirmationDialogInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the new hierarchy is added to root; otherwise root only supplies
     * layout parameters for the inflated view.
     */
    @NonNull
    public static BlockConfirmReadingDialogGetCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogGetCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogGetCoinBinding)ViewDataBinding.<BlockConfirmReadingDialogGetCoinBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_coin, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null root and false, so the returned view is not attached anywhere and is not sized
     * by a parent.
     */
    @NonNull
    public static BlockConfirmReadingDialogGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogGetCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogGetCoinBinding)ViewDataBinding.<BlockConfirmReadingDialogGetCoinBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_coin, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the result to this type.
     */
    @NonNull
    public static BlockConfirmReadingDialogGetCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogGetCoinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogGetCoinBinding)bind(bindingComponent, view, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_coin);
    }
}
