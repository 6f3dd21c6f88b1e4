/*
 * Declares the binding for the viewer's last-page navigation layout. It exposes the ad FrameLayout
 * and the LinearLayout flNend, both passed to the constructor by a subclass. It also holds five
 * bindable values: the presenter, the comic attributes, whether a next item exists, the next
 * volume type and the next volume. Subclasses implement each setter, and each getter returns the
 * stored field. Every static inflate and bind overload inflates or binds layout
 * v5_block_viewer_lastpage_navigation, using the default DataBindingComponent when none is given.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume;
import jp.lorvavo.evredex.mangapf.presenters.detail.NextVolumeType;
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageNavigationInteraction;

public abstract class V5BlockViewerLastpageNavigationBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; callers reach the ad container through this field.
   */
  @NonNull
  public final FrameLayout flAdFrame;

  @NonNull
  public final LinearLayout flNend;

  /**
   * Null until setPresenter is called on the subclass; getPresenter returns it unchanged.
   */
  @Bindable
  protected ViewerLastPageNavigationInteraction mPresenter;

  @Bindable
  protected ComicDetailAttributes mData;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers of getHasNext must handle
   * null before unboxing it.
   */
  @Bindable
  protected Boolean mHasNext;

  @Bindable
  protected NextVolumeType mNextVolumeType;

  /**
   * Stored only through the abstract setNextVolume, and getNextVolume hands it back unchanged.
   */
  @Bindable
  protected Volume mNextVolume;

  protected V5BlockViewerLastpageNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdFrame, LinearLayout flNend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdFrame = flAdFrame;
    this.flNend = flNend;
  }

  public abstract void setPresenter(@Nullable ViewerLastPageNavigationInteraction presenter);

  @Nullable
  public ViewerLastPageNavigationInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable ComicDetailAttributes data);

  @Nullable
  public ComicDetailAttributes getData() {
    return mData;
  }

  public abstract void setHasNext(@Nullable Boolean hasNext);

  @Nullable
  public Boolean getHasNext() {
    return mHasNext;
  }

  public abstract void setNextVolumeType(@Nullable NextVolumeType nextVolumeType);

  @Nullable
  public NextVolumeType getNextVolumeType() {
    return mNextVolumeType;
  }

  public abstract void setNextVolume(@Nullable Volume nextVolume);

  @Nullable
  public Volume getNextVolume() {
    return mNextVolume;
  }

  @NonNull
  public static V5BlockViewerLastpageNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastpageNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockViewerLastpageNavigationBinding>inflateInternal(inflater, R.layout.v5_block_viewer_lastpage_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockViewerLastpageNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastpageNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without container layout
    // parameters.
    return ViewDataBinding.<V5BlockViewerLastpageNavigationBinding>inflateInternal(inflater, R.layout.v5_block_viewer_lastpage_navigation, null, false, component);
  }

  @NonNull
  public static V5BlockViewerLastpageNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastpageNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (V5BlockViewerLastpageNavigationBinding)bind(component, view, R.layout.v5_block_viewer_lastpage_navigation);
  }
}
