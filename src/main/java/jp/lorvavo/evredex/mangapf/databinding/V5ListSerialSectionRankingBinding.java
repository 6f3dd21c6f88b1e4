/*
 * Typed binding for the v5_list_serial_section_ranking layout. It exposes the title icon, the sort
 * radio group, the comics RecyclerView and the title text, and holds a SerialTopSection and a
 * HomeItemSectionHeaderInteraction as bindable variables whose setters a subclass implements. The
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;

public abstract class V5ListSerialSectionRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSectionTitleIcon;

  /**
   * Neither the radio group nor the RecyclerView below takes values from the bound data; callers
   * set them up through these fields.
   */
  @NonNull
  public final RadioGroup rgSerialRankingSort;

  @NonNull
  public final RecyclerView rvRankingSerialComics;

  @NonNull
  public final TextView tvSectionTitle;

  @Bindable
  protected SerialTopSection mData;

  @Bindable
  protected HomeItemSectionHeaderInteraction mPresenter;

  /**
   * Stores the views the subclass located; the order of the view arguments must match the
   * subclass's super call.
   */
  protected V5ListSerialSectionRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSectionTitleIcon, RadioGroup rgSerialRankingSort,
      RecyclerView rvRankingSerialComics, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSectionTitleIcon = ivSectionTitleIcon;
    this.rgSerialRankingSort = rgSerialRankingSort;
    this.rvRankingSerialComics = rvRankingSerialComics;
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setData(@Nullable SerialTopSection data);

  @Nullable
  public SerialTopSection getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable HomeItemSectionHeaderInteraction presenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static V5ListSerialSectionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5ListSerialSectionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V5ListSerialSectionRankingBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static V5ListSerialSectionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V5ListSerialSectionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned view has no layout parameters until it is added to a parent.
    return ViewDataBinding.<V5ListSerialSectionRankingBinding>inflateInternal(inflater, R.layout.v5_list_serial_section_ranking, null, false, component);
  }

  public static V5ListSerialSectionRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V5ListSerialSectionRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id, so the cast holds only for a view
    // inflated from v5_list_serial_section_ranking.
    return (V5ListSerialSectionRankingBinding)bind(component, view, R.layout.v5_list_serial_section_ranking);
  }
}
