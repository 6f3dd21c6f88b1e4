/*
 * Declares the binding type for the block_top_serial_comic layout, which exposes a single grid
 * view. It also offers static factories that inflate the layout or attach to an existing view.
 * Each overload without a component argument fetches DataBindingUtil's default component and hands
 * it to the matching overload that takes one.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView;

/**
 * Subclasses supply the grid through the constructor, so the public field is set once and never
 * reassigned.
 */
public abstract class BlockTopSerialComicBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableHeightGridView gvSerialComic;

  protected BlockTopSerialComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableHeightGridView gvSerialComic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvSerialComic = gvSerialComic;
  }

  @NonNull
  public static BlockTopSerialComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot carry the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTopSerialComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<BlockTopSerialComicBinding>inflateInternal(inflater, R.layout.block_top_serial_comic, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTopSerialComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTopSerialComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<BlockTopSerialComicBinding>inflateInternal(inflater, R.layout.block_top_serial_comic, null, false, component);
  }

  public static BlockTopSerialComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTopSerialComicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (BlockTopSerialComicBinding)bind(component, view, R.layout.block_top_serial_comic);
  }
}
