/*
 * Declares the typed binding for the serial comic table row layout. It exposes five bindable
 * variables: two SerialComicAttribute values named left and right, a TopSerialComicTabSelect
 * style, a nullable Boolean topBadge and a SerialComicGridInteraction. It also keeps twenty-one
 * public view references taken from the layout. The constructor receives each view and stores it
 * in a final field, so the references stay fixed for the binding's life. The static inflate and
 * bind overloads resolve to ViewDataBinding helpers with R.layout.v5_block_serial_comic_table_row,
 * using DataBindingUtil's default component when none is given.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class V5BlockSerialComicTableRowBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected SerialComicAttribute mLeft;

  @Nullable
  @Bindable
  protected SerialComicAttribute mRight;

  @Nullable
  @Bindable
  protected TopSerialComicTabSelect mStyle;

  @Nullable
  @Bindable
  protected Boolean mTopBadge;

  @Nullable
  @Bindable
  protected SerialComicGridInteraction mInteraction;

  @NonNull
  public final SelectableRoundedImageView comicCoverImageView4;

  @NonNull
  public final SelectableRoundedImageView comicCoverImageView5;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CheckBox imageView117;

  @NonNull
  public final CheckBox imageView17;

  @NonNull
  public final ComicCoverImageView imageView18;

  @NonNull
  public final ComicCoverImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  protected V5BlockSerialComicTableRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView comicCoverImageView4,
      SelectableRoundedImageView comicCoverImageView5, Guideline guideline2, CheckBox imageView117,
      CheckBox imageView17, ComicCoverImageView imageView18, ComicCoverImageView imageView19,
      ImageView imageView20, ImageView imageView21, TextView textView22, TextView textView26,
      TextView textView27, TextView textView28, TextView textView45, TextView textView46,
      TextView textView47, TextView textView48, TextView textView49, TextView textView50,
      TextView textView51, TextView textView52) {
    // The base constructor takes the count of observed local fields. The view arguments are only
    // stored, so they must already belong to the inflated root.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows the parameter order, so a caller must pass the views in exactly the
    // declared sequence or the fields will reference the wrong views.
    this.comicCoverImageView4 = comicCoverImageView4;
    this.comicCoverImageView5 = comicCoverImageView5;
    this.guideline2 = guideline2;
    this.imageView117 = imageView117;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
  }

  /**
   * Abstract: the concrete binding decides how a new left value reaches the views.
   */
  public abstract void setLeft(@Nullable SerialComicAttribute left);

  @Nullable
  public SerialComicAttribute getLeft() {
    return mLeft;
  }

  public abstract void setRight(@Nullable SerialComicAttribute right);

  @Nullable
  public SerialComicAttribute getRight() {
    return mRight;
  }

  /**
   * Abstract: accepts null, which the getter then returns.
   */
  public abstract void setStyle(@Nullable TopSerialComicTabSelect style);

  @Nullable
  public TopSerialComicTabSelect getStyle() {
    return mStyle;
  }

  /**
   * Abstract: takes the boxed type, so null is a valid argument distinct from false.
   */
  public abstract void setTopBadge(@Nullable Boolean topBadge);

  @Nullable
  public Boolean getTopBadge() {
    return mTopBadge;
  }

  /**
   * Abstract: the getter returns only what was last stored.
   */
  public abstract void setInteraction(@Nullable SerialComicGridInteraction interaction);

  @Nullable
  public SerialComicGridInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5BlockSerialComicTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialComicTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<V5BlockSerialComicTableRowBinding>inflateInternal(inflater, R.layout.v5_block_serial_comic_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockSerialComicTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialComicTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<V5BlockSerialComicTableRowBinding>inflateInternal(inflater, R.layout.v5_block_serial_comic_table_row, null, false, component);
  }

  public static V5BlockSerialComicTableRowBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockSerialComicTableRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (V5BlockSerialComicTableRowBinding)bind(component, view, R.layout.v5_block_serial_comic_table_row);
  }
}
