/*
 * Binds one reading-history row: a cover image and a title taken from a ComicOutline, and a click
 * on the row that hands that outline to a ReadHistoryInteraction presenter. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and updates only the views whose bits were set. The row's click listener is
 * attached once, on the first pass after invalidateAll. It reads the presenter and data at click
 * time, so changing the presenter needs no view update.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback listener lets the one OnClickListener built in the constructor route
 * clicks back into _internalCallbackOnClick.
 */
public class BlockReadingHistoryItemBindingImpl extends BlockReadingHistoryItemBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public BlockReadingHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array indexed 0 to 2, which the
        // private constructor casts into the view fields; no included layouts or id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockReadingHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, so onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        View view = root;
        setRootTag(view);
        // listeners
        mCallback14 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the initial bit 0x4. The first
        // executeBindings then attaches the click listener and, because 0x6 contains 0x4, also
        // writes image and title even if no data was given.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 16 route to the matching setter. Any other id returns false, so the caller
        // learns the variable does not belong to this layout. A wrong object type for a known id
        // throws ClassCastException.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ReadHistoryInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.com.ComicOutline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ReadHistoryInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only the 0x6 and 0x4 masks, so a new
            // presenter alone updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.com.ComicOutline Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reloads the cover URL and title
            // from the new outline.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable object was registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for a following pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.lorvavo.evredex.mangapf.presenters.top.home.ReadHistoryInteraction Presenter = mPresenter;
        java.lang.String dataImageThumbTrimUrl = null;
        jp.lorvavo.evredex.mangapf.model.com.Image dataImage = null;
        jp.lorvavo.evredex.mangapf.model.com.ComicOutline Data = mData;
        java.lang.String dataTitle = null;

        // Example: after setData alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so this block
        // runs. After setPresenter alone, 0x1 & 0x6 is 0, so it is skipped. A null Data or null
        // image leaves the URL and title null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Data != null) {
                    // read data.image
                    dataImage = Data.getImage();
                    // read data.title
                    dataTitle = Data.getTitle();
                }
                if (dataImage != null) {
                    // read data.image.thumbTrimUrl
                    dataImageThumbTrimUrl = dataImage.thumbTrimUrl;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL and title may be null here and are passed to the view setters as they are.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataImageThumbTrimUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.ReadHistoryInteraction Presenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = Presenter != null;
        // data
        jp.lorvavo.evredex.mangapf.model.com.ComicOutline Data = mData;


        // A null presenter makes the click a no-op; when a presenter exists, a null Data is still
        // passed to onSelectItem.
        if (presenterJavaLangObjectNull) {



            Presenter.onSelectItem(Data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
