/*
 * Declares the binding type for the block_tag_list layout. It exposes a FlexboxLayout and a
 * section-title TextView, plus one bindable SectionHeader variable whose setter the subclass
 * supplies. The static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * bind with the block_tag_list layout id. The variants without a component pass DataBindingUtil's
 * default component.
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
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;

public abstract class BlockTagListBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fblTagList;

  @NonNull
  public final TextView tvSectionTitle;

  @Bindable
  protected SectionHeader mData;

  /**
   * The subclass passes in views it has already looked up, and this constructor only stores them.
   */
  protected BlockTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fblTagList, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblTagList = fblTagList;
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setData(@Nullable SectionHeader data);

  @Nullable
  public SectionHeader getData() {
    return mData;
  }

  @NonNull
  public static BlockTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates block_tag_list into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<BlockTagListBinding>inflateInternal(inflater, R.layout.block_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached.
    return ViewDataBinding.<BlockTagListBinding>inflateInternal(inflater, R.layout.block_tag_list, null, false, component);
  }

  public static BlockTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and casts the result to this type.
    return (BlockTagListBinding)bind(component, view, R.layout.block_tag_list);
  }
}
