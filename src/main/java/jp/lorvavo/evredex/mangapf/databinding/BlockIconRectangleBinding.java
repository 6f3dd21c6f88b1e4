/*
 * Declares the binding for the rectangular comic-icon block. It exposes public handles to a
 * thumbnail, a rating bar, the root RelativeLayout and a title. It also holds three bindable
 * values: a ComicListInteraction presenter, a SectionHeader used for styling and the Attribute
 * being shown. Subclasses implement the setters, and the getters return what was last stored. The
 * static inflate and bind methods create or attach the binding for R.layout.block_icon_rectangle,
 * using the default component when none is given.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;

public abstract class BlockIconRectangleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RelativeLayout rvBlockComicRectangle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The presenter is kept so that a tap on the block can pass the shown Attribute to it.
   */
  @Bindable
  protected ComicListInteraction mPresenter;

  @Bindable
  protected SectionHeader mSectionData;

  @Bindable
  protected Attribute mData;

  protected BlockIconRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, RatingBar rbRating, RelativeLayout rvBlockComicRectangle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.rbRating = rbRating;
    this.rvBlockComicRectangle = rvBlockComicRectangle;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ComicListInteraction presenter);

  @Nullable
  public ComicListInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setSectionData(@Nullable SectionHeader sectionData);

  @Nullable
  public SectionHeader getSectionData() {
    return mSectionData;
  }

  public abstract void setData(@Nullable Attribute data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static BlockIconRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockIconRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockIconRectangleBinding>inflateInternal(inflater, R.layout.block_icon_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static BlockIconRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two deprecated overloads take an explicit component; the other overloads pass the default
   * one from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static BlockIconRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockIconRectangleBinding>inflateInternal(inflater, R.layout.block_icon_rectangle, null, false, component);
  }

  @NonNull
  public static BlockIconRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockIconRectangleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockIconRectangleBinding)bind(component, view, R.layout.block_icon_rectangle);
  }
}
