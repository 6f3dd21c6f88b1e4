/*
 * Holds typed references to the six views of the user-status block in the comic detail screen,
 * plus one bindable variable, a UserPointInfoResponse. The static inflate and bind factories pass
 * R.layout.v5_block_comic_detail_user_status to ViewDataBinding, which returns the concrete
 * V5BlockComicDetailUserStatusBindingImpl. That subclass fills these fields and implements
 * setData; getData only returns the stored field.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse;

public abstract class V5BlockComicDetailUserStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageView5;

  /**
   * Receives the response's ticket count as text in the concrete binding.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView15;

  /**
   * Receives the response's totalPointText in the concrete binding.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView9;

  /**
   * Assigned only through setData in the subclass, which observes both this object and the Ticket
   * it holds.
   */
  @Bindable
  protected UserPointInfoResponse mData;

  /**
   * The concrete binding passes 2 as _localFieldCount: one slot for the response and one for its
   * nested Ticket.
   */
  protected V5BlockComicDetailUserStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageButton, ImageView imageView5, TextView textView10,
      TextView textView15, TextView textView17, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.imageView5 = imageView5;
    this.textView10 = textView10;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView9 = textView9;
  }

  public abstract void setData( @Nullable UserPointInfoResponse data);

  @Nullable
  public UserPointInfoResponse getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static V5BlockComicDetailUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockComicDetailUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailUserStatusBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_user_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static V5BlockComicDetailUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockComicDetailUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailUserStatusBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_user_status, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the cast below relies on the binding created
   * for this layout resource.
   */
  public static V5BlockComicDetailUserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockComicDetailUserStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V5BlockComicDetailUserStatusBinding)bind(component, view, R.layout.v5_block_comic_detail_user_status);
  }
}
