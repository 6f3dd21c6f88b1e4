/*
 * Declares the bindable view holder for a row of the publish-schedule list. It keeps final
 * references to the row's check box, two cover image views, a constraint guideline and six text
 * views, along with the same data and interaction variables that the featured block uses.
 * Instances come from the static inflate or bind factories, which pass this row's layout id to
 * ViewDataBinding. The setters are left abstract, and the getters just return the protected
 * fields.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class V5BlockSerialPublishScheduleListRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SelectableRoundedImageView comicCoverImageView4;

  /**
   * A guideline only positions sibling views in the constraint layout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ComicCoverImageView imageView22;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  /**
   * getData and getInteraction return these fields directly, with no copy and no default value.
   */
  @Bindable
  protected SerialComicAttribute mData;

  @Bindable
  protected SerialComicGridInteraction mInteraction;

  /**
   * Each view argument is stored unchanged in its matching final field, and _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable objects the subclass can track.
   */
  protected V5BlockSerialPublishScheduleListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox,
      SelectableRoundedImageView comicCoverImageView4, Guideline guideline3,
      ComicCoverImageView imageView22, TextView textView53, TextView textView54, TextView textView55,
      TextView textView62, TextView textView63, TextView textView64) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.comicCoverImageView4 = comicCoverImageView4;
    this.guideline3 = guideline3;
    this.imageView22 = imageView22;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
  }

  /**
   * This is abstract, so the concrete binding decides how a new value is stored and when the row's
   * views refresh.
   */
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
  public static V5BlockSerialPublishScheduleListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; this is the
    // non-deprecated way to inflate with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialPublishScheduleListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<V5BlockSerialPublishScheduleListRowBinding>inflateInternal(inflater, R.layout.v5_block_serial_publish_schedule_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockSerialPublishScheduleListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialPublishScheduleListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and the caller must add it to
    // a container.
    return ViewDataBinding.<V5BlockSerialPublishScheduleListRowBinding>inflateInternal(inflater, R.layout.v5_block_serial_publish_schedule_list_row, null, false, component);
  }

  @NonNull
  public static V5BlockSerialPublishScheduleListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockSerialPublishScheduleListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this row layout, looked up by the row's layout id,
    // instead of inflating it again.
    return (V5BlockSerialPublishScheduleListRowBinding)bind(component, view, R.layout.v5_block_serial_publish_schedule_list_row);
  }
}
