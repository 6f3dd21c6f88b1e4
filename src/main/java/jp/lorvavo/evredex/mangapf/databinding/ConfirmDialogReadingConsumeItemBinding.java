/*
 * Declares the abstract binding for the confirm_dialog_reading_consume_item layout. It holds
 * thirteen nested block bindings and nine bindable variables covering the dialog type, user
 * points, volume, comic, presenter, the rental and reserved flags, and the video and premium
 * ticket results. A caller first obtains an instance through one of the static inflate or bind
 * factories, then supplies data through the setters. The setters are abstract, so a concrete
 * subclass decides how each value is stored and rebound. Each getter only returns the protected
 * field, so it shows whatever that subclass last stored, or null before any set.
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
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse;
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

/**
 * The nested block fields are final and assigned once in the constructor, so code that swaps a
 * block must inflate a new binding rather than reassign a field.
 */
public abstract class ConfirmDialogReadingConsumeItemBinding extends ViewDataBinding {
  @NonNull
  public final BlockConfirmReadingDialogBuyCoinBinding icldBuyCoin;

  @NonNull
  public final BlockConfirmReadingDialogGetCoinBinding icldGetBonusCoin;

  @NonNull
  public final BlockConfirmReadingDialogGetPremiumTicketBinding icldGetPremiumTicket;

  /**
   * The field name does not match its type: it holds the add-favorite block binding, so code
   * reaching into it must use that type's members.
   */
  @NonNull
  public final BlockConfirmReadingDialogAddFavoriteBinding icldLastVolume;

  @NonNull
  public final BlockConfirmReadingDialogNextDistoributionBinding icldNextDistoribution;

  @NonNull
  public final BlockConfirmReadingDialogReadBinding icldReadNow;

  @NonNull
  public final BlockConfirmReadingDialogSeeAdVideoToReadBinding icldSeeAdVideo;

  @NonNull
  public final BlockConfirmReadingDialogShareBinding icldShare;

  @NonNull
  public final BlockConfirmReadingDialogUseItemBinding icldUseItem;

  /**
   * Holds the use-coin block binding, not a second use-item binding, despite the numbered name.
   */
  @NonNull
  public final BlockConfirmReadingDialogUseCoinBinding icldUseItem1;

  /**
   * Holds the reward-to-read block binding; the numeric suffix alone does not tell icldUseItem1
   * and icldUseItem2 apart.
   */
  @NonNull
  public final BlockConfirmReadingDialogRewardToReadBinding icldUseItem2;

  @NonNull
  public final BlockConfirmReadingDialogUsePremiumTicketBinding icldUsePremiumTicket;

  @NonNull
  public final BlockConfirmReadingDialogUserInfoBinding icldUserInfo;

  @Bindable
  protected ReadConfirmationDialog.DialogType mType;

  @Bindable
  protected UserPointInfoResponse mUser;

  @Bindable
  protected Volume mData;

  @Bindable
  protected ComicDetailAttributes mComic;

  @Bindable
  protected ReadConfirmationDialogInteraction mPresenter;

  /**
   * Boxed Boolean, so it can be null as well as true or false; any unboxing of getRental() must
   * check for null first.
   */
  @Bindable
  protected Boolean mRental;

  @Bindable
  protected Boolean mReserved;

  /**
   * The video ticket and the premium ticket share the same Result type, so only the field they are
   * stored in tells them apart.
   */
  @Bindable
  protected Result mVideoTicket;

  @Bindable
  protected Result mPremiumTicket;

  /**
   * Receives the parent's view root and one binding per nested block, in the same order as the
   * fields above.
   */
  protected ConfirmDialogReadingConsumeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlockConfirmReadingDialogBuyCoinBinding icldBuyCoin,
      BlockConfirmReadingDialogGetCoinBinding icldGetBonusCoin,
      BlockConfirmReadingDialogGetPremiumTicketBinding icldGetPremiumTicket,
      BlockConfirmReadingDialogAddFavoriteBinding icldLastVolume,
      BlockConfirmReadingDialogNextDistoributionBinding icldNextDistoribution,
      BlockConfirmReadingDialogReadBinding icldReadNow,
      BlockConfirmReadingDialogSeeAdVideoToReadBinding icldSeeAdVideo,
      BlockConfirmReadingDialogShareBinding icldShare, BlockConfirmReadingDialogUseItemBinding icldUseItem,
      BlockConfirmReadingDialogUseCoinBinding icldUseItem1,
      BlockConfirmReadingDialogRewardToReadBinding icldUseItem2,
      BlockConfirmReadingDialogUsePremiumTicketBinding icldUsePremiumTicket,
      BlockConfirmReadingDialogUserInfoBinding icldUserInfo) {
    // The super call must run first; it records the binding component, the root view and the count
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icldBuyCoin = icldBuyCoin;
    // Registers the block as contained by this binding so it is executed together with its parent
    // instead of on its own schedule; the same pair of steps repeats for every block below.
    setContainedBinding(this.icldBuyCoin);
    this.icldGetBonusCoin = icldGetBonusCoin;
    setContainedBinding(this.icldGetBonusCoin);
    this.icldGetPremiumTicket = icldGetPremiumTicket;
    setContainedBinding(this.icldGetPremiumTicket);
    this.icldLastVolume = icldLastVolume;
    setContainedBinding(this.icldLastVolume);
    this.icldNextDistoribution = icldNextDistoribution;
    setContainedBinding(this.icldNextDistoribution);
    this.icldReadNow = icldReadNow;
    setContainedBinding(this.icldReadNow);
    this.icldSeeAdVideo = icldSeeAdVideo;
    setContainedBinding(this.icldSeeAdVideo);
    this.icldShare = icldShare;
    setContainedBinding(this.icldShare);
    this.icldUseItem = icldUseItem;
    setContainedBinding(this.icldUseItem);
    this.icldUseItem1 = icldUseItem1;
    setContainedBinding(this.icldUseItem1);
    this.icldUseItem2 = icldUseItem2;
    setContainedBinding(this.icldUseItem2);
    this.icldUsePremiumTicket = icldUsePremiumTicket;
    setContainedBinding(this.icldUsePremiumTicket);
    this.icldUserInfo = icldUserInfo;
    setContainedBinding(this.icldUserInfo);
  }

  /**
   * Each abstract setter is matched by a concrete getter that only reads the protected field; this
   * one has no side effects.
   */
  public abstract void setType(@Nullable ReadConfirmationDialog.DialogType type);

  @Nullable
  public ReadConfirmationDialog.DialogType getType() {
    return mType;
  }

  public abstract void setUser(@Nullable UserPointInfoResponse user);

  @Nullable
  public UserPointInfoResponse getUser() {
    return mUser;
  }

  public abstract void setData(@Nullable Volume data);

  @Nullable
  public Volume getData() {
    return mData;
  }

  public abstract void setComic(@Nullable ComicDetailAttributes comic);

  @Nullable
  public ComicDetailAttributes getComic() {
    return mComic;
  }

  public abstract void setPresenter(@Nullable ReadConfirmationDialogInteraction presenter);

  @Nullable
  public ReadConfirmationDialogInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setRental(@Nullable Boolean rental);

  @Nullable
  public Boolean getRental() {
    return mRental;
  }

  public abstract void setReserved(@Nullable Boolean reserved);

  @Nullable
  public Boolean getReserved() {
    return mReserved;
  }

  public abstract void setVideoTicket(@Nullable Result videoTicket);

  @Nullable
  public Result getVideoTicket() {
    return mVideoTicket;
  }

  public abstract void setPremiumTicket(@Nullable Result premiumTicket);

  @Nullable
  public Result getPremiumTicket() {
    return mPremiumTicket;
  }

  @NonNull
  public static ConfirmDialogReadingConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any custom component set through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogReadingConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ConfirmDialogReadingConsumeItemBinding>inflateInternal(inflater, R.layout.confirm_dialog_reading_consume_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmDialogReadingConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmDialogReadingConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ConfirmDialogReadingConsumeItemBinding>inflateInternal(inflater, R.layout.confirm_dialog_reading_consume_item, null, false, component);
  }

  public static ConfirmDialogReadingConsumeItemBinding bind(@NonNull View view) {
    // The view must come from the confirm_dialog_reading_consume_item layout, because the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogReadingConsumeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this binding
    // class.
    return (ConfirmDialogReadingConsumeItemBinding)bind(component, view, R.layout.confirm_dialog_reading_consume_item);
  }
}
