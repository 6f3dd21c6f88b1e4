/*
 * Declares the binding type for layout v5_block_serial_section_ranking_row. It holds a checkbox,
 * two cover images, three plain ImageViews, three TextViews and a guideline as public final
 * fields. It also keeps the row's SerialComicAttribute and SerialComicGridInteraction in the
 * @Bindable fields mData and mInteraction. The setters are abstract, so the implementing class
 * stores the value and schedules the rebind, while the getters here only read the fields. Static
 * inflate and bind overloads create or attach the binding for the layout id, using the default
 * DataBindingComponent unless one is passed.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class V5BlockSerialSectionRankingRowBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from the slot the implementing class maps,
     * and it is non-null after that.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final SelectableRoundedImageView comicCoverImageView4;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ComicCoverImageView imageView22;
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView55;

    protected V5BlockSerialSectionRankingRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, SelectableRoundedImageView comicCoverImageView4, Guideline guideline3
        , ComicCoverImageView imageView22, ImageView imageView23, ImageView imageView24
        , ImageView imageView25, TextView textView53, TextView textView54, TextView textView55
    ) {
        // _localFieldCount tells ViewDataBinding how many observable objects the implementation
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.comicCoverImageView4 = comicCoverImageView4;
        this.guideline3 = guideline3;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
    }
    /**
     * Implementations are expected to store the value in mData and request a rebind. A null is
     * accepted.
     */
    public abstract void setData(@Nullable SerialComicAttribute Data);
    @Nullable
    public SerialComicAttribute getData() {
        return mData;
    }

    /**
     * Implementations store the value in mInteraction. A null is allowed.
     */
    public abstract void setInteraction(@Nullable SerialComicGridInteraction Interaction);
    @Nullable
    public SerialComicGridInteraction getInteraction() {
        return mInteraction;
    }

    @NonNull
    public static V5BlockSerialSectionRankingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockSerialSectionRankingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the base result to this type, so the layout id must belong to this binding.
        return (V5BlockSerialSectionRankingRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_serial_section_ranking_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V5BlockSerialSectionRankingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static V5BlockSerialSectionRankingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is not attached anywhere.
        return (V5BlockSerialSectionRankingRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v5_block_serial_section_ranking_row, null, false, bindingComponent);
    }
    public static V5BlockSerialSectionRankingRowBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static V5BlockSerialSectionRankingRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (V5BlockSerialSectionRankingRowBinding)bind(bindingComponent, view, R.layout.v5_block_serial_section_ranking_row);
    }

    @Bindable
    protected SerialComicAttribute mData;
    /**
     * Read by the implementation when it reports row actions. Stays null until setInteraction is
     * called.
     */
    @Bindable
    protected SerialComicGridInteraction mInteraction;

}
