package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;

/**
 * Base binding for the block_comic_comment_list layout. It exposes the rating bar and the release
 * schedule text and holds an Attribute.
 */
public abstract class BlockComicCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbAvgRation;

  @NonNull
  public final TextView tvReleaseSchedule;

  @Bindable
  protected Attribute mData;

  /**
   * The subclass passes the views found for rbAvgRation and tvReleaseSchedule in this order.
   */
  protected BlockComicCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rbAvgRation, TextView tvReleaseSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAvgRation = rbAvgRation;
    this.tvReleaseSchedule = tvReleaseSchedule;
  }

  /**
   * Data is the only variable of this layout, and null is allowed.
   */
  public abstract void setData(@Nullable Attribute data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  @NonNull
  public static BlockComicCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component with this layout's fixed id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.block_comic_comment_list, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static BlockComicCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates block_comic_comment_list and returns its binding as this type.
    return ViewDataBinding.<BlockComicCommentListBinding>inflateInternal(inflater, R.layout.block_comic_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static BlockComicCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.block_comic_comment_list, null, false, component)
   */
  @Deprecated
  @NonNull
  public static BlockComicCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<BlockComicCommentListBinding>inflateInternal(inflater, R.layout.block_comic_comment_list, null, false, component);
  }

  @NonNull
  public static BlockComicCommentListBinding bind(@NonNull View view) {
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
  public static BlockComicCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the cast holds only for a view of that layout.
    return (BlockComicCommentListBinding)bind(component, view, R.layout.block_comic_comment_list);
  }
}
