/*
 * Declares the binding contract for the block_video layout. It exposes six laid-out views as final
 * fields. It also holds three bindable variables, an Attributes item, a SectionHeader and a header
 * interaction, which a subclass fills through the abstract setters. Callers get an instance from
 * the static inflate or bind factories, and every one of them resolves to R.layout.block_video.
 * The non-deprecated overloads supply DataBindingUtil's default component. Once the variables are
 * set, the subclass is responsible for pushing them into the views.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class BlockVideoBinding extends ViewDataBinding {
  @NonNull
  public final ComicCoverImageView ivComicCover;

  @NonNull
  public final ComicCoverImageView ivVideoThumbnail;

  @NonNull
  public final RelativeLayout rlVideoFrame;

  @NonNull
  public final RelativeLayout rlVideoWrap;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Card attributes, written only through setData, so getData returns null until that call has
   * been made.
   */
  @Bindable
  protected Attributes mData;

  /**
   * Section header state. getSectionData hands back exactly the last value set, which may be null.
   */
  @Bindable
  protected SectionHeader mSectionData;

  /**
   * Interaction handler meant for the header area. Like the other variables, it changes only
   * through its abstract setter.
   */
  @Bindable
  protected HomeItemSectionHeaderInteraction mHeaderPresenter;

  /**
   * The subclass passes the view references it located in the inflated hierarchy. _localFieldCount
   * is the number of observable fields the subclass tracks, and it is forwarded unchanged to
   * ViewDataBinding.
   */
  protected BlockVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCoverImageView ivComicCover, ComicCoverImageView ivVideoThumbnail,
      RelativeLayout rlVideoFrame, RelativeLayout rlVideoWrap, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComicCover = ivComicCover;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.rlVideoFrame = rlVideoFrame;
    this.rlVideoWrap = rlVideoWrap;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable Attributes data);

  @Nullable
  public Attributes getData() {
    return mData;
  }

  public abstract void setSectionData(@Nullable SectionHeader sectionData);

  @Nullable
  public SectionHeader getSectionData() {
    return mSectionData;
  }

  public abstract void setHeaderPresenter(
      @Nullable HomeItemSectionHeaderInteraction headerPresenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getHeaderPresenter() {
    return mHeaderPresenter;
  }

  @NonNull
  public static BlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view to it later. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BlockVideoBinding>inflateInternal(inflater, R.layout.block_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BlockVideoBinding>inflateInternal(inflater, R.layout.block_video, null, false, bindingComponent);
  }

  @NonNull
  public static BlockVideoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from block_video rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BlockVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BlockVideoBinding)bind(bindingComponent, view, R.layout.block_video);
  }
}
