/*
 * Declares the views and variables of the volume selection dialog layout. It holds five view
 * references that a subclass fills in from the inflated hierarchy, and five bindable values: the
 * current and next volume, a status string, a finished flag and the interaction handler. Static
 * factories inflate or bind R.layout.select_volume_dialog. Subclasses implement the setters and
 * decide which changes refresh which views, while the getters here only return the stored fields.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialogInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class SelectVolumeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ComicCoverImageView ivCurrentVolumeCoverImage;

  @NonNull
  public final LinearLayout llCurrentVolume;

  @NonNull
  public final LinearLayout llPlayMovieAd;

  @NonNull
  public final TextView tvCurrentVolumeStatus;

  @NonNull
  public final TextView tvCurrentVolumeTitle;

  /**
   * The bindable fields are protected so the implementing subclass can write them in its setters;
   * any of them may be null.
   */
  @Bindable
  protected Volume mCurrent;

  @Bindable
  protected Boolean mFinishReading;

  @Bindable
  protected Volume mNext;

  @Bindable
  protected String mCurrentVolumeStatus;

  @Bindable
  protected SelectVolumeDialogInteraction mInteraction;

  /**
   * The view arguments arrive already cast from the layout's mapped views, and _localFieldCount is
   * the number of observable variables the subclass watches.
   */
  protected SelectVolumeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCoverImageView ivCurrentVolumeCoverImage, LinearLayout llCurrentVolume,
      LinearLayout llPlayMovieAd, TextView tvCurrentVolumeStatus, TextView tvCurrentVolumeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentVolumeCoverImage = ivCurrentVolumeCoverImage;
    this.llCurrentVolume = llCurrentVolume;
    this.llPlayMovieAd = llPlayMovieAd;
    this.tvCurrentVolumeStatus = tvCurrentVolumeStatus;
    this.tvCurrentVolumeTitle = tvCurrentVolumeTitle;
  }

  public abstract void setCurrent(@Nullable Volume Current);

  @Nullable
  public Volume getCurrent() {
    return mCurrent;
  }

  public abstract void setFinishReading(@Nullable Boolean FinishReading);

  @Nullable
  public Boolean getFinishReading() {
    return mFinishReading;
  }

  public abstract void setNext(@Nullable Volume Next);

  @Nullable
  public Volume getNext() {
    return mNext;
  }

  public abstract void setCurrentVolumeStatus(@Nullable String CurrentVolumeStatus);

  @Nullable
  public String getCurrentVolumeStatus() {
    return mCurrentVolumeStatus;
  }

  public abstract void setInteraction(@Nullable SelectVolumeDialogInteraction Interaction);

  @Nullable
  public SelectVolumeDialogInteraction getInteraction() {
    return mInteraction;
  }

  @NonNull
  public static SelectVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectVolumeDialogBinding>inflateInternal(inflater, R.layout.select_volume_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog view is inflated detached, the same as a null root with
    // attachToRoot false.
    return ViewDataBinding.<SelectVolumeDialogBinding>inflateInternal(inflater, R.layout.select_volume_dialog, null, false, component);
  }

  @NonNull
  public static SelectVolumeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVolumeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a select_volume_dialog inflation, because the result is cast to
    // this binding type.
    return (SelectVolumeDialogBinding)bind(component, view, R.layout.select_volume_dialog);
  }
}
