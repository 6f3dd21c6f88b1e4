/*
 * Declares the binding type for layout v5_block_serial_ranking_column, which exposes only the
 * LinearLayout llSerialRankingList. Static inflate and bind overloads either use the default
 * DataBindingComponent or take one explicitly. All of them cast the result of
 * ViewDataBinding.inflateInternal or bind to this type.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public abstract class V5BlockSerialRankingColumnBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSerialRankingList;

    protected V5BlockSerialRankingColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSerialRankingList) {
        // The local-field count goes to ViewDataBinding, which sizes its observer slots with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.llSerialRankingList = llSerialRankingList;
    }
    @NonNull
    public static V5BlockSerialRankingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not supply a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockSerialRankingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root is used only for
        // layout params.
        return (V5BlockSerialRankingColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_serial_ranking_column, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V5BlockSerialRankingColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockSerialRankingColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root view gets no parent layout params.
        return (V5BlockSerialRankingColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_serial_ranking_column, null, false, bindingComponent);
    }
    public static V5BlockSerialRankingColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V5BlockSerialRankingColumnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view by passing this layout id to the base bind method.
        return (V5BlockSerialRankingColumnBinding)bind(bindingComponent, view, R.layout.v5_block_serial_ranking_column);
    }
}
