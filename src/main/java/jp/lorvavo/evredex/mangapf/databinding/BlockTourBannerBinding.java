/*
 * Declares the binding type for the block_tour_banner layout. It holds public references to the
 * start button, the thumbnail and two text views, along with four @Bindable fields for data,
 * section header, item presenter and header presenter. The setters are abstract, while the getters
 * only return the protected fields, so they reflect whatever a concrete subclass stored. Static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overload that takes one.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class BlockTourBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ComicCoverImageView ivThumbnail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Attributes mData;

  @Bindable
  protected SectionHeader mSectionData;

  @Bindable
  protected SectionItemInteraction mPresenter;

  @Bindable
  protected HomeItemSectionHeaderInteraction mHeaderPresenter;

  /**
   * The views arrive already found by the subclass's mapBindings call; this constructor only
   * stores them.
   */
  protected BlockTourBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ComicCoverImageView ivThumbnail,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivThumbnail = ivThumbnail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because the subclass decides which dirty bit to set and how to schedule the view
   * update.
   */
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

  public abstract void setPresenter(@Nullable SectionItemInteraction presenter);

  @Nullable
  public SectionItemInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setHeaderPresenter(@Nullable HomeItemSectionHeaderInteraction headerPresenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getHeaderPresenter() {
    return mHeaderPresenter;
  }

  @NonNull
  public static BlockTourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.block_tour_banner and returns its binding cast to this
    // type.
    return ViewDataBinding.<BlockTourBannerBinding>inflateInternal(inflater, R.layout.block_tour_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTourBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<BlockTourBannerBinding>inflateInternal(inflater, R.layout.block_tour_banner, null, false, component);
  }

  public static BlockTourBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTourBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (BlockTourBannerBinding)bind(component, view, R.layout.block_tour_banner);
  }
}
