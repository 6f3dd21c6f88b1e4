/*
 * Declares handles for the views of a user review layout: a rounded image, a rating bar and a text
 * view. It also declares the bindable ReviewComment and leaves setData abstract for the concrete
 * binding. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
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

import com.joooonho.SelectableRoundedImageView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewComment;

public abstract class V5BlockComicUserReviewBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView imageView31;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView77;

  /**
   * The comment last passed to setData; getData returns it unchanged, or null before any set.
   */
  @Bindable
  protected ReviewComment mData;

  /**
   * Takes views the subclass has already located; the subclass passes zero observable slots
   * because the comment is not watched for changes.
   */
  protected V5BlockComicUserReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView imageView31, RatingBar ratingBar,
      TextView textView77) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView31 = imageView31;
    this.ratingBar = ratingBar;
    this.textView77 = textView77;
  }

  public abstract void setData(@Nullable ReviewComment data);

  @Nullable
  public ReviewComment getData() {
    return mData;
  }

  @NonNull
  public static V5BlockComicUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5BlockComicUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicUserReviewBinding>inflateInternal(inflater, R.layout.v5_block_comic_user_review, root, attachToRoot, component);
  }

  @NonNull
  public static V5BlockComicUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not yet in any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5BlockComicUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V5BlockComicUserReviewBinding>inflateInternal(inflater, R.layout.v5_block_comic_user_review, null, false, component);
  }

  /**
   * Wraps a view already inflated from the review layout instead of inflating a new one.
   */
  public static V5BlockComicUserReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5BlockComicUserReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (V5BlockComicUserReviewBinding)bind(component, view, R.layout.v5_block_comic_user_review);
  }
}
