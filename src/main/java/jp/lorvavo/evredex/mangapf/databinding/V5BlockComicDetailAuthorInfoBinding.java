/*
 * Declares the views of the author-info layout as final public fields: a rounded cover image, a
 * LinearLayout for author links and three text views. It also holds the bound Attributes in mData.
 * A subclass implements setData to store the value and schedule a rebind, and getData returns
 * whatever was last stored. The static inflate and bind overloads fill in the default
 * DataBindingComponent and delegate to ViewDataBinding with this layout's resource id, which picks
 * the concrete subclass.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes;

public abstract class V5BlockComicDetailAuthorInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.joooonho.SelectableRoundedImageView comicCoverImageView4;

  @NonNull
  public final LinearLayout llAuthorLinks;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @Bindable
  protected Attributes mData;

  /**
   * _localFieldCount is how many observable-field slots the subclass registers. The view arguments
   * arrive already located by the subclass's mapping.
   */
  protected V5BlockComicDetailAuthorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.joooonho.SelectableRoundedImageView comicCoverImageView4,
      LinearLayout llAuthorLinks, TextView textView23, TextView textView24, TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicCoverImageView4 = comicCoverImageView4;
    this.llAuthorLinks = llAuthorLinks;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  public abstract void setData(@Nullable Attributes Data);

  @Nullable
  public Attributes getData() {
    return mData;
  }

  @NonNull
  public static V5BlockComicDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static V5BlockComicDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailAuthorInfoBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_author_info, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockComicDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static V5BlockComicDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree detached, without layout params from
    // any parent.
    return ViewDataBinding.<V5BlockComicDetailAuthorInfoBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_author_info, null, false, component);
  }

  public static V5BlockComicDetailAuthorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @Deprecated
  public static V5BlockComicDetailAuthorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, since the lookup is by this layout id and the result
    // is cast to this type.
    return (V5BlockComicDetailAuthorInfoBinding)bind(component, view, R.layout.v5_block_comic_detail_author_info);
  }
}
