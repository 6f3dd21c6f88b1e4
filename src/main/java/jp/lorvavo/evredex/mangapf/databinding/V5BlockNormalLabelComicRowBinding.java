/*
 * Exposes eight views of the comic row layout as fields that are set once in the constructor: two
 * check boxes, two cover image views and four text views. It also declares four bindable values:
 * left and right Attributes, an int text color and a SelectComicInteraction presenter. The
 * abstract setters are left to a subclass, which must store each value and request a rebind. The
 * getters return the stored fields. Every inflate and bind overload uses the single row layout,
 * and the shorter forms pass the library's default binding component.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;
import jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class V5BlockNormalLabelComicRowBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is taken from the matching constructor argument.
   */
  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final ComicCoverImageView imageView26;

  @NonNull
  public final ComicCoverImageView imageView27;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  /**
   * Nullable like mRight, so either side of the row may be unset independently.
   */
  @Bindable
  protected Attribute mLeft;

  @Bindable
  protected Attribute mRight;

  /**
   * An int field, so until setTextColor is called it holds 0 rather than null.
   */
  @Bindable
  protected int mTextColor;

  @Bindable
  protected SelectComicInteraction mPresenter;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this parameter order.
   */
  protected V5BlockNormalLabelComicRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox2, CheckBox checkBox3, ComicCoverImageView imageView26,
      ComicCoverImageView imageView27, TextView textView67, TextView textView68, TextView textView69,
      TextView textView70) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
  }

  public abstract void setLeft(@Nullable Attribute left);

  @Nullable
  public Attribute getLeft() {
    return mLeft;
  }

  public abstract void setRight(@Nullable Attribute right);

  @Nullable
  public Attribute getRight() {
    return mRight;
  }

  /**
   * Takes a plain int, so unlike the other setters there is no null case.
   */
  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  /**
   * May be null; the declared setter accepts null.
   */
  public abstract void setPresenter(@Nullable SelectComicInteraction presenter);

  @Nullable
  public SelectComicInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static V5BlockNormalLabelComicRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockNormalLabelComicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<V5BlockNormalLabelComicRowBinding>inflateInternal(inflater, R.layout.v5_block_normal_label_comic_row, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockNormalLabelComicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V5BlockNormalLabelComicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<V5BlockNormalLabelComicRowBinding>inflateInternal(inflater, R.layout.v5_block_normal_label_comic_row, null, false, component);
  }

  public static V5BlockNormalLabelComicRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockNormalLabelComicRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the existing view; the result is
    // cast to this type.
    return (V5BlockNormalLabelComicRowBinding)bind(component, view, R.layout.v5_block_normal_label_comic_row);
  }
}
