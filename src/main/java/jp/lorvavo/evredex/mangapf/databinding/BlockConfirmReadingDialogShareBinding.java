/*
 * Declares the binding type for the share block of the reading-confirmation dialog. It holds the
 * presenter variable and offers inflate and bind factories tied to
 * block_confirm_reading_dialog_share. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which do the inflation or binding. Subclasses supply
 * setPresenter.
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

// 共有
public abstract class BlockConfirmReadingDialogShareBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.Nullable
  public jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations must store the presenter in mPresenter and schedule a rebind for the layout to
   * see it.
   */
  abstract public void setPresenter(@androidx.annotation.Nullable jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction Presenter);

    protected BlockConfirmReadingDialogShareBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected ReadConfirmationDialogInteraction mPresenter;

    @NonNull
    public static BlockConfirmReadingDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockConfirmReadingDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. The cast succeeds only
        // when this layout's binding is of this type.
        return (BlockConfirmReadingDialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_confirm_reading_dialog_share, root, attachToRoot, component);
    }
    @NonNull
    public static BlockConfirmReadingDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockConfirmReadingDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This uses no parent and does not attach, so the caller must add the root view itself.
        return (BlockConfirmReadingDialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_confirm_reading_dialog_share, null, false, component);
    }

    @NonNull
    public static BlockConfirmReadingDialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockConfirmReadingDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view that is already inflated. It must come from this layout for the cast
        // to succeed.
        return (BlockConfirmReadingDialogShareBinding)bind(component, view, R.layout.block_confirm_reading_dialog_share);
    }

}
