/*
 * Declares the typed view handles and bound variables for the block_ranking_top layout, plus the
 * static entry points that create or attach a binding for it. The subclass constructor fills the
 * twelve public view fields once. The abstract setters fill the protected @Bindable data and
 * presenter fields, and the getters return them as stored. The short inflate and bind overloads
 * pass the default component to the overloads that do the work.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

/**
 * BlockRankingTopBindingImpl in this package supplies setData, setPresenter and the binding logic.
 */
public abstract class BlockRankingTopBinding extends ViewDataBinding {
  @NonNull
  public final ComicCoverImageView ivLeftThumbnail;

  @NonNull
  public final ComicCoverImageView ivRightThumbnail;

  @NonNull
  public final ComicCoverImageView ivThumbnail;

  @NonNull
  public final LinearLayout llRankingDouble;

  @NonNull
  public final RatingBar rbLeftRating;

  @NonNull
  public final RatingBar rbRightRating;

  @NonNull
  public final RelativeLayout rlRankingSingle;

  @NonNull
  public final TextView tvLeftReadership;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightReadership;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Attributes mData;

  @Bindable
  protected ComicListInteraction mPresenter;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass registers;
   * BlockRankingTopBindingImpl passes 2.
   */
  protected BlockRankingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCoverImageView ivLeftThumbnail, ComicCoverImageView ivRightThumbnail,
      ComicCoverImageView ivThumbnail, LinearLayout llRankingDouble, RatingBar rbLeftRating,
      RatingBar rbRightRating, RelativeLayout rlRankingSingle, TextView tvLeftReadership,
      TextView tvLeftTitle, TextView tvRightReadership, TextView tvRightTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftThumbnail = ivLeftThumbnail;
    this.ivRightThumbnail = ivRightThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.llRankingDouble = llRankingDouble;
    this.rbLeftRating = rbLeftRating;
    this.rbRightRating = rbRightRating;
    this.rlRankingSingle = rlRankingSingle;
    this.tvLeftReadership = tvLeftReadership;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightReadership = tvRightReadership;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable Attributes data);

  @Nullable
  public Attributes getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable ComicListInteraction presenter);

  @Nullable
  public ComicListInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.block_ranking_top and returns the binding typed as this
    // class.
    return ViewDataBinding.<BlockRankingTopBinding>inflateInternal(inflater, R.layout.block_ranking_top, root, attachToRoot, component);
  }

  @NonNull
  public static BlockRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached (root null, attachToRoot
    // false).
    return ViewDataBinding.<BlockRankingTopBinding>inflateInternal(inflater, R.layout.block_ranking_top, null, false, component);
  }

  @NonNull
  public static BlockRankingTopBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockRankingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.block_ranking_top, the layout
    // id passed along.
    return (BlockRankingTopBinding)bind(component, view, R.layout.block_ranking_top);
  }
}
