/*
 * Binds a tour banner: the thumbnail image and two titles come from an Attributes object, and both
 * the start button and the thumbnail send that object to an item presenter. An included header
 * layout gets its own binding, which receives the section header and header presenter. Setters set
 * dirty bits and request a rebind. executeBindings updates this layout's views, passes the header
 * variables into the nested binding and then runs that binding in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the header binding, so the two behave
 * as a unit.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockTourBannerBindingImpl extends BlockTourBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include under the root (index 0) puts the list_home_item_header
        // binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"list_home_item_header"},
            new int[] {5},
            new int[] {jp.lorvavo.evredex.mangapf.R.layout.list_home_item_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding headerBinding;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mStartClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mThumbnailClickCallback;

    public BlockTourBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root, 1 thumbnail, 2 subtitle, 3 title, 4 start button and 5 the header
        // binding, as the constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockTourBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: Attributes is not observed, so changes inside it reach the views only
        // when setData is called again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnStart.setTag(null);
        this.ivThumbnail.setTag(null);
        this.headerBinding = (jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBinding) bindings[5];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mStartClickCallback = new OnClickListener(this, 2);
        mThumbnailClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit included in every test in executeBindings; the
                // header is invalidated too, so the first pass redraws both.
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone also counts, because executeBindings runs the header's
        // bindings as well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: presenter
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction) variable);
        }
        // 60: sectionData
        else if (60 == variableId) {
            setSectionData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
        }
        // 27: headerPresenter
        else if (27 == variableId) {
            setHeaderPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction) variable);
        }
        // 16: data
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attributes) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is tested nowhere in executeBindings; the presenter is read only when a tap occurs.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setSectionData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader SectionData) {
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setHeaderPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction HeaderPresenter) {
        this.mHeaderPresenter = HeaderPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Unlike an observed field, no registration is made here, so only a new call to setData marks
     * the data dirty.
     */
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no local field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so setter calls made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader sectionData = mSectionData;
        jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction headerPresenter = mHeaderPresenter;
        java.lang.String dataSubTitle = null;
        java.lang.String dataMainTitle = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes data = mData;
        java.lang.String dataMainImage = null;

        // 0x18 is data (0x8) plus full refresh (0x10). After only setData, dirty is 0x8: the image
        // and texts update, while 0x8 & 0x12 and 0x8 & 0x14 are both zero, so the header variables
        // are not set again.
        if ((dirtyFlags & 0x18L) != 0) {



                // With null data all three strings stay null and are passed as null to loadImage
                // and setText.
                if (data != null) {
                    // read data.getSubTitle()
                    dataSubTitle = data.getSubTitle();
                    // read data.getMainTitle()
                    dataMainTitle = data.getMainTitle();
                    // read data.getMainImage()
                    dataMainImage = data.getMainImage();
                }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnStart.setOnClickListener(mStartClickCallback);
            this.ivThumbnail.setOnClickListener(mThumbnailClickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivThumbnail, dataMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataMainTitle);
        }
        // 0x12 is sectionData (0x2) plus full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            this.headerBinding.setData(sectionData);
        }
        // 0x14 is headerPresenter (0x4) plus full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.headerBinding.setPresenter(headerPresenter);
        }
        // Runs after the header variables are set, so the header applies them in this pass rather
        // than in a later one of its own.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both branches call onSelectItem with the current data, so the start button and the
        // thumbnail lead to the same action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                jp.lorvavo.evredex.mangapf.model.screen.top.Attributes data1 = mData;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction presenter2 = mPresenter;

                // A tap with no presenter is ignored; data is passed as read and may be null.
                if (presenter2 != null) {

                    presenter2.onSelectItem(data1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                jp.lorvavo.evredex.mangapf.model.screen.top.Attributes data = mData;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.top.home.SectionItemInteraction presenter = mPresenter;

                if (presenter != null) {

                    presenter.onSelectItem(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): sectionData
        flag 2 (0x4L): headerPresenter
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
