/*
 * Binds the comic detail header. A ComicDetailAttributes object fills the cover, rating, title,
 * author, notice, counts, summary and favorite toggle, and the last reading number picks the read
 * button's label. Setters and property changes set bits in mDirtyFlags and request a rebind;
 * executeBindings takes those bits and rewrites only the view groups they cover. The bits are 0x1
 * for data, 0x2 for last reading, 0x4 for the presenter, 0x8 for the data's favorite property and
 * 0x10 for a full invalidate. Clicks pass through _internalCallbackOnClick, which reads the
 * presenter and data as they are at that moment.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockComicDetailInfoBindingImpl extends BlockComicDetailInfoBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.fblComicTags, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RatingBar mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public BlockComicDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: tags 0 to 10 plus the flex layout, mapped by id, at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BlockComicDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the data object; the array indexes go to the base views in
        // constructor order, for example index 10 to the favorite toggle and index 9 to the read
        // button.
        super(bindingComponent, root, 1
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.comicCoverImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RatingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAuthorAndLabel.setTag(null);
        this.tvComicStatus.setTag(null);
        this.tvComicTitle.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvFavorite.setTag(null);
        this.tvReadMore.setTag(null);
        this.tvReaderShip.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        mCallback66 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        // Queues the first bind, and that bind also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is the only method that sets 0x10, the bit that attaches the click
                // listeners; 0x10 also falls inside every other mask (0x12, 0x19, 0x11), so the
                // first bind fills all views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35, 46 and 16 are the ids for last reading, presenter and data, the same ids each setter
        // passes to notifyPropertyChanged.
        if (35 == variableId) {
            setLastReading((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLastReading(@Nullable java.lang.Integer LastReading) {
        this.mLastReading = LastReading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x4; the presenter is read from mPresenter when
            // a click arrives, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // Moves the observer in slot 0 to the new object, so its property changes reach
        // onChangeData.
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
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // Returning true asks for a rebind; any property id not listed returns false.
        switch (fieldId) {
            // all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // only rebinds the favorite toggle
            case 22: {
                synchronized(this) {
                        // Example: with only 0x8 set, the 0x19 mask matches but 0x11 does not, so
                        // the text and image views keep their values.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change made while binding
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer lastReading = mLastReading;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        java.lang.String dataAuthorAndPublisher = null;
        int androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0 = 0;
        java.lang.String dataCommaedReaderCount = null;
        java.lang.String dataMainImage = null;
        float dataAvgReviewUnboxed = 0f;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0TvReadMoreAndroidStringRead_more = null;
        boolean dataFavorite = false;
        java.lang.String dataTitle = null;
        java.lang.String dataCommaedCommentCount = null;
        java.lang.Float dataAvgReview = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0Int0 = false;
        java.lang.String dataNotice = null;
        java.lang.String dataSummary = null;

        // 0x12 covers a last-reading change and a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(lastReading)
                androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0 = androidx.databinding.ViewDataBinding.safeUnbox(lastReading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(lastReading) > 0
                androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0Int0 = (androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0) > (0);
            if((dirtyFlags & 0x12L) != 0) {
                // Example: a lastReading of 3 gives true and the read_more text; null unboxes to
                // 0, and 0 or a negative number also gives read_from_the_begining.
                if(androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0Int0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastReading) > 0 ? R.string.read_more : R.string.read_from_the_begining
                androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0TvReadMoreAndroidStringRead_more = ((androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0Int0) ? (tvReadMore.getResources().getString(jp.lorvavo.evredex.mangapf.R.string.read_more)) : (tvReadMore.getResources().getString(jp.lorvavo.evredex.mangapf.R.string.read_from_the_begining)));
        }
        // 0x19 adds the favorite-property bit to the data and invalidate bits, so a favorite
        // change alone re-reads only this value; null data leaves it false.
        if ((dirtyFlags & 0x19L) != 0) {


            if (data != null) {
                // read data.favorite
                dataFavorite = data.isFavorite();
            }
        }
        // With null data every string stays null and the average review unboxes to 0f.
        if ((dirtyFlags & 0x11L) != 0) {

            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.authorAndPublisher
                dataAuthorAndPublisher = data.getAuthorAndPublisher();
                // read data.commaedReaderCount
                dataCommaedReaderCount = data.getCommaedReaderCount();
                // read data.avgReview
                dataAvgReview = data.getAvgReview();
                // read data.commaedCommentCount
                dataCommaedCommentCount = data.getCommaedCommentCount();
                // read data.summary
                dataSummary = data.getSummary();
                // read data.notice
                dataNotice = data.getNotice();
                // read data.mainImage
                dataMainImage = data.getMainImage();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.avgReview)
                dataAvgReviewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataAvgReview);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.tvReadMore.setText(androidxDatabindingViewDataBindingSafeUnboxLastReadingInt0TvReadMoreAndroidStringRead_more);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With null data the views show null text, a zero rating and a null image.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView, dataMainImage);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView5, dataAvgReviewUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorAndLabel, dataAuthorAndPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicStatus, dataNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, dataCommaedCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip, dataCommaedReaderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, dataSummary);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The toggle is reset from data.favorite on each pass that covers 0x19 and is
            // unchecked when the data is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvFavorite, dataFavorite);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // No setter sets 0x10, so the listeners are attached only on a full invalidate.
            this.tvFavorite.setOnClickListener(mCallback66);
            this.tvReadMore.setOnClickListener(mCallback65);
        }
    }
    /**
     * Both OnClickListener objects call this with the id they were given at construction; any
     * other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction presenter = mPresenter;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;



                // A click that arrives before a presenter is set is ignored; the data is passed as
                // it is and may be null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClickReadMore(callbackArg_0, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction presenter = mPresenter;
                // data
                jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Nothing here updates data.favorite; the toggle's checked state is only set
                    // from it again on the next bind that covers mask 0x19.
                    presenter.onClickFavoriteButton(callbackArg_0, data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
