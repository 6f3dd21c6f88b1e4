/*
 * Declares the binding type for the buy-coin block of the reading confirmation dialog. It holds
 * one nullable presenter and offers static factories that either inflate the
 * block_confirm_reading_dialog_buy_coin layout or attach to a view already inflated from it. A
 * concrete subclass supplies setPresenter. Callers therefore get an instance only through inflate
 * or bind, and then hand it a presenter whose actions the block's click handler calls.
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

public abstract class BlockConfirmReadingDialogBuyCoinBinding extends ViewDataBinding {
  /**
   * Presenter that the click handler invokes. It stays null until setPresenter is called, and a
   * null value is allowed.
   */
  @Bindable
  protected ReadConfirmationDialogInteraction mPresenter;

  protected BlockConfirmReadingDialogBuyCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the presenter, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction presenter);

  @Nullable
  public ReadConfirmationDialogInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockConfirmReadingDialogBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The attachToRoot argument decides whether the
    // inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockConfirmReadingDialogBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the buy-coin layout and wraps its views in a binding; the component argument is
    // passed straight through.
    return ViewDataBinding.<BlockConfirmReadingDialogBuyCoinBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_buy_coin, root, attachToRoot, component);
  }

  @NonNull
  public static BlockConfirmReadingDialogBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockConfirmReadingDialogBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockConfirmReadingDialogBuyCoinBinding>inflateInternal(inflater, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_buy_coin, null, false, component);
  }

  public static BlockConfirmReadingDialogBuyCoinBinding bind(@NonNull View view) {
    // The view must be the root inflated from the buy-coin layout, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockConfirmReadingDialogBuyCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for that layout id is of this type.
    return (BlockConfirmReadingDialogBuyCoinBinding)bind(component, view, jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_buy_coin);
  }
}
