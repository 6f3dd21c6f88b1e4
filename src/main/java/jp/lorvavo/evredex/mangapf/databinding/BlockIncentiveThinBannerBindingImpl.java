/*
 * Binds an Attributes value and a ShareIncentiveBannerInteraction presenter onto a FrameLayout
 * root holding one ComicCoverImageView. Setters store their input, set a bit in mDirtyFlags (0x1
 * presenter, 0x2 data, 0x4 everything) and request a rebind. executeBindings later takes and
 * clears those bits under the lock, loads data.getMainImage() into the image and attaches the
 * click listener only when the matching bits are set. Clicks reach _internalCallbackOnClick, which
 * reads mPresenter and mData at click time rather than values captured during binding.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockIncentiveThinBannerBindingImpl extends BlockIncentiveThinBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // runtime flags
    private long mDirtyFlags = -1;

    public BlockIncentiveThinBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the FrameLayout and slot 1
        // the cover image, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockIncentiveThinBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0x1 and 0x2, and nothing is lost,
                // because 0x4 alone passes both the listener test and the 0x6 image test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 16 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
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
            // No branch of executeBindings tests 0x1 on its own, so a presenter change alone
            // updates no view; the new presenter takes effect because the click handler reads
            // mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after only setData, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the image
            // reloads, while 0x2 & 0x4 is zero, so the listener is not reattached.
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
            // Reading and zeroing in one step under the setters' lock means a setter racing with
            // this pass sets a new bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMainImage = null;
        jp.lorvavo.evredex.mangapf.presenters.top.home.ShareIncentiveBannerInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes data = mData;
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.mainImage
                    dataMainImage = data.getMainImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataMainImage);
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
        // Without a presenter the click is dropped; data is forwarded even when null, so
        // onSelectItem receives null if no Attributes was set.
        if (presenterJavaLangObjectNull) {




            presenter.onSelectItem(data);
        }
    }
}
