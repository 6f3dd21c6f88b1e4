/*
 * Binds one rental-history row. A Datum supplies the cover image URL, title, volume text and
 * expiry text for four child views. A RentalHistoryListInteraction receives the row's comic id
 * when the root LinearLayout is tapped. Each setter stores its value, raises a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The presenter is read at tap time, not during
 * binding, so swapping it never touches the views.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the click listener built in the constructor can hand taps to
 * _internalCallbackOnClick.
 */
public class BlockMypageRentalListItemBindingImpl extends BlockMypageRentalListItemBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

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
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public BlockMypageRentalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array indexed 0 to 4, which the
        // private constructor casts into the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockMypageRentalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no object in this layout is observed for property changes, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings attaches the click listener and
        // fills the row contents in one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone is enough: it lies inside both the 0x6
                // data mask and the 0x4 listener mask, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter raised before the next binding
            // pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 46 = presenter, 16 = data
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.user.rental.history.Datum) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only flag 0x1 is raised, and no view depends on it in executeBindings. The requested
            // rebind leaves the views as they are, and taps pick up the new presenter from
            // mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.user.rental.history.Datum Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 falls inside the 0x6 mask but not the 0x4 mask. For example, setData(x)
            // leaves flags 0x2: 0x2 & 0x6 = 0x2 refreshes the four data views, while 0x2 & 0x4 = 0
            // skips re-attaching the listener.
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
            // Copies and clears the flags under the same lock the setters use, so a setter running
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction Presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.user.rental.history.Datum Data = mData;
        java.lang.String dataComicTitle = null;
        java.lang.String dataExpireDateText = null;
        java.lang.String dataThumbTrimUrl = null;
        java.lang.String dataVolumeText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Datum the four strings stay null and are passed on as null, so the
                // texts receive null and loadImage gets a null URL.
                if (Data != null) {
                    // read data.comicTitle
                    dataComicTitle = Data.getComicTitle();
                    // read data.expireDateText
                    dataExpireDateText = Data.getExpireDateText();
                    // read data.thumbTrimUrl
                    dataThumbTrimUrl = Data.getThumbTrimUrl();
                    // read data.volumeText
                    dataVolumeText = Data.getVolumeText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataThumbTrimUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataComicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVolumeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataExpireDateText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction Presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.user.rental.history.Datum Data = mData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (Presenter) != (null);
        // A tap is dropped if either the presenter or the data is unset.
        if (presenterJavaLangObjectNull) {




            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {


                // Only the comic id is handed on, not the whole Datum.
                Presenter.onSelectItem(Data.getComicId());
            }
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
