/*
 * Implements the history list item binding. A ComicOutline fills a cover image and three
 * TextViews, and a click on the row container reports the outline's id to a
 * RentalHistoryListInteraction presenter. Setters store the value, set a dirty bit (0x1 presenter,
 * 0x2 data, 0x4 full refresh) and request a rebind; executeBindings then takes and clears the bits
 * and writes the views. No observable slots are registered, so later changes inside a ComicOutline
 * do not refresh the views until setData is called again. The delete checkbox is located but gets
 * no binding here.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockMypageHistoryListItemBindingImpl extends BlockMypageHistoryListItemBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox is found by id and placed at index 5 of the bindings array, which the
        // constructor hands to the superclass.
        sViewsWithIds.put(R.id.cbDeleteItem, 5);
    }
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BlockMypageHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array: index 0 is the row, 1–4 are its image and texts,
        // and 5 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockMypageHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llContent.setTag(null);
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
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks, 0x4 and 0x6, in executeBindings, so the next
                // pass attaches the listener and rewrites every view.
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
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.com.ComicOutline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only 0x1 is set, which neither mask in executeBindings contains. The presenter is read at
     * click time instead, so this schedules a pass that changes no view.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * 0x2 matches mask 0x6, so the image and all three texts are rewritten.
     */
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.com.ComicOutline Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots no change notification can arrive, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.com.ComicOutline data = mData;
        java.lang.String dataLastReadingDate = null;
        java.lang.String dataTitle = null;
        java.lang.String dataComicProvider = null;
        jp.lorvavo.evredex.mangapf.model.com.Image dataImage = null;
        java.lang.String dataImageMypageHistoryThumbUrl = null;

        // With null data every value stays null, so the texts are set to null and loadImage gets a
        // null URL. The URL is also null when data has no image.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.lastReadingDate
                    dataLastReadingDate = data.getLastReadingDate();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.comicProvider
                    dataComicProvider = data.getComicProvider();
                    // read data.image
                    dataImage = data.getImage();
                }
                if (dataImage != null) {
                    // read data.image.mypageHistoryThumbUrl
                    dataImageMypageHistoryThumbUrl = dataImage.getMypageHistoryThumbUrl();
                }
        }
        // The row listener is attached on a full refresh only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llContent.setOnClickListener(mCallback1);
        }
        // The image and the three texts are written together whenever data changed, even if only
        // one field of the outline differs.
        if ((dirtyFlags & 0x6L) != 0) {
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataImageMypageHistoryThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataComicProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataLastReadingDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.com.ComicOutline data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The id is read from the outline at click time. Nothing is reported unless both presenter
        // and data are set, so a row clicked before setData does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (presenterJavaLangObjectNull) {
            if (dataJavaLangObjectNull) {
                presenter.onSelectItem(data.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x3L): null
    flag mapping end*/
}
