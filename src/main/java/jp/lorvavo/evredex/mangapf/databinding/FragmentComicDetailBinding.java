/*
 * Declares the abstract binding for the fragment_comic_detail layout. It exposes thirteen view
 * references, among them a collapsing toolbar inside an app bar, a tab strip, a view pager, a
 * cover image and the title and update texts. It also holds five bindable variables: comic
 * attributes, the last-read value, comic meta, a header interaction and a has-next flag. Unlike
 * the confirm dialog binding, it registers no contained bindings; it only stores the views.
 * Callers obtain it through inflate or bind and then push data through the abstract setters.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class FragmentComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flToolbar2;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivShare2;

  /**
   * Typed as the app's own ComicCoverImageView rather than a plain ImageView, so its own members
   * are reachable directly.
   */
  @NonNull
  public final ComicCoverImageView ivThumbnail;

  @NonNull
  public final LinearLayout llDailyUpdateInfo;

  @NonNull
  public final AppBarLayout mainAppBar;

  /**
   * A SmartTabLayout from the third-party tab library.
   */
  @NonNull
  public final SmartTabLayout stlTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvComicSubTitle;

  @NonNull
  public final TextView tvComicTitle;

  @NonNull
  public final TextView tvUpdateVolume;

  /**
   * The ViewPager for the detail contents.
   */
  @NonNull
  public final ViewPager vpComicDetailContents;

  @Bindable
  protected ComicDetailAttributes mData;

  /**
   * A boxed Integer, so it can be null when no last-read value is known; callers must check for
   * null before unboxing.
   */
  @Bindable
  protected Integer mLastReading;

  @Bindable
  protected ComicMeta mComicMeta;

  @Bindable
  protected ComicDetailHeaderInteraction mInteraction;

  /**
   * Nullable Boolean; null is a separate state from false, so tests need an explicit null check.
   */
  @Bindable
  protected Boolean mHasNext;

  protected FragmentComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flToolbar2, ImageView ivBack2, ImageView ivShare2, ComicCoverImageView ivThumbnail,
      LinearLayout llDailyUpdateInfo, AppBarLayout mainAppBar, SmartTabLayout stlTab, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvComicSubTitle, TextView tvComicTitle,
      TextView tvUpdateVolume, ViewPager vpComicDetailContents) {
    // The super call must come first, before the thirteen view fields are assigned in the order
    // they were passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flToolbar2 = flToolbar2;
    this.ivBack2 = ivBack2;
    this.ivShare2 = ivShare2;
    this.ivThumbnail = ivThumbnail;
    this.llDailyUpdateInfo = llDailyUpdateInfo;
    this.mainAppBar = mainAppBar;
    this.stlTab = stlTab;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvComicSubTitle = tvComicSubTitle;
    this.tvComicTitle = tvComicTitle;
    this.tvUpdateVolume = tvUpdateVolume;
    this.vpComicDetailContents = vpComicDetailContents;
  }

  public abstract void setData(@Nullable ComicDetailAttributes data);

  @Nullable
  public ComicDetailAttributes getData() {
    return mData;
  }

  /**
   * A concrete subclass implements this setter; the base class only keeps the field and its
   * getter.
   */
  public abstract void setLastReading(@Nullable Integer lastReading);

  @Nullable
  public Integer getLastReading() {
    return mLastReading;
  }

  public abstract void setComicMeta(@Nullable ComicMeta comicMeta);

  @Nullable
  public ComicMeta getComicMeta() {
    return mComicMeta;
  }

  public abstract void setInteraction(@Nullable ComicDetailHeaderInteraction interaction);

  @Nullable
  public ComicDetailHeaderInteraction getInteraction() {
    return mInteraction;
  }

  /**
   * Abstract like the other setters; getHasNext returns the stored value unchanged.
   */
  public abstract void setHasNext(@Nullable Boolean hasNext);

  @Nullable
  public Boolean getHasNext() {
    return mHasNext;
  }

  @NonNull
  public static FragmentComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_comic_detail by its layout id and attaches the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentComicDetailBinding>inflateInternal(inflater, R.layout.fragment_comic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentComicDetailBinding>inflateInternal(inflater, R.layout.fragment_comic_detail, null, false, component);
  }

  public static FragmentComicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must be the root of a
    // fragment_comic_detail layout.
    return (FragmentComicDetailBinding)bind(component, view, R.layout.fragment_comic_detail);
  }
}
