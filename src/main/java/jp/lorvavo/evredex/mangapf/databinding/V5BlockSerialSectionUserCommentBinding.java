/*
 * Declares the typed view fields and bindable variables for the
 * v5_block_serial_section_user_comment layout, plus static factories that either inflate that
 * layout or attach to a view that already exists. The factories pass the layout id to
 * ViewDataBinding, which builds the concrete binding. The setters are abstract, so updating the
 * views is left to that subclass, while the getters here return the last values it stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class V5BlockSerialSectionUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SelectableRoundedImageView comicCoverImageView6;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ComicCoverImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView655;

  @NonNull
  public final TextView tvRankingNumber;

  @NonNull
  public final View view;

  /**
   * Protected so the subclass setter can assign it. It supplies the title, images, counts and
   * comment that fill the views.
   */
  @Bindable
  protected SerialComicAttribute mData;

  /**
   * A color string that the subclass applies as the tint of imageView25. It is kept apart from the
   * data, so it can change on its own.
   */
  @Bindable
  protected String mTintColorTxt;

  /**
   * Receives row and checkbox clicks; when it is null, those clicks are not handled.
   */
  @Bindable
  protected SerialComicGridInteraction mInteraction;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. Each view is stored
   * once here and never replaced.
   */
  protected V5BlockSerialSectionUserCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, SelectableRoundedImageView comicCoverImageView6,
      ImageView imageView13, ComicCoverImageView imageView22, ImageView imageView23,
      ImageView imageView25, ImageView imageView43, TextView textView38, TextView textView53,
      TextView textView54, TextView textView55, TextView textView56, TextView textView65,
      TextView textView655, TextView tvRankingNumber, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.comicCoverImageView6 = comicCoverImageView6;
    this.imageView13 = imageView13;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView25 = imageView25;
    this.imageView43 = imageView43;
    this.textView38 = textView38;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView65 = textView65;
    this.textView655 = textView655;
    this.tvRankingNumber = tvRankingNumber;
    this.view = view;
  }

  public abstract void setData(@Nullable SerialComicAttribute Data);

  @Nullable
  public SerialComicAttribute getData() {
    return mData;
  }

  public abstract void setTintColorTxt(@Nullable String TintColorTxt);

  @Nullable
  public String getTintColorTxt() {
    return mTintColorTxt;
  }

  public abstract void setInteraction(@Nullable SerialComicGridInteraction Interaction);

  @Nullable
  public SerialComicGridInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5BlockSerialSectionUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialSectionUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, already typed by
    // the type argument.
    return ViewDataBinding.<V5BlockSerialSectionUserCommentBinding>inflateInternal(inflater, R.layout.v5_block_serial_section_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockSerialSectionUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialSectionUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockSerialSectionUserCommentBinding>inflateInternal(inflater, R.layout.v5_block_serial_section_user_comment, null, false, component);
  }

  /**
   * Meant for a view inflated from this same layout; the result is cast to this type.
   */
  public static V5BlockSerialSectionUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockSerialSectionUserCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V5BlockSerialSectionUserCommentBinding)bind(component, view, R.layout.v5_block_serial_section_user_comment);
  }
}
