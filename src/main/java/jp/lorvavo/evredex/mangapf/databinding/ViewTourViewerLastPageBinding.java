/*
 * Typed binding for the view_tour_viewer_last_page layout. It exposes the ivNextTitle image and
 * the ivReadNext ComicCoverImageView, and holds three bindable variables, a TourComicInfo, a
 * TourPageInfo and a TourComicLastPageInteraction, whose setters a subclass implements. The
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public abstract class ViewTourViewerLastPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNextTitle;

  @NonNull
  public final ComicCoverImageView ivReadNext;

  /**
   * Each of the three variables can be read through its getter but is set only through its
   * abstract setter, so the subclass decides which views refresh.
   */
  @Bindable
  protected TourComicInfo mData;

  @Bindable
  protected TourPageInfo mTitleData;

  @Bindable
  protected TourComicLastPageInteraction mPresenter;

  /**
   * Only the two views with ids are stored here; the bound variables stay null until their setters
   * run.
   */
  protected ViewTourViewerLastPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNextTitle, ComicCoverImageView ivReadNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextTitle = ivNextTitle;
    this.ivReadNext = ivReadNext;
  }

  public abstract void setData(@Nullable TourComicInfo data);

  @Nullable
  public TourComicInfo getData() {
    return mData;
  }

  public abstract void setTitleData(@Nullable TourPageInfo titleData);

  @Nullable
  public TourPageInfo getTitleData() {
    return mTitleData;
  }

  public abstract void setPresenter(@Nullable TourComicLastPageInteraction presenter);

  @Nullable
  public TourComicLastPageInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewTourViewerLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTourViewerLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTourViewerLastPageBinding>inflateInternal(inflater, R.layout.view_tour_viewer_last_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTourViewerLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTourViewerLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ViewTourViewerLastPageBinding>inflateInternal(inflater, R.layout.view_tour_viewer_last_page, null, false, component);
  }

  public static ViewTourViewerLastPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTourViewerLastPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the cast is valid only for a
    // view inflated from view_tour_viewer_last_page.
    return (ViewTourViewerLastPageBinding)bind(component, view, R.layout.view_tour_viewer_last_page);
  }
}
