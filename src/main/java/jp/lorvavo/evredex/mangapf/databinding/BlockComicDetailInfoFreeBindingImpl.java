/*
 * Binds the free comic-detail info block. Each setter records its value, ORs one bit into
 * mDirtyFlags and requests a rebind; executeBindings later snapshots and clears the flags and
 * updates only views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 mark data, lastReading,
 * presenter and favorite. Bit 0x10 marks the full refresh from invalidateAll, the only case that
 * installs click listeners. Clicks on the read-more text and the favorite toggle reach
 * _internalCallbackOnClick through two listeners with ids 1 and 2, which forward to the current
 * presenter.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.util.ViewBindAdapter;
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView;

/**
 * Implements OnClickListener.Listener so that both click wrappers can route back into
 * _internalCallbackOnClick with their own source id.
 */
public class BlockComicDetailInfoFreeBindingImpl extends BlockComicDetailInfoFreeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Both wrappers are created once in the constructor and only attached to views during a full
     * refresh.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RatingBar mboundView6;
    /**
     * Starts with every bit set so hasPendingBindings is true at once. The constructor's
     * invalidateAll then narrows it to 0x10, which every branch of executeBindings also tests.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only fblComicTags is located by its id, in slot 12. The other views reach their slots in
        // the bindings array through binding tags in the layout, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fblComicTags, 12);
    }

    public BlockComicDetailInfoFreeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array. Slots 0 to 12 hold the root FrameLayout, the bound
        // views and the flexbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BlockComicDetailInfoFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the data object registered as id 0 in
        // setData.
        super(bindingComponent, root, 1
                , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ToggleButton) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing the binding tags leaves the views' tag slots free for other code once their
        // slots have been resolved.
        this.comicCoverImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.RatingBar) bindings[6];
        this.mboundView6.setTag(null);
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
        mCallback11 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 1);
        // Forces the first pass to bind every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x10 already satisfies every dirty check in
            // executeBindings, so other pending bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including a presenter-only change (0x4), even though no view
            // reads the presenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a numeric variable id to its typed setter. Unknown ids return false, so a caller
        // setting variables generically can tell this layout has no such variable.
        if (35 == variableId) {
            setLastReading((Integer) variable);
        } else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction) variable);
        } else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        } else if (22 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLastReading(@Nullable Integer lastReading) {
        // update to lastReading
        mLastReading = lastReading;
        // Locking keeps this OR from racing with the read-and-clear in executeBindings, which
        // would otherwise drop the bit.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notify change
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction presenter) {
        // update to presenter
        mPresenter = presenter;
        synchronized (this) {
            // No branch in executeBindings tests 0x4 alone, because the presenter is read at click
            // time rather than bound into views.
            mDirtyFlags |= 0x4L;
        }
        // notify change
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data) {
        // Unregisters the previous data object and observes the new one as local field 0, so its
        // later change notifications reach onFieldChange.
        updateRegistration(0, data);
        // update to data
        mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notify change
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFavorite(@Nullable Boolean favorite) {
        // update to favorite
        mFavorite = favorite;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // notify change
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration made, by setData. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // fieldId 0 is what a whole-object notifyChange reports. Notifications for single
        // properties return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in one pass sees the same set of
        // values.
        java.lang.Integer lastReading = mLastReading;
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        java.lang.Boolean favorite = mFavorite;
        java.lang.String dataAuthorAndPublisher = null;
        java.lang.String dataNotice = null;
        java.lang.String lastReadingLogjavaLangStringTvReadMoreAndJavaLangStringTvReadFromTheBeginingIntLastreading0 = null;
        java.lang.String dataCommaedReaderCount = null;
        float dataAvgReview1 = 0f;
        java.lang.String dataCommaedCommentCount = null;
        java.lang.Float dataAvgReview = null;
        @androidx.annotation.Nullable java.lang.String dataMainImage = null;
        int boxLiteralJavaLangStringInt0CastString;
        java.lang.String dataTitle = null;
        boolean dataNoticeEmptyRBoolean1RBoolean0 = false;
        boolean dataNoticeNullOrEmpty = false;
        boolean favorite1 = false;
        int dataNoticeEmptyViewGONEDataNoticeEmptyViewVISIBLE = 0;
        java.lang.String dataSummary = null;

        // 0x12 means lastReading changed or a full refresh. Example: null unboxes to 0 and yields
        // read_from_the_begining, while 5 yields read_more.
        if ((dirtyFlags & 0x12L) != 0) {


            // read lastReading> 0
            boxLiteralJavaLangStringInt0CastString = androidx.databinding.ViewDataBinding.safeUnbox(lastReading);
            if ((dirtyFlags & 0x12L) != 0) {
                if (boxLiteralJavaLangStringInt0CastString > 0) {
                    // read lastReading> 0
                    dirtyFlags |= 0x400L;
                } else {
                    // read lastReading> 0
                    dirtyFlags |= 0x200L;
                }
            }

            // read lastReading> 0 ? @string/read_more : @string/read_from_the_begining
            lastReadingLogjavaLangStringTvReadMoreAndJavaLangStringTvReadFromTheBeginingIntLastreading0 = ((boxLiteralJavaLangStringInt0CastString) > (0) ? tvReadMore.getResources().getString(R.string.read_more) : tvReadMore.getResources().getString(R.string.read_from_the_begining));
        }
        // 0x11 means data changed or a full refresh. With null data every string stays null and
        // the rating unboxes to 0.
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
            dataAvgReview1 = androidx.databinding.ViewDataBinding.safeUnbox(dataAvgReview);
            // read data.notice == null
            dataNoticeEmptyRBoolean1RBoolean0 = (dataNotice)==null;
            // 0x20 records that notice is non-null, which gates the equals check below so it only
            // runs on a real string.
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataNoticeEmptyRBoolean1RBoolean0) {
                    // read data.notice == null
                    dirtyFlags |= 0x40L;
                } else {
                    // read data.notice == null
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // A null favorite unboxes to false, so the toggle is shown unchecked.
        if ((dirtyFlags & 0x18L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(favorite)
            favorite1 = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
        }
        if ((dirtyFlags & 0x20L) != 0) {


            // read ("").equals(data.notice)
            dataNoticeNullOrEmpty = ("").equals(dataNotice);
        }
        // A null notice counts as empty too. Example: null and "" both give GONE, while any other
        // string, even a single space, gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {


            if (dataNoticeEmptyRBoolean1RBoolean0) {
                dataNoticeNullOrEmpty = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataNoticeNullOrEmpty) {
                    // read data.notice.empty ? true : false
                    dirtyFlags |= 0x100L;
                } else {
                    // read data.notice.empty ? true : false
                    dirtyFlags |= 0x80L;
                }
            }
            // read data.notice.empty ? true : false ? View.GONE : View.VISIBLE
            dataNoticeEmptyViewGONEDataNoticeEmptyViewVISIBLE = (dataNoticeNullOrEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All data-driven views are written together. The notice controls both mboundView2's
        // visibility and tvComicStatus's text, so the container hides whenever the status text
        // would be empty.
        if ((dirtyFlags & 0x11L) != 0) {

            ComicCoverImageView view0 = this.comicCoverImageView;
            ViewBindAdapter.loadImage(view0, dataMainImage);
            this.mboundView2.setVisibility(dataNoticeEmptyViewGONEDataNoticeEmptyViewVISIBLE);
            android.widget.RatingBar view2 = this.mboundView6;
            // dataAvgReview1 is the unboxed average, so a missing review shows a rating of 0.
            RatingBarBindingAdapter.setRating(view2, dataAvgReview1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorAndLabel, dataAuthorAndPublisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicStatus, dataNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, dataCommaedCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip, dataCommaedReaderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, dataSummary);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvFavorite, favorite1);
        }
        // Listeners are attached only on a full refresh. Because they look up the presenter at
        // click time, later presenter changes need no rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvFavorite.setOnClickListener(mCallback11);
            this.tvReadMore.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvReadMore.setText(lastReadingLogjavaLangStringTvReadMoreAndJavaLangStringTvReadFromTheBeginingIntLastreading0);
        }
    }

    /**
     * Reads mPresenter and mData when the click happens. A click before setPresenter does nothing,
     * and a null data object is passed through to the presenter as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailInfoInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;


        switch (sourceId) {
            // Source id 1 comes from mCallback10, which is attached to tvReadMore.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickReadMore(callbackArg_0, data);
                }
                break;
            }
            // Source id 2 comes from mCallback11, which is attached to the tvFavorite toggle.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickFavoriteButton(callbackArg_0, data);
                }
                break;
            }
        }
    }

}
