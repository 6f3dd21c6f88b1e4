/*
 * Gives typed access to the views of the block_confirm_reading_dialog_get_premium_ticket layout
 * and holds the presenter its click handler calls. Callers get an instance through the static
 * inflate or bind overloads. Each overload passes this layout resource to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setPresenter, which both stores the
 * value and schedules a rebind.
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

public abstract class BlockConfirmReadingDialogGetPremiumTicketBinding
        extends ViewDataBinding {
    // variables
    @Bindable
    protected ReadConfirmationDialogInteraction mPresenter;

    /**
     * _localFieldCount counts observable fields the subclass watches; the shown subclass passes 0
     * because it tracks none.
     */
    protected BlockConfirmReadingDialogGetPremiumTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction presenter);

    @Nullable
    public ReadConfirmationDialogInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * When attachToRoot is true the hierarchy is added to root; when false root only provides
     * layout parameters.
     */
    @NonNull
    public static BlockConfirmReadingDialogGetPremiumTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogGetPremiumTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogGetPremiumTicketBinding)ViewDataBinding.<BlockConfirmReadingDialogGetPremiumTicketBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_premium_ticket, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses a null root and no attachment, so the caller must add the returned view to a parent
     * itself.
     */
    @NonNull
    public static BlockConfirmReadingDialogGetPremiumTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogGetPremiumTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogGetPremiumTicketBinding)ViewDataBinding.<BlockConfirmReadingDialogGetPremiumTicketBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_premium_ticket, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from this layout and returns it as this type.
     */
    @NonNull
    public static BlockConfirmReadingDialogGetPremiumTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogGetPremiumTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogGetPremiumTicketBinding)bind(bindingComponent, view, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_premium_ticket);
    }
}
