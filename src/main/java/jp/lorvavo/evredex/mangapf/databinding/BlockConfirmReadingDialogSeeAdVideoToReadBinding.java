/*
 * Declares the binding for the see-ad-video-to-read block: it exposes four LinearLayout children
 * by id and holds three bindable variables. These are the presenter, a point-info Result and the
 * user's UserPointInfoResponse. Getters return the stored fields, while the setters are abstract,
 * so a concrete subclass decides how each value reaches the views and when they rebind. The
 * inflate and bind factories all resolve to
 * R.layout.block_confirm_reading_dialog_see_ad_video_to_read, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse;
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

public abstract class BlockConfirmReadingDialogSeeAdVideoToReadBinding extends ViewDataBinding {
  /**
   * The four layouts are final once the constructor stores them, so callers can read or toggle
   * them directly for the life of the binding.
   */
  @NonNull
  public final LinearLayout llRemainTicket;

  @NonNull
  public final LinearLayout llShortTicket;

  @NonNull
  public final LinearLayout llShortVideoAd;

  @NonNull
  public final LinearLayout llUseVideoTicket;

  @Bindable
  protected ReadConfirmationDialogInteraction mPresenter;

  /**
   * mData and mUser may be null; the getters return them exactly as stored.
   */
  @Bindable
  protected Result mData;

  @Bindable
  protected UserPointInfoResponse mUser;

  /**
   * The views arrive already located in the inflated layout. This constructor stores them after
   * the base class records the component, root and observer slot count.
   */
  protected BlockConfirmReadingDialogSeeAdVideoToReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRemainTicket, LinearLayout llShortTicket,
      LinearLayout llShortVideoAd, LinearLayout llUseVideoTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRemainTicket = llRemainTicket;
    this.llShortTicket = llShortTicket;
    this.llShortVideoAd = llShortVideoAd;
    this.llUseVideoTicket = llUseVideoTicket;
  }

  @Nullable
  public ReadConfirmationDialogInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction Presenter);

  @Nullable
  public Result getData() {
    return mData;
  }

  public abstract void setData(@Nullable Result Data);

  @Nullable
  public UserPointInfoResponse getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable UserPointInfoResponse User);

  @NonNull
  public static BlockConfirmReadingDialogSeeAdVideoToReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockConfirmReadingDialogSeeAdVideoToReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<BlockConfirmReadingDialogSeeAdVideoToReadBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_see_ad_video_to_read, root, attachToRoot, component);
  }

  @NonNull
  public static BlockConfirmReadingDialogSeeAdVideoToReadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockConfirmReadingDialogSeeAdVideoToReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BlockConfirmReadingDialogSeeAdVideoToReadBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_see_ad_video_to_read, null, false, component);
  }

  @NonNull
  public static BlockConfirmReadingDialogSeeAdVideoToReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockConfirmReadingDialogSeeAdVideoToReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout, because bind builds the binding for that layout id
    // and the result is cast to this type.
    return (BlockConfirmReadingDialogSeeAdVideoToReadBinding)bind(component, view, R.layout.block_confirm_reading_dialog_see_ad_video_to_read);
  }
}
