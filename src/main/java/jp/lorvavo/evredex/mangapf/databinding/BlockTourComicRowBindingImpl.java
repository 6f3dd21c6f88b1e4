/*
 * Binds one tour comic row. It copies an observable TourComicInfo's title, category, summary,
 * cover image and bookmark state into the row's views. It routes three clicks (the whole row, the
 * bookmark toggle and the detail link) to a presenter. Setters and observed field changes only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Toggling the bookmark button also writes the new
 * checked state back into the data through an inverse listener, so view and model follow each
 * other both ways.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class BlockTourComicRowBindingImpl extends BlockTourComicRowBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener tglAddToBookmarkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.isBookmark()
            //         is mData.setBookmark((boolean) callbackArg_0)
            boolean callbackArg_0 = tglAddToBookmark.isChecked();
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo mData = BlockTourComicRowBindingImpl.this.mData;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {




                mData.setBookmark(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * These are the pending update bits: 0x1 means the data was replaced or changed as a whole,
     * 0x2 the index, 0x4 the presenter, 0x8 the data's field 4 (the bookmark), and 0x10 a full
     * rebind including listeners. Starting at -1 marks everything dirty before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BlockTourComicRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has eight bound views, so mapBindings fills bindings[0] to bindings[7]; there
        // are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlockTourComicRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the data is registered, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Initialize members with bound views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried from the layout, now that the view is mapped to a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2];
        this.mboundView2.setTag(null);
        // binding
        tglAddToBookmark.setTag(null);
        tvComicTitle.setTag(null);
        tvSummary.setTag(null);
        tvTag.setTag(null);
        tvToComicDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        mCallback99 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 3);
        mCallback97 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough for a full refresh, since every mask tested in
                // executeBindings (0x19, 0x11, 0x12 and 0x10) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which no view update uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 29, 46 and 16 match the ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (29 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.viewer.TourInfoComicListItemInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 drives only the index text, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.TourInfoComicListItemInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. The click callbacks read mPresenter when the
            // click happens, so a new presenter takes effect without redrawing any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data) {
        // Moves the slot 0 observer from the old data to the new one, so the new object's property
        // changes arrive through onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data, int fieldId) {
        // Field id 0 means any property may have changed, so the whole-data bit 0x1 is set. Field
        // id 4 sets only 0x8, which refreshes just the toggle. Any other id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that lands while binding runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String index = mIndex;
        jp.lorvavo.evredex.mangapf.presenters.viewer.TourInfoComicListItemInteraction presenter = mPresenter;
        java.lang.String dataTitle = null;
        java.lang.String dataCategory = null;
        boolean dataBookmark = false;
        jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;
        java.lang.String dataImageSetNormal = null;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet dataImageSet = null;
        java.lang.String dataSummary = null;

        // Example: a bookmark-only change gives dirtyFlags 0x8. Since 0x8 & 0x19 is nonzero, the
        // bookmark is read; since 0x8 & 0x11 is zero, the title, texts and image are skipped.
        // Below, only setChecked runs.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.category
                    dataCategory = data.getCategory();
                    // read data.summary
                    dataSummary = data.getSummary();
                    // read data.imageSet
                    dataImageSet = data.getImageSet();
                }


                // Data without an image set leaves the image url null, and loadImage receives
                // null.
                if (dataImageSet != null) {
                    // read data.imageSet.normal
                    dataImageSetNormal = dataImageSet.getNormal();
                }
            }

                // The bookmark is read outside the 0x11 block so that bit 0x8 alone can refresh
                // it.
                if (data != null) {
                    // read data.bookmark
                    dataBookmark = data.isBookmark();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind. Passing a null OnCheckedChangeListener
            // together with the inverse listener means checked changes feed only the data
            // write-back.
            this.mboundView0.setOnClickListener(mCallback97);
            this.tglAddToBookmark.setOnClickListener(mCallback98);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tglAddToBookmark, (android.widget.CompoundButton.OnCheckedChangeListener)null, tglAddToBookmarkandroidCheckedAttrChanged);
            this.tvToComicDetail.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null index is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, index);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView2, dataImageSetNormal);
            this.tvComicTitle.setText(dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, dataSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataCategory);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null data leaves dataBookmark false, so the toggle shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tglAddToBookmark, dataBookmark);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback97;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.viewer.TourInfoComicListItemInteraction presenter = mPresenter;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBookmarkClicked(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.viewer.TourInfoComicListItemInteraction presenter = mPresenter;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectComicDetail(data);
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.viewer.TourInfoComicListItemInteraction presenter = mPresenter;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectComic(data);
                }
                break;
            }
        }
    }
}
