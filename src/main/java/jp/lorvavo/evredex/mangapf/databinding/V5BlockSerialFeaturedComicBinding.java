/*
 * Declares the bindable view holder for the featured-comic block. It keeps final references to the
 * block's two cover images, its my-list check box and its text views, together with the data and
 * interaction variables that drive them. Callers get an instance from the static inflate or bind
 * factories, which hand this layout's id to ViewDataBinding. After that they set data and
 * interaction, and the subclass turns those values into view updates on the next binding pass. The
 * getters only read the protected fields, so they return whatever the last setter stored.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * The setters are abstract, and each getter returns its field directly, so a call to a getter
 * never triggers binding work.
 */
public abstract class V5BlockSerialFeaturedComicBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView comicCoverImageView4;

  @NonNull
  public final ComicCoverImageView imageView16;

  /**
   * The subclass ties this check box's checked state to data.comicMeta.myList in both directions
   * and sends its clicks to the interaction's add-to-my-list handler.
   */
  @NonNull
  public final CheckBox imageView17;

  /**
   * This is the badge label. The subclass hides it with INVISIBLE rather than GONE when data.badge
   * is null, so it still keeps its space in the layout.
   */
  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * Both variables stay null until set, and the subclass null-checks them before it reads through
   * them.
   */
  @Bindable
  protected SerialComicAttribute mData;

  @Bindable
  protected SerialComicGridInteraction mInteraction;

  /**
   * _localFieldCount is the number of observable sub-objects the subclass watches; the featured
   * block passes 1, for data.comicMeta.
   */
  protected V5BlockSerialFeaturedComicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView comicCoverImageView4,
      ComicCoverImageView imageView16, CheckBox imageView17, TextView textView37,
      TextView textView41, TextView textView42, TextView textView43, TextView textView44) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicCoverImageView4 = comicCoverImageView4;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.textView37 = textView37;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  public abstract void setData(@Nullable SerialComicAttribute data);

  @Nullable
  public SerialComicAttribute getData() {
    return mData;
  }

  public abstract void setInteraction(@Nullable SerialComicGridInteraction interaction);

  @Nullable
  public SerialComicGridInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static V5BlockSerialFeaturedComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload takes an explicit one
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialFeaturedComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockSerialFeaturedComicBinding>inflateInternal(inflater, R.layout.v5_block_serial_featured_comic, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockSerialFeaturedComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialFeaturedComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<V5BlockSerialFeaturedComicBinding>inflateInternal(inflater, R.layout.v5_block_serial_featured_comic, null, false, component);
  }

  @NonNull
  public static V5BlockSerialFeaturedComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialFeaturedComicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, looked up by the layout id, instead of
    // inflating a new one.
    return (V5BlockSerialFeaturedComicBinding)bind(component, view, R.layout.v5_block_serial_featured_comic);
  }
}
