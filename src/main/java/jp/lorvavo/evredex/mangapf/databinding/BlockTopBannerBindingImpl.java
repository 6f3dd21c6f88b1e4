/*
 * Shows a banner with a main image and a badge image taken from an Attribute, and sends taps on
 * the main image to a presenter. Each setter records its change as a bit in mDirtyFlags and asks
 * for a rebind. executeBindings takes and clears those bits under the lock and updates only the
 * views whose bits are set. The data object is watched as local field 0, so a change notification
 * from it sets the same bit as setData does. The presenter is never pushed into a view; the click
 * handler reads it at tap time.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

public class BlockTopBannerBindingImpl extends BlockTopBannerBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other binding layout and maps no extra views by
     * id, so mapBindings fills the array from the bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ComicCoverImageView thumbnailView;
    @NonNull
    private final android.widget.ImageView badgeView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mThumbnailClickCallback;

    public BlockTopBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root RelativeLayout, 1 is the thumbnail and 2
        // is the badge, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockTopBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; data is the only one and uses local field id 0
        // in setData and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that marked these views for binding, so the views' tags are left empty
        // once they are held in fields.
        this.rootLayout.setTag(null);
        this.thumbnailView = (ComicCoverImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.badgeView = (android.widget.ImageView) bindings[2];
        this.badgeView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mThumbnailClickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just 0x4 and schedules the first pass, which
        // loads both images and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full refresh; every test in executeBindings includes it, so this one
                // bit redraws every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setPresenter alone, even though a pass for
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: presenter
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction) variable);
        }
        // 16: data
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which no test in executeBindings reads, so no view changes; the new presenter
     * takes effect at the next tap.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Moving the registration before the assignment makes the binding stop watching the
        // previous object and start watching the new one; passing null stops watching.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data object; no other field is registered, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // Only the whole-object notification marks data dirty; a notification naming a single
        // property returns false and requests no rebind.
        switch (fieldId) {
            // 0: any property of data changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetMainImage = null;
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
        java.lang.String dataGetBadgeImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;

        // 0x5 is data (0x1) plus full refresh (0x4). After only setData, dirty is 0x1: 0x1 & 0x5
        // is nonzero, so the images reload, while 0x1 & 0x4 is zero, so the listener is not set
        // again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data both strings stay null and loadImage receives null for each view.
                if (data != null) {
                    // read data.getMainImage()
                    dataGetMainImage = data.getMainImage();
                    // read data.getBadgeImage()
                    dataGetBadgeImage = data.getBadgeImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.thumbnailView, dataGetMainImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.badgeView, dataGetBadgeImage);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.thumbnailView.setOnClickListener(mThumbnailClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        // A tap with no presenter does nothing; data is passed as read and may be null.
        if (presenter != null) {

            presenter.onSelectItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
