/*
 * Declares the abstract binding for the fragment_comic_brand layout. It exposes one RecyclerView
 * and four bindable variables: label tab data, a header presenter, a text color and a background
 * color. Callers create it through inflate or bind and then set the variables. The setters are
 * abstract, and the getters return the protected fields.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenTab;
import jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction;

public abstract class FragmentComicBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvComicBrand;

  /**
   * Nullable tab data, null until setData is called.
   */
  @Bindable
  protected LabelScreenTab mData;

  @Bindable
  protected ScreenHeaderInteraction mPresenter;

  /**
   * A primitive int, so it reads 0 until setTextColor runs and can never be null.
   */
  @Bindable
  protected int mTextColor;

  @Bindable
  protected int mBackgroundColor;

  /**
   * Only the RecyclerView is handed to this constructor; any other views in the layout stay
   * private to the subclass.
   */
  protected FragmentComicBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvComicBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final so the same RecyclerView instance stays valid for the whole life of the binding.
    this.rvComicBrand = rvComicBrand;
  }

  public abstract void setData(@Nullable LabelScreenTab data);

  @Nullable
  public LabelScreenTab getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable ScreenHeaderInteraction presenter);

  @Nullable
  public ScreenHeaderInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  /**
   * The background color is a plain int with no null state, unlike the data and presenter
   * variables.
   */
  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static FragmentComicBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_comic_brand layout by its id; attachToRoot controls whether the view
    // is added to root.
    return ViewDataBinding.<FragmentComicBrandBinding>inflateInternal(inflater, R.layout.fragment_comic_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached.
    return ViewDataBinding.<FragmentComicBrandBinding>inflateInternal(inflater, R.layout.fragment_comic_brand, null, false, component);
  }

  public static FragmentComicBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_comic_brand layout; the base bind result is cast to
    // this type.
    return (FragmentComicBrandBinding)bind(component, view, R.layout.fragment_comic_brand);
  }
}
