/*
 * Declares the binding type for block_mypage_rental_list_item. It holds a rental history Datum and
 * a RentalHistoryListInteraction presenter as bindable state, but exposes no views as fields. The
 * setters are abstract and left to a subclass; the getters return the stored fields, which stay
 * null until set. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that accept one, and those inflate or bind the
 * layout.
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
import jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction;
import jp.lorvavo.evredex.mangapf.model.user.rental.history.Datum;

public abstract class BlockMypageRentalListItemBinding extends ViewDataBinding {
    @Bindable
    protected Datum mData;
    @Bindable
    protected RentalHistoryListInteraction mPresenter;

    /**
     * Passes _localFieldCount to ViewDataBinding unchanged; nothing else is stored because no
     * views are exposed.
     */
    protected BlockMypageRentalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable Datum data);

    @Nullable
    public Datum getData() {
        return mData;
    }

    public abstract void setPresenter(@Nullable RentalHistoryListInteraction presenter);

    @Nullable
    public RentalHistoryListInteraction getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BlockMypageRentalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockMypageRentalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.block_mypage_rental_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BlockMypageRentalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockMypageRentalListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the inflated view is returned on its own.
        return ViewDataBinding.inflateInternal(inflater, R.layout.block_mypage_rental_list_item, null, false, component);
    }

    public static BlockMypageRentalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockMypageRentalListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from block_mypage_rental_list_item.
        return (BlockMypageRentalListItemBinding) bind(component, view, R.layout.block_mypage_rental_list_item);
    }
}
