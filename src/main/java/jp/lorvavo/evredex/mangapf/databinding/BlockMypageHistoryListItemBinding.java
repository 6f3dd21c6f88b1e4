/*
 * Declares the public face of the history list item's binding: two views exposed as fields, the
 * comic outline and presenter held as bindable state, and static factories for the layout
 * block_mypage_history_list_item. The setters are abstract, and the subclass that fills them in
 * also schedules the rebind; the getters just return the stored fields, which stay null until set.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that accept one.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline;
import jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction;

public abstract class BlockMypageHistoryListItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbDeleteItem;
    @NonNull
    public final LinearLayout llContent;
    @Bindable
    protected ComicOutline mData;
    @Bindable
    protected RentalHistoryListInteraction mPresenter;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The two views arrive already located
     * and are only stored.
     */
    protected BlockMypageHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbDeleteItem,
            LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDeleteItem = cbDeleteItem;
        this.llContent = llContent;
    }

    public abstract void setData(@Nullable ComicOutline data);

    @Nullable
    public ComicOutline getData() {
        return mData;
    }

    public abstract void setPresenter(@Nullable RentalHistoryListInteraction presenter);

    @Nullable
    public RentalHistoryListInteraction getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BlockMypageHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockMypageHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.block_mypage_history_list_item under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.block_mypage_history_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BlockMypageHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockMypageHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.block_mypage_history_list_item, null, false, component);
    }

    public static BlockMypageHistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockMypageHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from block_mypage_history_list_item.
        return (BlockMypageHistoryListItemBinding) bind(component, view, R.layout.block_mypage_history_list_item);
    }
}
