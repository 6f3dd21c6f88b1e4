/*
 * Binds one comic entry, an Attribute, to a rectangular list block of seventeen mapped views, sets
 * its text colors from a SectionHeader's dark flag, and sends clicks to a ComicListInteraction.
 * Each setter ORs a bit into mDirtyFlags (data 0x1, presenter 0x2, section 0x4, full refresh 0x8)
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * view groups whose mask they hit. Clicks on the root layout and on the bookmark toggle pass
 * through two callback objects back into _internalCallbackOnClick, which reads presenter and data
 * at click time.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

/**
 * Implementing the Listener interface lets both click callback objects call back into this binding
 * with their source id.
 */
public class BlockComicRectangleBindingImpl extends BlockComicRectangleBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression binds are found by resource id instead of by tag, and they land
        // in slots 12 to 16 of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flSubtitle, 12);
        sViewsWithIds.put(R.id.flPr, 13);
        sViewsWithIds.put(R.id.llNumOfReaders, 14);
        sViewsWithIds.put(R.id.llShareCount, 15);
        sViewsWithIds.put(R.id.llComing, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listener with source id 1, attached to the root layout; it ends in onSelectItem.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Click listener with source id 2, attached to the bookmark toggle; it ends in onFavoriteItem.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public BlockComicRectangleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 must cover every slot index used below, from 0 to 16, or the casts
        // read past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BlockComicRectangleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setData registers the
        // Attribute in. The view arguments must follow the parameter order of the base
        // constructor, not index order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the view
        // carries no leftover tag once bound.
        this.ivThumbnail.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbRating.setTag(null);
        this.rvBlockComicRectangle.setTag(null);
        this.tglAddToBookmark.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can return this
        // object.
        setRootTag(root);
        // listeners
        mCallback76 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        mCallback77 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so text, colors and click listeners are set before the
        // views are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of ORing it is enough, because 0x8 falls inside every mask
                // that executeBindings tests (0xc, 0x9 and 0x8), so a full refresh redoes all
                // groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a presenter-only 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids tested here are the same ones each setter passes to notifyPropertyChanged. For
        // any other id nothing is stored and false is returned, so the caller can tell that the
        // layout has no such variable.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction) variable);
        }
        else if (60 == variableId) {
            setSectionData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter) {
        // No view group in executeBindings tests 0x2 alone, and the click handler reads mPresenter
        // when a click happens, so changing the presenter takes effect on the next click without
        // redrawing anything.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSectionData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader SectionData) {
        // A new section value triggers only the color group (mask 0xc). Title, texts and image are
        // left as they are.
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Moves observer slot 0 from the previous Attribute to this one, so changes the Attribute
        // reports go to onFieldChange. Passing null stops observation.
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
        // Only slot 0 is registered, and it always holds the Attribute, so every other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // Only a change reported with field id 0 marks the data group dirty and returns true to
        // ask for a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this bind
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader sectionData = mSectionData;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        java.lang.String dataGetNativeAdId = null;
        java.lang.String dataCommaedReaderCount = null;
        float dataAvgReviewJavaLangObjectNullFloat = 0;
        int sectionDataIsDarkColorsWhiteColorsBlack11 = 0;
        int sectionDataIsDarkColorsWhiteColorsBlack10 = 0;
        java.lang.Float dataAvgReviewJavaLangObjectNullFloat1 = null;
        java.lang.String dataGetShareCountText = null;
        int sectionDataIsDarkColorsWhiteColorsBlack9 = 0;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetSubTitle = null;
        int sectionDataIsDarkColorsWhiteColorsBlack8 = 0;
        java.lang.String dataGetUpcomingDateText = null;
        int sectionDataIsDarkColorsWhiteColorsBlack6 = 0;
        boolean sectionDataIsDark1 = false;
        java.lang.String dataGetMainImage = null;
        int sectionDataIsDarkColorsWhiteColorsBlackColorsRadicalRed3 = 0;
        boolean dataNativeAdIdIsEmpty = false;
        boolean dataNativeAdIdIsEmptyOrNull = false;
        java.lang.String prText = null;
        int sectionDataIsDarkColorsWhiteColorsBlack7 = 0;

        // The color group runs on a section change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null sectionData leaves isDark false, so the light theme is used: black text,
                // and radical_red for the reader-count text and the icon tint.
                if (sectionData != null) {
                    // read sectionData.isDark()
                    sectionDataIsDark1 = sectionData.isDark();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(sectionDataIsDark1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read sectionData.isDark() ? @color/white : @color/black
                sectionDataIsDarkColorsWhiteColorsBlack11 = ((sectionDataIsDark1) ? (getColorFromResource(tvTitle, R.color.white)) : (getColorFromResource(tvTitle, R.color.black)));
                // read sectionData.isDark() ? @color/white : @color/black
                sectionDataIsDarkColorsWhiteColorsBlack10 = ((sectionDataIsDark1) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.black)));
                // read sectionData.isDark() ? @color/white : @color/black
                sectionDataIsDarkColorsWhiteColorsBlack9 = ((sectionDataIsDark1) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.black)));
                // read sectionData.isDark() ? @color/white : @color/radical_red
                sectionDataIsDarkColorsWhiteColorsBlack8 = ((sectionDataIsDark1) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.radical_red)));
                // read sectionData.isDark() ? @color/white : @color/black
                sectionDataIsDarkColorsWhiteColorsBlack7 = ((sectionDataIsDark1) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.black)));
                // read sectionData.isDark() ? @color/white : @color/black
                sectionDataIsDarkColorsWhiteColorsBlack6 = ((sectionDataIsDark1) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.black)));
                // read sectionData.isDark() ? @color/white : @color/radical_red
                sectionDataIsDarkColorsWhiteColorsBlackColorsRadicalRed3 = ((sectionDataIsDark1) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.radical_red)));
        }
        // The text group runs on a data change (0x1) or a full refresh (0x8). A null data makes
        // every value below null, except the rating, which ends up 0.
        if ((dirtyFlags & 0x9L) != 0) {


                // read data != null ? data.getSubTitle() : null
                dataGetSubTitle = ((data) != (null)) ? (data.getSubTitle()) : (null);
                // read data != null ? data.getNativeAdId() : null
                dataGetNativeAdId = ((data) != (null)) ? (data.getNativeAdId()) : (null);
                // read data.getSubTitle().toString()
                dataGetSubTitle = ((dataGetSubTitle) != (null)) ? (dataGetSubTitle.toString()) : (null);
                // read data.getNativeAdId().isEmpty()
                dataNativeAdIdIsEmpty = ((dataGetNativeAdId) != (null)) ? (dataGetNativeAdId.isEmpty()) : (false);
                // Trace for the PR label: an id of "" gives isEmpty true, and null gives isEmpty
                // false but is caught by the null test below. Both yield an empty label, and only
                // a non-empty id yields "PR".
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataNativeAdIdIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read data != null ? data.commaedReaderCount() : null
                dataCommaedReaderCount = ((data) != (null)) ? (data.commaedReaderCount()) : (null);
                // read data != null ? data.getTitle() : null
                dataGetTitle = ((data) != (null)) ? (data.getTitle()) : (null);
                // read data != null ? data.getUpcomingDateText() : null
                dataGetUpcomingDateText = ((data) != (null)) ? (data.getUpcomingDateText()) : (null);
                // read data != null ? data.getMainImage() : null
                dataGetMainImage = ((data) != (null)) ? (data.getMainImage()) : (null);
                // read data != null ? data.getAvgReview() : null
                dataAvgReviewJavaLangObjectNullFloat1 = ((data) != (null)) ? (data.getAvgReview()) : (null);
                // read data != null ? data.getShareCountText() : null
                dataGetShareCountText = ((data) != (null)) ? (data.getShareCountText()) : (null);
                // read safeUnbox(data != null ? data.getAvgReview() : null)
                dataAvgReviewJavaLangObjectNullFloat = androidx.databinding.ViewDataBinding.safeUnbox(dataAvgReviewJavaLangObjectNullFloat1);

                // read data.getNativeAdId().isEmpty() ? true : data.getNativeAdId() == null
                dataNativeAdIdIsEmptyOrNull = ((dataNativeAdIdIsEmpty) ? (true) : ((dataGetNativeAdId) == (null)));
            if((dirtyFlags & 0x9L) != 0) {
                if(dataNativeAdIdIsEmptyOrNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // no "PR" label unless a native ad id is set
                prText = ((dataNativeAdIdIsEmptyOrNull) ? ("") : ("PR"));
        }
        // Text colors are applied to six text views, and the tint to one icon. mboundView4, which
        // shows the PR label, is not recolored here.
        if((dirtyFlags & 0xcL) != 0) {

            this.mboundView10.setTextColor(sectionDataIsDarkColorsWhiteColorsBlack9);
            this.mboundView3.setTextColor(sectionDataIsDarkColorsWhiteColorsBlack10);
            this.mboundView6.setTextColor(sectionDataIsDarkColorsWhiteColorsBlack8);
            this.mboundView8.setTextColor(sectionDataIsDarkColorsWhiteColorsBlack7);
            this.mboundView9.setTextColor(sectionDataIsDarkColorsWhiteColorsBlack6);
            this.tvTitle.setTextColor(sectionDataIsDarkColorsWhiteColorsBlack11);
            // setImageTintList exists only from API 21. On older devices the icon keeps whatever
            // tint the layout gives it.
            if(getBuildSdkInt() >= 21) {

                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(sectionDataIsDarkColorsWhiteColorsBlackColorsRadicalRed3));
            }
        }
        // The callback objects are final, so the listeners only need to be attached on a full
        // refresh and are not set again when the data or section changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rvBlockComicRectangle.setOnClickListener(mCallback76);
            this.tglAddToBookmark.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            if(getBuildSdkInt() >= 4) {

                this.ivThumbnail.setContentDescription(dataGetTitle);
            }
            // The image URL may be null when data is null, and in that case it is passed to
            // loadImage unchanged.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivThumbnail, dataGetMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataGetUpcomingDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCommaedReaderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGetShareCountText);
            // A null average review has already been unboxed to 0 by safeUnbox, so the bar shows
            // zero rating instead of failing.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, dataAvgReviewJavaLangObjectNullFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetTitle);
        }
    }
    /**
     * Runs when either listener fires. It reads mPresenter and mData once into locals, so one
     * click works on a consistent pair even if setters run meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull0 = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;



        // The source id is the one given when the callback was built: 1 for the root layout and 2
        // for the bookmark toggle. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped.
                if (presenterJavaLangObjectNull) {


                    // The data is passed as it is and may be null if no Attribute has been bound
                    // yet.
                    presenter.onSelectItem(data);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull0 = (presenter) != (null);
                if (presenterJavaLangObjectNull0) {


                    // The same null data case applies to the bookmark toggle.
                    presenter.onFavoriteItem(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
