/*
 * Declares the views of the header-banner layout as final public fields: a plain ImageView, two
 * ComicCoverImageView instances (banner and blurred banner) and six text views, including author
 * name, status tag, tag, free text and readership. The bound ComicDetailAttributes is kept in
 * mData for the subclass to use. setData is left to the subclass, and getData returns the last
 * stored value. The static inflate and bind overloads default the DataBindingComponent and call
 * ViewDataBinding with this layout's resource id to build the concrete binding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class V5BlockComicDetailHeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ComicCoverImageView ivComicBanner;

  @NonNull
  public final ComicCoverImageView ivComicBannerBlur;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvComicStatusTag;

  @NonNull
  public final TextView tvComicTag;

  @NonNull
  public final TextView tvFreeText;

  @NonNull
  public final TextView tvReaderShip;

  @Bindable
  protected ComicDetailAttributes mData;

  /**
   * The subclass passes the views already resolved from its bindings array, and its count of
   * observable local fields.
   */
  protected V5BlockComicDetailHeaderBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView4, ComicCoverImageView ivComicBanner,
      ComicCoverImageView ivComicBannerBlur, TextView textView16, TextView tvAuthorName,
      TextView tvComicStatusTag, TextView tvComicTag, TextView tvFreeText, TextView tvReaderShip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.ivComicBanner = ivComicBanner;
    this.ivComicBannerBlur = ivComicBannerBlur;
    this.textView16 = textView16;
    this.tvAuthorName = tvAuthorName;
    this.tvComicStatusTag = tvComicStatusTag;
    this.tvComicTag = tvComicTag;
    this.tvFreeText = tvFreeText;
    this.tvReaderShip = tvReaderShip;
  }

  public abstract void setData(@Nullable ComicDetailAttributes Data);

  @Nullable
  public ComicDetailAttributes getData() {
    return mData;
  }

  @NonNull
  public static V5BlockComicDetailHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only supplies layout params for the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static V5BlockComicDetailHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailHeaderBannerBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_header_banner, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockComicDetailHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static V5BlockComicDetailHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is not attached and gets no parent layout params.
    return ViewDataBinding.<V5BlockComicDetailHeaderBannerBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_header_banner, null, false, component);
  }

  public static V5BlockComicDetailHeaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @Deprecated
  public static V5BlockComicDetailHeaderBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the header-banner layout, because the lookup uses
    // this layout id and the result is cast to this type.
    return (V5BlockComicDetailHeaderBannerBinding)bind(component, view, R.layout.v5_block_comic_detail_header_banner);
  }
}
