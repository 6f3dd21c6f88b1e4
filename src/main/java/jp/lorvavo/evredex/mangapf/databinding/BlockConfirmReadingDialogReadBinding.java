/*
 * Gives typed access to the views of the block_confirm_reading_dialog_read layout and declares
 * three variables for it: comic detail data, the presenter, and a reserved flag. Instances come
 * from the static inflate or bind overloads. These pass this layout resource to
 * ViewDataBinding.inflateInternal or bind. The overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the three setters. The
 * getters return the stored fields.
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

import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

public abstract class BlockConfirmReadingDialogReadBinding
        extends ViewDataBinding {
    // variables
    @Bindable
    protected ComicDetailAttributes mData;
    @Bindable
    protected ReadConfirmationDialogInteraction mPresenter;
    @Bindable
    protected Boolean mReserved;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected BlockConfirmReadingDialogReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Sets the ComicDetailAttributes the layout reads from; null is allowed.
     */
    public abstract void setData(@Nullable ComicDetailAttributes data);

    @Nullable
    public ComicDetailAttributes getData() {
        return mData;
    }

    /**
     * Sets the presenter the layout calls into; null is allowed.
     */
    public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction presenter);

    @Nullable
    public ReadConfirmationDialogInteraction getPresenter() {
        return mPresenter;
    }

    /**
     * Takes a boxed Boolean, so null is a possible value besides true and false.
     */
    public abstract void setReserved(@Nullable Boolean reserved);

    @Nullable
    public Boolean getReserved() {
        return mReserved;
    }

    /**
     * With attachToRoot true the hierarchy is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static BlockConfirmReadingDialogReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogReadBinding)ViewDataBinding.<BlockConfirmReadingDialogReadBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_read, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null root and no attachment, so the caller adds the returned view to a
     * parent.
     */
    @NonNull
    public static BlockConfirmReadingDialogReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogReadBinding)ViewDataBinding.<BlockConfirmReadingDialogReadBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_read, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout and returns it cast to this type.
     */
    @NonNull
    public static BlockConfirmReadingDialogReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockConfirmReadingDialogReadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BlockConfirmReadingDialogReadBinding)bind(bindingComponent, view, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_read);
    }
}
