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
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;

/**
 * Base binding for the block_category_tag_item layout. It holds an Attribute and the list
 * interaction.
 */
public abstract class BlockCategoryTagItemBinding extends ViewDataBinding {
  @Bindable
  protected Attribute mData;

  @Bindable
  protected ComicListInteraction mPresenter;

  /**
   * Exposes no view fields. Only the root is bound.
   */
  protected BlockCategoryTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setter is abstract so the subclass can register the attribute and schedule a rebind.
   */
  public abstract void setData(Attribute data);

  public Attribute getData() {
    return mData;
  }

  public abstract void setPresenter(ComicListInteraction presenter);

  public ComicListInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component with this layout's fixed id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.block_category_tag_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates block_category_tag_item and returns its binding as this type.
    return ViewDataBinding.<BlockCategoryTagItemBinding>inflateInternal(inflater, R.layout.block_category_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.block_category_tag_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static BlockCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<BlockCategoryTagItemBinding>inflateInternal(inflater, R.layout.block_category_tag_item, null, false, component);
  }

  @NonNull
  public static BlockCategoryTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static BlockCategoryTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the cast holds only for a view of that layout.
    return (BlockCategoryTagItemBinding)bind(component, view, R.layout.block_category_tag_item);
  }
}
