/*
 * Binds an Attributes value and a ShareIncentiveBannerInteraction presenter onto the mini banner
 * layout, whose only bound child is the image exposed as ivMiniBanner. setPresenter, setData and
 * invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind, and executeBindings
 * consumes them: 0x4 attaches mCallback100 to the image, while 0x2 or 0x4 reloads
 * data.getMainImage(). A click checks the current presenter and hands it the current data.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockMiniBannerBindingImpl extends BlockMiniBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // runtime flags
    private long mDirtyFlags = -1;

    public BlockMiniBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockMiniBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped views goes up to the base constructor as ivMiniBanner, so the
        // public field and this binding share one view; slot 0 is the root FrameLayout, kept
        // private.
        super(bindingComponent, root, 0
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            );
        // mapBindings located these views through their tags; the tags are set to null once the
        // views are held in fields.
        this.ivMiniBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // Queues the first full bind, so the listener and image are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including a lone 0x1 from setPresenter,
            // which executeBindings will clear without updating a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically can tell this layout
        // lacks them.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ShareIncentiveBannerInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ShareIncentiveBannerInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so bits set by a concurrent
            // setter go to the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataMainImage = null;
        jp.lorvavo.evredex.mangapf.presenters.top.home.ShareIncentiveBannerInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes data = mData;
        if ((dirtyFlags & 0x6L) != 0) {



                // Null data sends a null URL to loadImage, so setData(null) is passed on to the
                // adapter rather than skipped.
                if (data != null) {
                    // read data.mainImage
                    dataMainImage = data.getMainImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMiniBanner.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached for 0x2 or 0x4: a data change or a full invalidation reloads the image, a
            // presenter change alone does not.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivMiniBanner, dataMainImage);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.ShareIncentiveBannerInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes data = mData;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the click do nothing; null data is still forwarded.
        if (presenterJavaLangObjectNull) {




            presenter.onSelectItem(data);
        }
    }
}
