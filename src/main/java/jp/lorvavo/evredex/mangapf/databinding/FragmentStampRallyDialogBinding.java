/*
 * Declares the typed view handles and three bindable variables for the stamp-rally dialog layout,
 * and leaves the variable setters to a concrete subclass. The protected constructor only stores
 * the nine view references handed in by that subclass. The static inflate and bind methods create
 * a binding for R.layout.fragment_stamp_rally_dialog or attach one to an existing view. The
 * shorter overloads fill in the default binding component. The getters read the protected fields
 * directly, so each returns null until something assigns it.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.stamprally.ImageList;
import jp.lorvavo.evredex.mangapf.model.stamprally.RewardEvent;
import jp.lorvavo.evredex.mangapf.model.stamprally.StampStatus;
import jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetRelativeLayout;
import jp.lorvavo.evredex.mangapf.view.PicassoNonRepeatBackgroundTargetFlexBoxLayout;

public abstract class FragmentStampRallyDialogBinding extends ViewDataBinding {

    @NonNull
    public final PicassoBackgroundTargetRelativeLayout clStampRallySheet;

    @NonNull
    public final PicassoNonRepeatBackgroundTargetFlexBoxLayout fblStampSheet;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final Button llPlayMovieAd;

    @NonNull
    public final FrameLayout spinKit;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvWhatsStampRally;

    @Bindable
    protected RewardEvent mReward;

    @Bindable
    protected StampStatus mStamp;

    @Bindable
    protected ImageList mDialog;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass tracks. The views must arrive in exactly this parameter order.
     */
    protected FragmentStampRallyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PicassoBackgroundTargetRelativeLayout clStampRallySheet
        , PicassoNonRepeatBackgroundTargetFlexBoxLayout fblStampSheet
        , ImageView imageView4
        , ImageView imageView5
        , Button llPlayMovieAd
        , FrameLayout spinKit
        , TextView textView
        , TextView tvClose
        , TextView tvWhatsStampRally
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStampRallySheet = clStampRallySheet;
        this.fblStampSheet = fblStampSheet;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.llPlayMovieAd = llPlayMovieAd;
        this.spinKit = spinKit;
        this.textView = textView;
        this.tvClose = tvClose;
        this.tvWhatsStampRally = tvWhatsStampRally;
    }

    /**
     * Abstract, so storing a reward, marking it dirty and scheduling a rebind are left to the
     * subclass.
     */
    public abstract void setReward(@Nullable RewardEvent reward);
    @Nullable
    public RewardEvent getReward() {
        return mReward;
    }

    public abstract void setStamp(@Nullable StampStatus stamp);
    @Nullable
    public StampStatus getStamp() {
        return mStamp;
    }

    public abstract void setDialog(@Nullable ImageList dialog);
    @Nullable
    public ImageList getDialog() {
        return mDialog;
    }

    @NonNull
    public static FragmentStampRallyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStampRallyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root still supplies layout parameters, but the caller must
        // add the returned view itself.
        return ViewDataBinding.<FragmentStampRallyDialogBinding>inflateInternal(inflater, R.layout.fragment_stamp_rally_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStampRallyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStampRallyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the new root gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentStampRallyDialogBinding>inflateInternal(inflater, R.layout.fragment_stamp_rally_dialog, null, false, component);
    }
    @NonNull
    public static FragmentStampRallyDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStampRallyDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one. The
        // layout id decides which binding type comes back, and the cast relies on that.
        return (FragmentStampRallyDialogBinding)bind(component, view, R.layout.fragment_stamp_rally_dialog);
    }
}
