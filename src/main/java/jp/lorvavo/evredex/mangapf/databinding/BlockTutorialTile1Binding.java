/*
 * Declares the views and bindable variables of a tutorial tile with three comic slots, plus a
 * single presenter for selection. Each slot has a cover image, a reader count, a title and a
 * subtitle. A subclass supplies the twelve views through the protected constructor and implements
 * the four setters, while the getters return the stored values. Every static inflate and bind
 * overload uses the block_tutorial_tile_1 layout. Those without a component argument pass the
 * default data binding component to the deprecated ones.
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

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute;
import jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

import me.grantland.widget.AutofitTextView;

public abstract class BlockTutorialTile1Binding extends ViewDataBinding {
  @NonNull
  public final ComicCoverImageView ivComicCover1;

  @NonNull
  public final ComicCoverImageView ivComicCover2;

  @NonNull
  public final ComicCoverImageView ivComicCover3;

  @NonNull
  public final TextView tvReaderShip1;

  @NonNull
  public final TextView tvReaderShip2;

  @NonNull
  public final TextView tvReaderShip3;

  /**
   * Titles and subtitles use AutofitTextView, which shrinks its text size so the text fits the
   * view.
   */
  @NonNull
  public final AutofitTextView tvSubTitle1;

  @NonNull
  public final AutofitTextView tvSubTitle2;

  @NonNull
  public final AutofitTextView tvSubTitle3;

  @NonNull
  public final AutofitTextView tvTitle1;

  @NonNull
  public final AutofitTextView tvTitle2;

  @NonNull
  public final AutofitTextView tvTitle3;

  /**
   * There is one data object per slot, each with its own setter, so a slot can stay null while the
   * others are filled.
   */
  @Bindable
  protected ZappingTutorialAttribute mData1;

  @Bindable
  protected ZappingTutorialAttribute mData2;

  @Bindable
  protected ZappingTutorialAttribute mData3;

  /**
   * A single presenter is shared by the whole tile rather than one per slot.
   */
  @Bindable
  protected ZappingListSelectComicInteraction mPresenter;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * objects the subclass watches.
   */
  protected BlockTutorialTile1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicCoverImageView ivComicCover1, ComicCoverImageView ivComicCover2,
      ComicCoverImageView ivComicCover3, TextView tvReaderShip1, TextView tvReaderShip2,
      TextView tvReaderShip3, AutofitTextView tvSubTitle1, AutofitTextView tvSubTitle2,
      AutofitTextView tvSubTitle3, AutofitTextView tvTitle1, AutofitTextView tvTitle2,
      AutofitTextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComicCover1 = ivComicCover1;
    this.ivComicCover2 = ivComicCover2;
    this.ivComicCover3 = ivComicCover3;
    this.tvReaderShip1 = tvReaderShip1;
    this.tvReaderShip2 = tvReaderShip2;
    this.tvReaderShip3 = tvReaderShip3;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * The subclass implements each setter, which is expected to store the value and schedule a
   * rebind.
   */
  public abstract void setData1(@Nullable ZappingTutorialAttribute Data1);

  @Nullable
  public ZappingTutorialAttribute getData1() {
    return mData1;
  }

  public abstract void setData2(@Nullable ZappingTutorialAttribute Data2);

  @Nullable
  public ZappingTutorialAttribute getData2() {
    return mData2;
  }

  public abstract void setData3(@Nullable ZappingTutorialAttribute Data3);

  @Nullable
  public ZappingTutorialAttribute getData3() {
    return mData3;
  }

  public abstract void setPresenter(@Nullable ZappingListSelectComicInteraction Presenter);

  @Nullable
  public ZappingListSelectComicInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockTutorialTile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTutorialTile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<BlockTutorialTile1Binding>inflateInternal(inflater, R.layout.block_tutorial_tile_1, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTutorialTile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTutorialTile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BlockTutorialTile1Binding>inflateInternal(inflater, R.layout.block_tutorial_tile_1, null, false, component);
  }

  public static BlockTutorialTile1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTutorialTile1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is expected to be the root of the
    // block_tutorial_tile_1 layout.
    return (BlockTutorialTile1Binding)bind(component, view, R.layout.block_tutorial_tile_1);
  }
}
