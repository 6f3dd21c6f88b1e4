/*
 * Declares the views of the comic-info layout as final public fields: a FlexboxLayout for tags and
 * six text views. It also keeps the bound ComicDetailAttributes in mData. setData is left to the
 * subclass, which stores the value and arranges the rebind, and getData returns the stored value.
 * The inflate and bind helpers supply the default DataBindingComponent where none is given, then
 * hand off to ViewDataBinding with this layout's resource id to create the matching concrete
 * binding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes;

public abstract class V5BlockComicDetailComicInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fblTagList;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @Bindable
  protected ComicDetailAttributes mData;

  /**
   * The subclass passes its count of observed local fields and each view, already pulled from its
   * mapped bindings array.
   */
  protected V5BlockComicDetailComicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout fblTagList, TextView textView24, TextView textView25,
      TextView textView29, TextView textView30, TextView textView31, TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblTagList = fblTagList;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  public abstract void setData(@Nullable ComicDetailAttributes Data);

  @Nullable
  public ComicDetailAttributes getData() {
    return mData;
  }

  @NonNull
  public static V5BlockComicDetailComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the binding applies no custom adapter set. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static V5BlockComicDetailComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicDetailComicInfoBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_comic_info, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockComicDetailComicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static V5BlockComicDetailComicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<V5BlockComicDetailComicInfoBinding>inflateInternal(inflater, R.layout.v5_block_comic_detail_comic_info, null, false, component);
  }

  public static V5BlockComicDetailComicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @Deprecated
  public static V5BlockComicDetailComicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from this layout is valid here, since the result is cast to this
    // binding type.
    return (V5BlockComicDetailComicInfoBinding)bind(component, view, R.layout.v5_block_comic_detail_comic_info);
  }
}
