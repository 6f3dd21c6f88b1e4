/*
 * Fills a favorite-list row from a ComicOutline: the cover ComicCoverImageView gets
 * image.thumbTrimUrl, and four TextViews get the title, the volume text, the formatted last
 * reading and the formatted last updated strings. Setters mark 0x1 (presenter) or 0x2 (data) in
 * mDirtyFlags, and invalidateAll sets 0x4. executeBindings reads all data fields under the 0x6
 * mask and attaches mCallback19 to the root only under 0x4. A tap on the row calls
 * presenter.onSelectItem with the outline's id, and only when both presenter and data are present.
 * The checkbox is located but never bound.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockMypageFavoriteListItemBindingImpl extends BlockMypageFavoriteListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The checkbox has no binding expression, so it is found by its view id and placed at slot
        // 6 instead of being found through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbDeleteItem, 6);
    }
    // views
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // runtime flags
    private long mDirtyFlags = -1;

    public BlockMypageFavoriteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the cover image, 2 to 5 the text views and 6
        // the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlockMypageFavoriteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 0 go to the base class as cbDeleteItem and llContent; the checkbox's tag is
        // left alone because it was located by id.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // Queues a full bind, so the text, the image and the listener are set even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 listener test and the 0x6 data test, so the earlier bits
                // need not be kept.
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
        // These ids match the setters' notifyPropertyChanged calls; other ids return false, and
        // values of the wrong type throw ClassCastException.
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

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter is only read at click time, so bit 0x1 triggers a pass that updates no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step sends any bit a setter sets
            // meanwhile to the next pass.
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.com.Image dataImage = null;
        java.lang.String dataTitle = null;
        jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction presenter = mPresenter;
        java.lang.String dataVolumeText = null;
        jp.lorvavo.evredex.mangapf.model.com.ComicOutline data = mData;
        java.lang.String dataThumbTrimUrl = null;
        java.lang.String dataToCharSequenceDataFormattectImpljavaLangObjectDataFormattedLastReading = null;
        java.lang.String dataToCharSequenceDataFormattectImpljavaLangObjectDataFormattedLastUpdated = null;
        if ((dirtyFlags & 0x6L) != 0) {











                // With null data every string and the image stay null, so each view is handed
                // null.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.formattedLastReading
                    dataToCharSequenceDataFormattectImpljavaLangObjectDataFormattedLastReading = data.getFormattedLastReading();
                    // read data.formattedLastUpdated
                    dataToCharSequenceDataFormattectImpljavaLangObjectDataFormattedLastUpdated = data.getFormattedLastUpdated();
                    // read data.volumeText
                    dataVolumeText = data.getVolumeText();
                }


                // A null image leaves the thumbnail URL null even when data is present; example:
                // data with a title and a null image shows the title while loadImage gets null.
                if (dataImage != null) {
                    // read data.image.thumbTrimUrl
                    dataThumbTrimUrl = dataImage.thumbTrimUrl;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The whole row is clickable, not just the cover; the same mCallback19 is reused on
            // each full bind.
            this.llContent.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five views update together whenever data changed or everything was invalidated,
            // even if only one field of the outline differs.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView1, dataThumbTrimUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVolumeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataToCharSequenceDataFormattectImpljavaLangObjectDataFormattedLastReading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataToCharSequenceDataFormattectImpljavaLangObjectDataFormattedLastUpdated);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.model.screen.mypage.RentalHistoryListInteraction presenter = mPresenter;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        jp.lorvavo.evredex.mangapf.model.com.ComicOutline data = mData;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Both checks are needed: without a presenter the tap is ignored, and without data
            // there is no id to pass, so a row tapped before setData does nothing.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // read data.id
                presenter.onSelectItem(data.getId());
            }
        }
    }
}
