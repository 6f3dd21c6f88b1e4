/*
 * Declares the binding for a comic entry in a tab list. It holds final references to a cover
 * image, a second cover view, a ranking info row, title and ranking number text views and a
 * spacer. It also holds five bindable values: a text colour, a ranking flag, attribute data, comic
 * metadata and a list presenter. Each value has a getter here and an abstract setter left to
 * subclasses, and the static inflate and bind helpers resolve to the block_tab_list_comic layout.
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
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.ListComicInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class BlockTabListComicBinding extends ViewDataBinding {
  @NonNull
  public final ComicCoverImageView imageView;

  @NonNull
  public final ComicCoverImageView ivnativeAd;

  @NonNull
  public final LinearLayout llRankingInfo;

  @NonNull
  public final TextView tvComicTitle;

  @NonNull
  public final TextView tvRankingNumber;

  @NonNull
  public final View vSpacer;

  /**
   * Being a primitive, this reads 0 until a colour is set, unlike the nullable fields below.
   */
  @Bindable
  protected int mTextColor;

  /**
   * A boxed Boolean can be null as well as true or false, so code that unboxes getIsRanking must
   * check for null first.
   */
  @Bindable
  protected Boolean mIsRanking;

  @Bindable
  protected Attribute mData;

  @Bindable
  protected ComicMeta mComicMeta;

  @Bindable
  protected ListComicInteraction mPresenter;

  /**
   * The subclass passes in the views it located in the inflated layout; they are stored once and
   * never reassigned.
   */
  protected BlockTabListComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCoverImageView imageView, ComicCoverImageView ivnativeAd, LinearLayout llRankingInfo,
      TextView tvComicTitle, TextView tvRankingNumber, View vSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivnativeAd = ivnativeAd;
    this.llRankingInfo = llRankingInfo;
    this.tvComicTitle = tvComicTitle;
    this.tvRankingNumber = tvRankingNumber;
    this.vSpacer = vSpacer;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  public abstract void setIsRanking(@Nullable Boolean isRanking);

  @Nullable
  public Boolean getIsRanking() {
    return mIsRanking;
  }

  public abstract void setData(@Nullable Attribute data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  public abstract void setComicMeta(@Nullable ComicMeta comicMeta);

  @Nullable
  public ComicMeta getComicMeta() {
    return mComicMeta;
  }

  public abstract void setPresenter(@Nullable ListComicInteraction presenter);

  @Nullable
  public ListComicInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockTabListComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTabListComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so they all share the one layout resource.
    return ViewDataBinding.<BlockTabListComicBinding>inflateInternal(inflater, R.layout.block_tab_list_comic, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTabListComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTabListComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the view comes back detached, with no layout
    // params from a parent.
    return ViewDataBinding.<BlockTabListComicBinding>inflateInternal(inflater, R.layout.block_tab_list_comic, null, false, component);
  }

  public static BlockTabListComicBinding bind(@NonNull View view) {
    // Uses the default component for an existing view that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTabListComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (BlockTabListComicBinding)bind(component, view, R.layout.block_tab_list_comic);
  }
}
