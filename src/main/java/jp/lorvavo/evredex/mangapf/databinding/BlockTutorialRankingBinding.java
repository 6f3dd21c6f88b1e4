/*
 * Declares the views and bindable variables of the tutorial ranking block layout, along with the
 * static factories that inflate or bind it. A concrete subclass fills the view fields through the
 * protected constructor and implements the two setters; the getters return the last stored value.
 * The inflate and bind overloads without a component argument pass the default data binding
 * component to their deprecated counterparts, which hand the block_tutorial_ranking layout id to
 * the base ViewDataBinding.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class BlockTutorialRankingBinding extends ViewDataBinding {
  @NonNull
  public final ComicCoverImageView ivComicCover;

  @NonNull
  public final ComicCoverImageView ivComicHeader;

  @NonNull
  public final LinearLayout textView8;

  @NonNull
  public final TextView tvComicSummary;

  @NonNull
  public final TextView tvComicTitle;

  @NonNull
  public final TextView tvRankingNumber;

  @NonNull
  public final TextView tvReaderShip;

  /**
   * This is the ranking entry shown in the block. It is set through setData so the subclass can
   * observe it and schedule a rebind; it may be null.
   */
  @Bindable
  protected Attribute mData;

  /**
   * The click handler is read when the block's button is clicked; while it is null, clicks do
   * nothing in the shown subclass.
   */
  @Bindable
  protected ComicListInteraction mPresenter;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * objects the subclass watches.
   */
  protected BlockTutorialRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCoverImageView ivComicCover, ComicCoverImageView ivComicHeader, LinearLayout textView8,
      TextView tvComicSummary, TextView tvComicTitle, TextView tvRankingNumber,
      TextView tvReaderShip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComicCover = ivComicCover;
    this.ivComicHeader = ivComicHeader;
    this.textView8 = textView8;
    this.tvComicSummary = tvComicSummary;
    this.tvComicTitle = tvComicTitle;
    this.tvRankingNumber = tvRankingNumber;
    this.tvReaderShip = tvReaderShip;
  }

  public abstract void setData(@Nullable Attribute Data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable ComicListInteraction Presenter);

  @Nullable
  public ComicListInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockTutorialRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTutorialRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<BlockTutorialRankingBinding>inflateInternal(inflater, R.layout.block_tutorial_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTutorialRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTutorialRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BlockTutorialRankingBinding>inflateInternal(inflater, R.layout.block_tutorial_ranking, null, false, component);
  }

  public static BlockTutorialRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTutorialRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is expected to be the root of the
    // block_tutorial_ranking layout.
    return (BlockTutorialRankingBinding)bind(component, view, R.layout.block_tutorial_ranking);
  }
}
