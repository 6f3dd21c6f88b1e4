/*
 * Fills the ranking block from an Attributes value using the first two entries of its data list.
 * Entry 0 is shown both in a single-item layout and on the left of a two-item layout; entry 1 goes
 * on the right. Each entry gives an image URL, a title, reader count text, an average review,
 * ribbon text with a badge background, and a native ad id whose presence hides a block of views.
 * Setters and change notifications from the two entries raise bits in mDirtyFlags, and
 * executeBindings refreshes only the group each bit feeds. Taps on three containers go to
 * _internalCallbackOnClick, which hands the matching entry to the ComicListInteraction.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.BR;

/**
 * Implements the callback Listener so the three click listeners made in the constructor route taps
 * to _internalCallbackOnClick.
 */
public class BlockRankingTopBindingImpl extends BlockRankingTopBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RatingBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public BlockRankingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 21 views, indexed 0 to 20. Views with public fields go to the
        // superclass constructor; the rest become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BlockRankingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 observes data.data.get(0) and slot 1 observes
        // data.data.get(1), both registered in executeBindings.
        super(bindingComponent, root, 2
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[8]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[15]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RatingBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.ivLeftThumbnail.setTag(null);
        this.ivRightThumbnail.setTag(null);
        this.ivThumbnail.setTag(null);
        this.llRankingDouble.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RatingBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbLeftRating.setTag(null);
        this.rbRightRating.setTag(null);
        this.rlRankingSingle.setTag(null);
        this.tvLeftReadership.setTag(null);
        this.tvLeftTitle.setTag(null);
        this.tvRightReadership.setTag(null);
        this.tvRightTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        mCallback34 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 3);
        mCallback32 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the listeners and both entries get bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no variable behind it. It lies inside both entry masks (0x19 and 0x1a)
                // and the listener mask 0x10, so this single bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or an entry notification, counts as pending.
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
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attributes) variable);
        }
        else {
            // Ids other than 46 (presenter) and 16 (data) are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x4 is in none of the masks executeBindings tests, so a new presenter changes
            // no view; taps read mPresenter when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 lies in 0x1b, 0x19 and 0x1a. A new Attributes therefore rereads its list,
            // rebinds both entries and re-registers the observed elements.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the first list entry and 1
        // for the second.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDataGetInt0((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
            case 1 :
                return onChangeDataDataGetInt1((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDataGetInt0(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // Only whole-object notifications (BR._all) mark the entry dirty; a notification for a
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in 0x19 but not in 0x1a, so only entry 0's views are redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDataGetInt1(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in 0x1a but not in 0x19, so only entry 1's views are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter or notification arriving
            // mid-pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter = mPresenter;
        java.lang.String leftRec0Ribbontext = null;
        java.lang.String dataGetInt1RibbonText = null;
        int dataDataGetInt1ViewVisibility = 0;
        float dataGetInt0AvgReview = 0f;
        java.lang.String leftRec1CommaedReaderCount = null;
        java.lang.String leftRec1Title = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data = mData;
        java.util.List<jp.lorvavo.evredex.mangapf.model.screen.top.Attribute> dataData = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute dataDataGetInt0 = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute dataDataGetInt1 = null;
        java.lang.String dataGetInt1MainImage = null;
        java.lang.String leftRec0CommaedReaderCount = null;
        int leftRec0ViewVisibility = 0;
        float dataGetInt1AvgReview = 0f;
        int dataGetInt0BadgeResId = 0;
        int dataGetInt1BadgeResId = 0;
        java.lang.String leftRec0Title = null;
        java.lang.String dataGetInt0MainImage = null;

        // 0x1b = entry 0 (0x1) | entry 1 (0x2) | data (0x8) | full (0x10). A presenter-only change
        // (0x4) skips all reading.
        if ((dirtyFlags & 0x1bL) != 0) {



                // If Attributes is null, dataData and both entries stay null, so texts and images
                // are bound to null and ratings and badge ids to 0.
                if (Data != null) {
                    // read data.data
                    dataData = Data.getData();
                }


                // 0x19 = 0x1 | 0x8 | 0x10, so entry 0 is reread when it notifies, when data is
                // replaced, or on a full pass.
                if ((dirtyFlags & 0x19L) != 0) {
                        java.lang.Float dataGetInt0AvgReviewBoxed = null;
                        java.lang.String dataGetInt0NativeAdId = null;

                        // A non-null list is indexed with no size check, so it needs at least one
                        // entry here and at least two wherever entry 1 is read.
                        if (dataData != null) {
                            // read data.data.get(0)
                            dataDataGetInt0 = dataData.get(0);
                        }
                        // Registering in slot 0 makes later notifications from this entry reach
                        // onFieldChange case 0; redoing it on each pass follows a replaced list or
                        // entry.
                        updateRegistration(0, dataDataGetInt0);

                    if (dataDataGetInt0 != null) {
                        // read data.data.get(0).ribbonText
                        leftRec0Ribbontext = dataDataGetInt0.getRibbonText();
                        // read data.data.get(0).badgeResId
                        dataGetInt0BadgeResId = dataDataGetInt0.getBadgeResId();
                        // read data.data.get(0).title
                        leftRec0Title = dataDataGetInt0.getTitle();
                        // read data.data.get(0).commaedReaderCount()
                        leftRec0CommaedReaderCount = dataDataGetInt0.commaedReaderCount();
                        // read data.data.get(0).avgReview
                        dataGetInt0AvgReviewBoxed = dataDataGetInt0.getAvgReview();
                        // read data.data.get(0).mainImage
                        dataGetInt0MainImage = dataDataGetInt0.getMainImage();
                        // read data.data.get(0).nativeAdId
                        dataGetInt0NativeAdId = dataDataGetInt0.getNativeAdId();
                    }

                        // a missing review reads as 0
                        dataGetInt0AvgReview = ViewDataBinding.safeUnbox(dataGetInt0AvgReviewBoxed);

                        // read data.data.get(0).nativeAdId == null
                        boolean dataGetInt0NativeAdIdNull = (dataGetInt0NativeAdId) == (null);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(dataGetInt0NativeAdIdNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read data.data.get(0).nativeAdId == null ? View.VISIBLE : View.INVISIBLE
                        leftRec0ViewVisibility = ((dataGetInt0NativeAdIdNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a = 0x2 | 0x8 | 0x10, the same pattern applied to entry 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                        java.lang.Float dataGetInt1AvgReviewBoxed = null;
                        java.lang.String dataGetInt1NativeAdId = null;

                        if (dataData != null) {
                            // read data.data.get(1)
                            dataDataGetInt1 = dataData.get(1);
                        }
                        // Slot 1 observes entry 1, so its notifications set 0x2 through
                        // onChangeDataDataGetInt1.
                        updateRegistration(1, dataDataGetInt1);

                    if (dataDataGetInt1 != null) {
                        // read data.data.get(1).commaedReaderCount()
                        leftRec1CommaedReaderCount = dataDataGetInt1.commaedReaderCount();
                        // read data.data.get(1).nativeAdId
                        dataGetInt1NativeAdId = dataDataGetInt1.getNativeAdId();
                        // read data.data.get(1).badgeResId
                        dataGetInt1BadgeResId = dataDataGetInt1.getBadgeResId();
                        // read data.data.get(1).mainImage
                        dataGetInt1MainImage = dataDataGetInt1.getMainImage();
                        // read data.data.get(1).ribbonText
                        dataGetInt1RibbonText = dataDataGetInt1.getRibbonText();
                        // read data.data.get(1).title
                        leftRec1Title = dataDataGetInt1.getTitle();
                        // read data.data.get(1).avgReview
                        dataGetInt1AvgReviewBoxed = dataDataGetInt1.getAvgReview();
                    }


                        // read data.data.get(1).nativeAdId == null
                        boolean dataGetInt1NativeAdIdNull = (dataGetInt1NativeAdId) == (null);
                        // a missing review reads as 0
                        dataGetInt1AvgReview = ViewDataBinding.safeUnbox(dataGetInt1AvgReviewBoxed);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(dataGetInt1NativeAdIdNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read data.data.get(1).nativeAdId == null ? View.VISIBLE : View.INVISIBLE
                        dataDataGetInt1ViewVisibility = ((dataGetInt1NativeAdIdNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Entry 1 feeds only the right-hand views of the two-item layout.
        if ((dirtyFlags & 0x1aL) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivRightThumbnail, dataGetInt1MainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataGetInt1RibbonText);
            // The entry's badge resource id is used as the ribbon's background; with no entry, 0
            // is passed.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setBackgroundDrawable(this.mboundView16, dataGetInt1BadgeResId);
            // VISIBLE when entry 1 has no nativeAdId, INVISIBLE otherwise.
            this.mboundView18.setVisibility(dataDataGetInt1ViewVisibility);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRightRating, dataGetInt1AvgReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightReadership, leftRec1CommaedReaderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTitle, leftRec1Title);
        }
        // Entry 0 feeds both the single-item views (ivThumbnail, tvTitle, mboundView3,
        // mboundView5, mboundView6) and the left-hand views of the two-item layout, so both places
        // show the same item.
        if ((dirtyFlags & 0x19L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivLeftThumbnail, dataGetInt0MainImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivThumbnail, dataGetInt0MainImage);
            // VISIBLE when entry 0 has no nativeAdId, INVISIBLE otherwise, and INVISIBLE keeps the
            // view's space in the layout. A null entry also has a null nativeAdId, so the block
            // shows.
            this.mboundView11.setVisibility(leftRec0ViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leftRec0Ribbontext);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setBackgroundDrawable(this.mboundView3, dataGetInt0BadgeResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leftRec0CommaedReaderCount);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView6, dataGetInt0AvgReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, leftRec0Ribbontext);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setBackgroundDrawable(this.mboundView9, dataGetInt0BadgeResId);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbLeftRating, dataGetInt0AvgReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftReadership, leftRec0CommaedReaderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTitle, leftRec0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leftRec0Title);
        }
        // The three listener objects never change, so they are attached only on a full pass
        // (0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            this.llRankingDouble.setOnClickListener(mCallback33);
            this.mboundView14.setOnClickListener(mCallback34);
            this.rlRankingSingle.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter = mPresenter;
        // data.data
        java.util.List<jp.lorvavo.evredex.mangapf.model.screen.top.Attribute> dataData = null;
        // data.data != null
        boolean dataDataJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.data.get(1)
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute dataDataGetInt1 = null;
        // data.data.get(0)
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute dataDataGetInt0 = null;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data = mData;
        boolean dataDataJavaLangObjectNull1 = false;
        // data.data == null
        boolean dataDataJavaLangObjectNull2 = false;



        // sourceId 2 is the llRankingDouble listener, which hands over entry 0, the same entry the
        // single layout shows.
        if (sourceId == 2) {
            // presenter != null
            presenterJavaLangObjectNull = (Presenter) != (null);
            if (presenterJavaLangObjectNull) {




                // data != null
                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {




                    // data.data
                    dataData = Data.getData();
                    // data.data != null
                    dataDataJavaLangObjectNull1 = (dataData) != (null);
                    if (dataDataJavaLangObjectNull1) {




                        // data.data.get(0)
                        dataDataGetInt0 = dataData.get(0);
                        // The whole Attribute entry is passed, not an id.
                        Presenter.onSelectItem(dataDataGetInt0);
                    }
                }
            }
        }
        else if (sourceId == 3) {
            // presenter != null
            presenterJavaLangObjectNull = (Presenter) != (null);
            // sourceId 3 is the mboundView14 listener, which hands over entry 1. A null presenter,
            // data or list drops the tap.
            if (presenterJavaLangObjectNull) {




                // data != null
                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {




                    // data.data
                    dataData = Data.getData();
                    // data.data == null
                    dataDataJavaLangObjectNull1 = (dataData) == (null);
                    // data.data != null
                    dataDataJavaLangObjectNull = !dataDataJavaLangObjectNull1;
                    if (dataDataJavaLangObjectNull) {




                        // data.data.get(1)
                        dataDataGetInt1 = dataData.get(1);
                        // get(1) needs the list to hold at least two entries.
                        Presenter.onSelectItem(dataDataGetInt1);
                    }
                }
            }
        }
        else if (sourceId == 1) {
            // presenter != null
            presenterJavaLangObjectNull = (Presenter) != (null);
            // sourceId 1 is the rlRankingSingle listener, which hands over entry 0.
            if (presenterJavaLangObjectNull) {




                // data != null
                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {




                    // data.data
                    dataData = Data.getData();
                    // data.data == null
                    dataDataJavaLangObjectNull2 = (dataData) == (null);
                    // data.data != null
                    dataDataJavaLangObjectNull1 = !dataDataJavaLangObjectNull2;
                    if (dataDataJavaLangObjectNull1) {




                        // data.data.get(0)
                        dataDataGetInt0 = dataData.get(0);
                        Presenter.onSelectItem(dataDataGetInt0);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data.get(0)
        flag 1 (0x2L): data.data.get(1)
        flag 2 (0x4L): presenter
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
