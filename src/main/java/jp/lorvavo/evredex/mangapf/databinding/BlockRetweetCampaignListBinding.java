/*
 * Declares the binding for the retweet-campaign list block: a looping recycler pager view for the
 * campaigns and four bindable values. These are the Attributes data, a SectionHeader, an item
 * presenter and a header presenter. Setters are abstract so a subclass decides what each change
 * redraws, while getters return the protected fields directly. Static inflate and bind overloads
 * create the binding for block_retweet_campaign_list. The short forms pass DataBindingUtil's
 * default component to the deprecated forms that do the work.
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

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;
import jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction;

public abstract class BlockRetweetCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final LoopRecyclerViewPager rvRetweetCampaignList;

  @Bindable
  protected Attributes mData;

  @Bindable
  protected SectionHeader mSectionData;

  @Bindable
  protected SectionItemInteraction mPresenter;

  @Bindable
  protected HomeItemSectionHeaderInteraction mHeaderPresenter;

  protected BlockRetweetCampaignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoopRecyclerViewPager rvRetweetCampaignList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the pager view supplied by the subclass constructor; the base class keeps the root
    // and the observable-slot count.
    this.rvRetweetCampaignList = rvRetweetCampaignList;
  }

  public abstract void setData(@Nullable Attributes data);

  @Nullable
  public Attributes getData() {
    return mData;
  }

  public abstract void setSectionData(@Nullable SectionHeader sectionData);

  @Nullable
  public SectionHeader getSectionData() {
    return mSectionData;
  }

  public abstract void setPresenter(@Nullable SectionItemInteraction presenter);

  @Nullable
  public SectionItemInteraction getPresenter() {
    return mPresenter;
  }

  public abstract void setHeaderPresenter(@Nullable HomeItemSectionHeaderInteraction headerPresenter);

  @Nullable
  public HomeItemSectionHeaderInteraction getHeaderPresenter() {
    return mHeaderPresenter;
  }

  @NonNull
  public static BlockRetweetCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRetweetCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<BlockRetweetCampaignListBinding>inflateInternal(inflater, R.layout.block_retweet_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static BlockRetweetCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRetweetCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the root view into a container.
    return ViewDataBinding.<BlockRetweetCampaignListBinding>inflateInternal(inflater, R.layout.block_retweet_campaign_list, null, false, component);
  }

  @NonNull
  public static BlockRetweetCampaignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRetweetCampaignListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from block_retweet_campaign_list.
    return (BlockRetweetCampaignListBinding)bind(component, view, R.layout.block_retweet_campaign_list);
  }
}
