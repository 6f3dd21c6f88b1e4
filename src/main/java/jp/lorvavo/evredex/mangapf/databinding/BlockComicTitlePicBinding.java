/*
 * Declares the binding type for the block_comic_title_pic layout. It holds one bindable Attribute,
 * leaves setData for a subclass, and provides inflate and bind factories that return the layout's
 * binding through ViewDataBinding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;

public abstract class BlockComicTitlePicBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in the subclass, which must assign it in setData so that getData
   * returns the bound value.
   */
  @Bindable
  protected Attribute mData;

  protected BlockComicTitlePicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Attribute data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  @NonNull
  public static BlockComicTitlePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockComicTitlePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds whichever binding is registered for this layout, so the cast holds
    // only while the layout and the binding class match.
    return (BlockComicTitlePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_title_pic, root, attachToRoot, component);
  }

  @NonNull
  public static BlockComicTitlePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockComicTitlePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against
    // any parent.
    return (BlockComicTitlePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_comic_title_pic, null, false, component);
  }

  public static BlockComicTitlePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockComicTitlePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must come from block_comic_title_pic, or the cast
    // fails.
    return (BlockComicTitlePicBinding)bind(component, view, R.layout.block_comic_title_pic);
  }
}
