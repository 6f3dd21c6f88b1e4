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
import jp.lorvavo.evredex.mangapf.presenters.top.BottomUserInfoInteraction;

/**
 * Base binding for the block_bottom_user_point_info layout. It holds the point info response and
 * the interaction; the subclass writes the views.
 */
public abstract class BlockBottomUserPointInfoBinding extends ViewDataBinding {
  @Bindable
  protected UserPointInfoResponse mData;

  @Bindable
  protected BottomUserInfoInteraction mPresenter;

  /**
   * This is the only view exposed by id. The other views of the layout are held privately by the
   * subclass.
   */
  public final LinearLayout llPremiumTicketBackground;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The Impl passes 3.
   */
  protected BlockBottomUserPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPremiumTicketBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPremiumTicketBackground = llPremiumTicketBackground;
  }

  /**
   * The setter is abstract so the subclass can set its dirty bits and schedule a rebind.
   */
  public abstract void setData(UserPointInfoResponse data);

  public UserPointInfoResponse getData() {
    return mData;
  }

  public abstract void setPresenter(BottomUserInfoInteraction presenter);

  public BottomUserInfoInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockBottomUserPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component with this layout's fixed id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.block_bottom_user_point_info, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BlockBottomUserPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates block_bottom_user_point_info and returns its binding as this type.
    return ViewDataBinding.<BlockBottomUserPointInfoBinding>inflateInternal(inflater, R.layout.block_bottom_user_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static BlockBottomUserPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.block_bottom_user_point_info, null, false, component)
   */
  @Deprecated
  @NonNull
  public static BlockBottomUserPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<BlockBottomUserPointInfoBinding>inflateInternal(inflater, R.layout.block_bottom_user_point_info, null, false, component);
  }

  @NonNull
  public static BlockBottomUserPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static BlockBottomUserPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the cast holds only for a view of that layout.
    return (BlockBottomUserPointInfoBinding)bind(component, view, R.layout.block_bottom_user_point_info);
  }
}
