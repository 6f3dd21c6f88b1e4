/*
 * Binds the retweet-campaign block. Its views show goal and current counts, a tweet icon, title
 * and description, a progress bar with percent and formatted progress text, and the remaining
 * time. An RT button's enabled state and label follow whether the data reports participation.
 * setData registers the Attribute as observable slot 0, so both replacing the data and its
 * per-property change notices set bits in mDirtyFlags. executeBindings copies and clears those
 * bits, reads only the properties each bit group needs, then writes views group by group. The
 * button's click listener, attached on the initial pass, forwards the current data to the
 * presenter's onRetweet.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BlockRetweetCampaignBindingImpl extends BlockRetweetCampaignBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The single click callback, with id 1, is attached only to the RT button, mboundView6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public BlockRetweetCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects thirteen views, indices 0 to 12; index 10 is the progress bar, 3 the icon image
        // and 6 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BlockRetweetCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setData uses for the
        // Attribute.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        View view = root;
        setRootTag(view);
        // listeners
        mCallback22 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones starting value to 0x40, the initial bit. Every view-writing mask in
        // executeBindings contains 0x40, so the first pass fills all views and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are dropped in favour of 0x40 alone, which by itself triggers
                // every group of view writes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to setPresenter, 60 to setSectionData and 16 to setData. Other ids return
        // false, and a wrong type for a known id throws ClassCastException.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.model.interaction.RetweetCampaignInteraction) variable);
        }
        else if (60 == variableId) {
            setSectionData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.model.interaction.RetweetCampaignInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, so a new presenter redraws nothing;
            // the click handler reads mPresenter when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setSectionData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader SectionData) {
        // Only stores the header: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read this field.
        this.mSectionData = SectionData;
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Moves observable slot 0 to this object, so property-change notices from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask (0x49, 0x41, 0x61, 0x51), so replacing the data
            // redraws all data-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; a notice from any other slot returns false
                // and causes no rebind.
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // Field id 0 is the base library's "all properties changed" id, so it is treated like a
        // whole-data replacement with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Notices under any other id, including anything read only in the 0x41 group, redraw
        // nothing until setData or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by other threads during this pass
            // stay for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.lorvavo.evredex.mangapf.model.interaction.RetweetCampaignInteraction Presenter = mPresenter;
        java.lang.Integer retweetCampaignGoal = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Tweet twitter = null;
        int retweetCampaignGoalInt0 = 0;
        java.lang.String dataRetweetCampaignPresent = null;
        boolean isParticipateRetweetCampaign = false;
        java.lang.String dataRetweetCampaignGoal = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data = mData;
        java.lang.String dataRemainTime = null;

        java.lang.String dataProgressPercent = null;
        java.lang.String dataTwitterIcon = null;

        java.lang.String dataFormattedRetweetCampaignProgress = null;
        java.lang.String dataTwitterTitle = null;

        java.lang.String dataTwitterDescription = null;
        int dataProgress = 0;

        java.lang.String isParticipateRetweetCampaignBlockRetweetCampaignRT済BlockRetweetCampaignRT = null;
        boolean isParticipateRetweetCampaignBoolean = false;

        // Runs for the initial bit, a new data object or a participation notice (0x40 | 0x8 |
        // 0x1). With null Data, participation reads as false, so the button ends up enabled with
        // the "RT" label.
        if ((dirtyFlags & 0x49L) != 0) {

                if (Data != null) {
                    // read data.isParticipateRetweetCampaign
                    isParticipateRetweetCampaign = Data.isParticipateRetweetCampaign();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(isParticipateRetweetCampaign) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !data.isParticipateRetweetCampaign
                isParticipateRetweetCampaignBoolean = !isParticipateRetweetCampaign;
                // read data.isParticipateRetweetCampaign ? "RT\u6e08" : "RT"
                isParticipateRetweetCampaignBlockRetweetCampaignRT済BlockRetweetCampaignRT = ((isParticipateRetweetCampaign) ? ("RT\u6e08") : ("RT"));
        }
        // Only the initial bit or a whole-data change refreshes the goal, counts, remaining time,
        // percent and tweet fields.
        if ((dirtyFlags & 0x41L) != 0) {



                if (Data != null) {
                    // read data.goal
                    retweetCampaignGoal = Data.getGoal();
                    // read data.commaedRetweetCampaignGoal
                    dataRetweetCampaignGoal = Data.commaedRetweetCampaignGoal();
                    // read data.remainTime
                    dataRemainTime = Data.getRemainTime();
                    // read data.commaedRetweetCampaignPresent
                    dataRetweetCampaignPresent = Data.commaedRetweetCampaignPresent();
                    // read data.twitter
                    twitter = Data.getTwitter();
                    // read data.progressPercent
                    dataProgressPercent = Data.getProgressPercent();
                }


                // read data.goal, null as 0
                retweetCampaignGoalInt0 = ViewDataBinding.safeUnbox(retweetCampaignGoal);
                // A null tweet leaves icon, title and description null, and they are still written
                // to their views below.
                if (twitter != null) {
                    // read data.twitter.icon
                    dataTwitterIcon = twitter.getIcon();
                    // read data.twitter.description
                    dataTwitterDescription = twitter.getDescription();
                    // read data.twitter.title
                    dataTwitterTitle = twitter.getTitle();
                }
        }
        // Mask 0x61 adds bit 0x20, so a formatted-progress notice refreshes only this text.
        if ((dirtyFlags & 0x61L) != 0) {

                if (Data != null) {
                    // read data.formattedRetweetCampaignProgress
                    dataFormattedRetweetCampaignProgress = Data.getFormattedRetweetCampaignProgress();
                }
        }
        // Mask 0x51 adds bit 0x10, so a progress notice updates only the bar value, which is 0
        // when Data is null.
        if ((dirtyFlags & 0x51L) != 0) {

                if (Data != null) {
                    // read data.progress
                    dataProgress = Data.getProgress();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The goal text goes to views 1 and 12, and the present count to views 2 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRetweetCampaignGoal);
            // Max is written before progress because ProgressBar clamps setProgress to the current
            // max. Example: goal 100, progress 50. Set in this order, the bar shows 50. Reversed,
            // with an old max of 0, progress 50 would first be clamped to 0 and stay there.
            this.mboundView10.setMax(retweetCampaignGoalInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataRetweetCampaignGoal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRetweetCampaignPresent);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView3, dataTwitterIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTwitterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTwitterDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataProgressPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataRemainTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataRetweetCampaignPresent);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView10.setProgress(dataProgress);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataFormattedRetweetCampaignProgress);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView6.setEnabled(isParticipateRetweetCampaignBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, isParticipateRetweetCampaignBlockRetweetCampaignRT済BlockRetweetCampaignRT);
        }
        // Set only on the initial pass, since mCallback22 never changes after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.model.interaction.RetweetCampaignInteraction Presenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = Presenter != null;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data = mData;


        // A null presenter makes the tap a no-op; when a presenter exists, null data is still
        // passed to onRetweet.
        if (presenterJavaLangObjectNull) {



            Presenter.onRetweet(Data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 3 (0x8L): data.isParticipateRetweetCampaign
        flag 4 (0x10L): data.progress
        flag 5 (0x20L): data.formattedRetweetCampaignProgress
        flag 6 (0x40L): null
        flag 7 (0x80L): data.isParticipateRetweetCampaign is false
        flag 8 (0x100L): data.isParticipateRetweetCampaign is true
    flag mapping end*/
}
