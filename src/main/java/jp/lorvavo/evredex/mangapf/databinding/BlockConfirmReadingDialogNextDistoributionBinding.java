/*
 * Gives typed access to the views of the block_confirm_reading_dialog_next_distoribution layout
 * and holds two variables for it, a NextDistribution as data and a presenter. Static inflate and
 * bind overloads produce instances. Each one routes to ViewDataBinding.inflateInternal or bind
 * with this layout resource. The ones without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies both setters, and in the shown
 * subclass only setData schedules a refresh of the views.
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

import jp.lorvavo.evredex.mangapf.model.user.point.info.NextDistribution;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

public abstract class BlockConfirmReadingDialogNextDistoributionBinding
        extends ViewDataBinding {
    // variables
    @Bindable
    protected NextDistribution mData;
    @Bindable
    protected ReadConfirmationDialogInteraction mPresenter;

    /**
     * _localFieldCount is the number of observable fields watched by the subclass; the shown
     * subclass passes 0.
     */
    protected BlockConfirmReadingDialogNextDistoributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setting the data is what drives the displayed text in the shown subclass.
     */
    public abstract void setData(@Nullable NextDistribution data);

    @Nullable
    public NextDistribution getData() {
        return mData;
    }

    /**
     * In the shown subclass this only stores the value and schedules no rebind.
     */
    public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction presenter);

    @Nullable
    public ReadConfirmationDialogInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the view is added to root; with false root is used only for layout
     * parameters.
     */
    @NonNull
    public static BlockConfirmReadingDialogNextDistoributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogNextDistoributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogNextDistoributionBinding)ViewDataBinding.<BlockConfirmReadingDialogNextDistoributionBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_next_distoribution, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null root without attaching, leaving the caller to place the returned view.
     */
    @NonNull
    public static BlockConfirmReadingDialogNextDistoributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogNextDistoributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogNextDistoributionBinding)ViewDataBinding.<BlockConfirmReadingDialogNextDistoributionBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_next_distoribution, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    @NonNull
    public static BlockConfirmReadingDialogNextDistoributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogNextDistoributionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogNextDistoributionBinding)bind(bindingComponent, view, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_next_distoribution);
    }
}
