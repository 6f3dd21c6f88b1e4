/*
 * Declares the binding for the reward-to-read confirmation block: it holds one bindable presenter
 * and offers inflate and bind factories for that layout. Every factory ends in inflateInternal or
 * bind with R.layout.block_confirm_reading_dialog_reward_to_read. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete setter that stores the presenter and
 * triggers a rebind is left to a subclass.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

public abstract class BlockConfirmReadingDialogRewardToReadBinding extends ViewDataBinding {
  @Bindable
  protected ReadConfirmationDialogInteraction mPresenter;

  /**
   * _localFieldCount is the number of observer slots the subclass watches, passed through
   * unchanged.
   */
  protected BlockConfirmReadingDialogRewardToReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ReadConfirmationDialogInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(ReadConfirmationDialogInteraction Presenter);

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static BlockConfirmReadingDialogRewardToReadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockConfirmReadingDialogRewardToReadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BlockConfirmReadingDialogRewardToReadBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_reward_to_read, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  public static BlockConfirmReadingDialogRewardToReadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockConfirmReadingDialogRewardToReadBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BlockConfirmReadingDialogRewardToReadBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_reward_to_read, null, false, component);
  }

  public static BlockConfirmReadingDialogRewardToReadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockConfirmReadingDialogRewardToReadBinding bind(View view, Object component) {
    // bind builds the binding for this layout id over an existing view, so view should be the root
    // inflated from that layout before the cast.
    return (BlockConfirmReadingDialogRewardToReadBinding)bind(component, view, R.layout.block_confirm_reading_dialog_reward_to_read);
  }
}
