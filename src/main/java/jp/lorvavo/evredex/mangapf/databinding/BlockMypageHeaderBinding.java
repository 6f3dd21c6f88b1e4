/*
 * Typed handle for the block_mypage_header layout, exposing flGetFreeCoin and ivWhatsStampRally as
 * public fields and holding three bindable inputs: a MypageHeaderButtonInteraction presenter, a
 * UserPointInfoResponse and a Boolean ready flag for the offer wall. Each input has an abstract
 * setter and a getter that returns the protected field, so a getter reports only what a subclass's
 * setter last stored. The static inflate and bind overloads resolve against
 * R.layout.block_mypage_header through ViewDataBinding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageHeaderButtonInteraction;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse;

public abstract class BlockMypageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGetFreeCoin;

  @NonNull
  public final ImageView ivWhatsStampRally;

  @Bindable
  protected MypageHeaderButtonInteraction mPresenter;

  @Bindable
  protected UserPointInfoResponse mData;

  /**
   * A boxed Boolean with three states: null before any value is set, then true or false; code that
   * unboxes it must handle null.
   */
  @Bindable
  protected Boolean mIsReadyOfferWall;

  protected BlockMypageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGetFreeCoin, ImageView ivWhatsStampRally) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGetFreeCoin = flGetFreeCoin;
    this.ivWhatsStampRally = ivWhatsStampRally;
  }

  public abstract void setPresenter(@Nullable MypageHeaderButtonInteraction presenter);

  @Nullable
  public MypageHeaderButtonInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable UserPointInfoResponse data);

  @Nullable
  public UserPointInfoResponse getData() {
    return mData;
  }

  /**
   * Takes the boxed type, so callers may pass null to clear the flag.
   */
  public abstract void setIsReadyOfferWall(@Nullable Boolean isReadyOfferWall);

  @Nullable
  public Boolean getIsReadyOfferWall() {
    return mIsReadyOfferWall;
  }

  @NonNull
  public static BlockMypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form that the other inflate overloads fall back to; when attachToRoot is
    // true it adds the header to root at once.
    return ViewDataBinding.<BlockMypageHeaderBinding>inflateInternal(inflater, R.layout.block_mypage_header, root, attachToRoot, component);
  }

  @NonNull
  public static BlockMypageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockMypageHeaderBinding>inflateInternal(inflater, R.layout.block_mypage_header, null, false, component);
  }

  public static BlockMypageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockMypageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of block_mypage_header.
    return (BlockMypageHeaderBinding)bind(component, view, R.layout.block_mypage_header);
  }
}
