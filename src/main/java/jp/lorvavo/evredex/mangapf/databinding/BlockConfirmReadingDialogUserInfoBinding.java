/*
 * Declares the binding for the layout block_confirm_reading_dialog_user_info. It holds one
 * bindable UserPointInfoResponse and offers static factories to inflate that layout or bind an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated variants. Those variants pass the layout id to ViewDataBinding, which
 * builds the concrete binding.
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
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse;

public abstract class BlockConfirmReadingDialogUserInfoBinding extends ViewDataBinding {

    /**
     * The user-point response that the layout reads. The concrete setUser stores it, registers it
     * for change events and schedules a rebind.
     */
    @Bindable
    protected UserPointInfoResponse mUser;

    protected BlockConfirmReadingDialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public UserPointInfoResponse getUser() {
        return mUser;
    }

    /**
     * Abstract so the concrete binding can also start observing the new response when it is set.
     */
    public abstract void setUser(UserPointInfoResponse user);
    @NonNull
    public static BlockConfirmReadingDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the new view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockConfirmReadingDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id decides both the XML inflated and the binding class produced, which is
        // returned as this type.
        return ViewDataBinding.<BlockConfirmReadingDialogUserInfoBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static BlockConfirmReadingDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root view wherever it is
        // needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlockConfirmReadingDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root fixed to null and attachToRoot fixed to
        // false.
        return ViewDataBinding.<BlockConfirmReadingDialogUserInfoBinding>inflateInternal(inflater, R.layout.block_confirm_reading_dialog_user_info, null, false, component);
    }
    public static BlockConfirmReadingDialogUserInfoBinding bind(@NonNull View view) {
        // Builds the binding around a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockConfirmReadingDialogUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding registered for this layout id. The cast narrows
        // it to this type.
        return (BlockConfirmReadingDialogUserInfoBinding)bind(component, view, R.layout.block_confirm_reading_dialog_user_info);
    }
}
