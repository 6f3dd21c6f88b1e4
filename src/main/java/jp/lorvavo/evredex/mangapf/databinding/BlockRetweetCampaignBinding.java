/*
 * Declares the bindable state of the retweet-campaign block, an Attribute, a SectionHeader and a
 * RetweetCampaignInteraction presenter, and the static entry points that inflate or bind the
 * block_retweet_campaign layout into a typed binding. Setters are abstract so a subclass can
 * decide what each change redraws, while getters return the protected fields directly. Each short
 * overload passes DataBindingUtil's default component to its deprecated counterpart, which does
 * the actual inflate or bind.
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

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.interaction.RetweetCampaignInteraction;
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader;
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute;

public abstract class BlockRetweetCampaignBinding extends ViewDataBinding {
  @Bindable
  protected Attribute mData;

  @Bindable
  protected SectionHeader mSectionData;

  @Bindable
  protected RetweetCampaignInteraction mPresenter;

  protected BlockRetweetCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Attribute data);

  @Nullable
  public Attribute getData() {
    return mData;
  }

  public abstract void setSectionData(@Nullable SectionHeader sectionData);

  @Nullable
  public SectionHeader getSectionData() {
    return mSectionData;
  }

  public abstract void setPresenter(@Nullable RetweetCampaignInteraction presenter);

  @Nullable
  public RetweetCampaignInteraction getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlockRetweetCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRetweetCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; otherwise root only supplies layout
    // parameters and the caller must add the returned root view.
    return ViewDataBinding.<BlockRetweetCampaignBinding>inflateInternal(inflater, R.layout.block_retweet_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static BlockRetweetCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRetweetCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view has no layout parameters
    // from a container until the caller adds it.
    return ViewDataBinding.<BlockRetweetCampaignBinding>inflateInternal(inflater, R.layout.block_retweet_campaign, null, false, component);
  }

  @NonNull
  public static BlockRetweetCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRetweetCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from block_retweet_campaign.
    return (BlockRetweetCampaignBinding)bind(component, view, R.layout.block_retweet_campaign);
  }
}
