/*
 * Binds a tour viewer's last-page layout to three variables: a TourComicInfo as data, a
 * TourPageInfo as titleData and a TourComicLastPageInteraction as presenter. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under a lock, then reads and pushes only what they call for: cover images, texts, the
 * bookmark toggle, the visibility of two rows and the click listeners. Four clickable views report
 * through OnClickListener objects with source ids 1 to 4 to _internalCallbackOnClick, which
 * forwards to the presenter. The toggle writes back to data.bookmark, and bookmark changes on data
 * flow in through onFieldChange.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet;
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction;
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo;
import jp.lorvavo.evredex.mangapf.util.ViewBindAdapter;

public class ViewTourViewerLastPageBindingImpl extends ViewTourViewerLastPageBinding  implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the ivNextTitle view at index 9 of the array mapBindings fills, which is why the
        // constructor passes bindings[9] to the base class.
        sViewsWithIds.put(R.id.ivNextTitle, 9);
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
    /**
     * Two-way bound to data.bookmark: the model sets its checked state, and user toggles go back
     * through mboundView4androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    /**
     * Rows 5 and 6 swap visibility on titleData.hasNext; 5 calls onNextComicClicked, 6 calls
     * onCloseClicked and 7 calls onComicDetailClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Each callback field wraps this binding with a fixed source id: 44 is id 1, 45 is 2, 46 is 3
     * and 47 is 4; the switch in _internalCallbackOnClick relies on these ids.
     */
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;
    // 0: data
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the toggle's checked state changes and copies it into mData; if no data is set
        // the change is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.bookmark
            //         is data.setBookmark((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            TourComicInfo data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setBookmark(((boolean) (callbackArg_0)));
            }
        }
    };

    public ViewTourViewerLastPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array, indices 0 to 9, so every cast
        // below indexes a slot it filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTourViewerLastPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and only data (local field 0) is
        // registered; bindings[8] is passed to the base class as the second view field, which the
        // code uses as ivReadNext.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[8]
            );
        // Clearing each tag removes the markers mapBindings used to find the views, so the views
        // can keep their own tags afterwards.
        this.ivReadNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Forces a first full bind, so the listeners are attached and the views filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 matches every mask that executeBindings tests
                // (0x14, 0x19, 0x11 and 0x10), so the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true before the first bind.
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
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction) variable);
        }
        else if (72 == variableId) {
            setTitleData((jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings includes 0x2, so setting the presenter redraws nothing; the click
     * handlers read mPresenter when the click happens instead.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only under mask 0x14, so a new titleData only changes the visibility of rows 5
     * and 6.
     */
    public void setTitleData(@Nullable jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo TitleData) {
        this.mTitleData = TitleData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data) {
        // Subscribes to property changes of the new data as local field 0 and unsubscribes from
        // the previous object, so onFieldChange sees only the current data.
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
        // Only local field 0 (data) is observed; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo Data, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 4: bookmark
        else if (fieldId == 4) {
            // Bookmark-only change: 0x8 & 0x11 is 0, so images and texts are not reloaded, but 0x8
            // & 0x19 is nonzero, so only the toggle's checked state is refreshed.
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
        // Copying and clearing under the lock means that any setter called during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        java.lang.String dataComicStatusText = null;
        boolean titleDataHasNext = false;
        TourComicLastPageInteraction presenter = mPresenter;
        int titleDataHasNextViewVISIBLEViewGONE = 0;
        TourPageInfo titleData = mTitleData;
        ImageSet dataImageSet = null;
        boolean dataBookmark = false;
        java.lang.String dataImageSetSquare = null;
        int titleDataHasNextViewGONEViewVISIBLE = 0;
        TourComicInfo data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataImageSetNormal = null;

        // Mask 0x14 is titleData (0x4) or a full rebind (0x10); a null titleData leaves hasNext
        // false.
        if ((dirtyFlags & 0x14L) != 0) {


                // read titleData.hasNext
                if (titleData != null) {
                    titleDataHasNext = titleData.getHasNext();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(titleDataHasNext) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read titleData.hasNext ? View.VISIBLE : View.GONE
                titleDataHasNextViewVISIBLEViewGONE = ((titleDataHasNext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read titleData.hasNext ? View.GONE : View.VISIBLE
                titleDataHasNextViewGONEViewVISIBLE = ((titleDataHasNext) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x19 covers data, data.bookmark or a full rebind; the inner 0x11 test excludes
        // bookmark-only changes so titles and images are only read when data itself changed.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.comicStatusText
                        dataComicStatusText = data.getComicStatusText();
                        // read data.imageSet
                        dataImageSet = data.getImageSet();
                    }

                    // A missing imageSet leaves both URLs null, and null is still passed to
                    // loadImage below.
                    if (dataImageSet != null) {
                        // read data.imageSet.square
                        dataImageSetSquare = dataImageSet.getSquare();
                        // read data.imageSet.normal
                        dataImageSetNormal = dataImageSet.getNormal();
                    }
            }

                // With no data the bookmark stays false, so the toggle is unchecked.
                if (data != null) {
                    // read data.bookmark
                    dataBookmark = data.isBookmark();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // ivReadNext shows the square image and the cover view mboundView1 shows the normal
            // image of the same data.
            ViewBindAdapter.loadImage(this.ivReadNext, dataImageSetSquare);
            ViewBindAdapter.loadImage(this.mboundView1, dataImageSetNormal);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataComicStatusText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
            // which stops a loop with the inverse listener that writes back to data.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, dataBookmark);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // rebind (0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback44);
            // Passing null as the OnCheckedChangeListener leaves only the inverse listener, so
            // each checked change feeds data.setBookmark.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback46);
            this.mboundView7.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // hasNext true: row 5 VISIBLE and row 6 GONE; hasNext false: row 5 GONE and row 6
            // VISIBLE, so exactly one of them shows.
            this.mboundView5.setVisibility(titleDataHasNextViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(titleDataHasNextViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies mData and mPresenter into locals once and does nothing if the presenter
        // is null; data is passed on even when it is null.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // data
            jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;
            // presenter
            jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // The favorite case passes the clicked view as well as the data, unlike the other
                // cases.
                presenter.onFavoriteClicked(callbackArg_0, data);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // presenter
            jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // data
            jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.onNextComicClicked(data);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // presenter
            jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // Close needs no data, so only the presenter is read.
                presenter.onCloseClicked();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // data
            jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo data = mData;
            // presenter
            jp.lorvavo.evredex.mangapf.presenters.viewer.TourComicLastPageInteraction presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onComicDetailClicked(data);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): titleData
        flag 3 (0x8L): data.bookmark
        flag 4 (0x10L): null
    flag mapping end*/
}
