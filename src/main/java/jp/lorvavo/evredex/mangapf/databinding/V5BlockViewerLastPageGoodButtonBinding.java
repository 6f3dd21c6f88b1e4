/*
 * Typed binding for the v5_block_viewer_last_page_good_button layout, exposing its frame layouts,
 * image views, one check box and text views as public final fields assigned once in the
 * constructor. Three bindable variables, an interaction, the section data and a ComicMeta, are
 * kept in protected fields. Their setters are abstract, so a concrete subclass decides how each
 * change reaches the views, while the getters just return the fields. Callers get an instance from
 * the inflate overloads or bind, each of which goes to ViewDataBinding with this one layout id.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection;
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerLastPageGoodSectionInteraction;

public abstract class V5BlockViewerLastPageGoodButtonBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and never reassigned after the constructor, so callers may hold
   * and use these references for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView28;

  /**
   * Declared as a CheckBox although named like the image views, so callers get checked-state
   * methods on it.
   */
  @NonNull
  public final CheckBox imageView29;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  /**
   * The three variables can be set in any order and each may be null; each getter returns the last
   * value set.
   */
  @Bindable
  protected ViewerLastPageGoodSectionInteraction mInteraction;

  @Bindable
  protected ViewerLastPageGoodSection mData;

  /**
   * Set only through setComicMeta and stays null until a caller sets it.
   */
  @Bindable
  protected ComicMeta mComicMeta;

  /**
   * Twenty-three views arrive in declaration order, and because many share a type, the subclass
   * must pass them in exactly this order or the fields point at the wrong views.
   */
  protected V5BlockViewerLastPageGoodButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout2,
      FrameLayout frameLayout3, ImageView imageView, ImageView imageView10, ImageView imageView2,
      ImageView imageView28, CheckBox imageView29, ImageView imageView3, ImageView imageView30,
      ImageView imageView4, ImageView imageView5, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, TextView textView2, TextView textView3, TextView textView71,
      TextView textView72, TextView textView73, TextView textView74, TextView textView75,
      TextView textView76) {
    // _localFieldCount goes to ViewDataBinding and counts the observable fields the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView3 = imageView3;
    this.imageView30 = imageView30;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }

  public abstract void setInteraction(@Nullable ViewerLastPageGoodSectionInteraction interaction);

  @Nullable
  public ViewerLastPageGoodSectionInteraction getInteraction() {
    return mInteraction;
  }

  public abstract void setData(@Nullable ViewerLastPageGoodSection data);

  @Nullable
  public ViewerLastPageGoodSection getData() {
    return mData;
  }

  public abstract void setComicMeta(@Nullable ComicMeta comicMeta);

  @Nullable
  public ComicMeta getComicMeta() {
    return mComicMeta;
  }

  @NonNull
  public static V5BlockViewerLastPageGoodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastPageGoodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout; with attachToRoot true the root is added to the parent,
    // otherwise the parent only supplies layout params.
    return ViewDataBinding.<V5BlockViewerLastPageGoodButtonBinding>inflateInternal(inflater, R.layout.v5_block_viewer_last_page_good_button, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockViewerLastPageGoodButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockViewerLastPageGoodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<V5BlockViewerLastPageGoodButtonBinding>inflateInternal(inflater, R.layout.v5_block_viewer_last_page_good_button, null, false, component);
  }

  public static V5BlockViewerLastPageGoodButtonBinding bind(@NonNull View view) {
    // Same as the two-argument bind but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockViewerLastPageGoodButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast assumes that view was
    // inflated from this layout.
    return (V5BlockViewerLastPageGoodButtonBinding)bind(component, view, R.layout.v5_block_viewer_last_page_good_button);
  }
}
