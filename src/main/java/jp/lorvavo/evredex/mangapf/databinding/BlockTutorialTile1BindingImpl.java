/*
 * Binds three tutorial comic tiles in one row to three ZappingTutorialAttribute values and sends
 * taps on each tile to a ZappingListSelectComicInteraction presenter. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock. It refreshes only the tiles whose data bit, or the full-rebind
 * bit 0x10, is set. Click listeners are attached only on a full rebind, and
 * _internalCallbackOnClick reads the presenter and tile data at tap time, so later setter calls
 * need no new listeners.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.util.ViewBindAdapter;

public class BlockTutorialTile1BindingImpl extends BlockTutorialTile1Binding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings finds views only through their layout tags, with no included
     * layouts and no extra views located by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView7 and mboundView13 receive the taps for tiles 1, 2 and 3.
     * mboundView6, mboundView12 and mboundView18 show each tile's gender icon.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback54
     * has id 1 (tile 1), mCallback55 has id 2 (tile 2) and mCallback56 has id 3 (tile 3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 19 views, indexes 0 to 18, from the inflated root into the array that
     * the private constructor casts and stores.
     */
    public BlockTutorialTile1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BlockTutorialTile1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[8]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[15]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[10]
            , (me.grantland.widget.AutofitTextView) bindings[16]
            );
        // Clears the tag each view carried in the layout once mapBindings has resolved it.
        this.ivComicCover1.setTag(null);
        this.ivComicCover2.setTag(null);
        this.ivComicCover3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvReaderShip1.setTag(null);
        this.tvReaderShip2.setTag(null);
        this.tvReaderShip3.setTag(null);
        this.tvSubTitle1.setTag(null);
        this.tvSubTitle2.setTag(null);
        this.tvSubTitle3.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvTitle3.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        mCallback56 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 3);
        mCallback54 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // This must run after the three listeners are created, because the first executeBindings
        // pass attaches them under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and replaces any pending bits, including the
                // initial -1L. All four masks in executeBindings (0x12, 0x14, 0x18, 0x10) contain
                // 0x10, so every tile and every listener is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the presenter bit 0x1, which no view update
            // in executeBindings depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46, 18, 19 and 17 match the ids each setter passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false, and a value of the wrong type fails the
        // cast.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction) variable);
        }
        else if (18 == variableId) {
            setData2((jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute) variable);
        }
        else if (19 == variableId) {
            setData3((jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute) variable);
        }
        else if (17 == variableId) {
            setData1((jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but binding reads no view value from the presenter; taps
            // read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setData2(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2) {
        this.mData2 = Data2;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x12, so only tile 2's views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData3(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data3) {
        this.mData3 = Data3;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x14, so only tile 3's views are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setData1(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, so only tile 1's views are rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so updates arrive only through the setters and
        // setVariable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a setter that runs during
            // this pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass uses one consistent set of
        // values.
        jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute data2 = mData2;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute data3 = mData3;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute data1 = mData1;

        // These defaults are used when a tile's data is null: its views then get null text, a null
        // image value and resource id 0.
        java.lang.String dataData2SubTitle = null;
        java.lang.String dataData2MainTitle = null;
        int dataData2GenderResId = 0;
        java.lang.String commaedPvDat2 = null;
        java.lang.String dataData2MainImage = null;
        java.lang.String dataData3CommaedPv = null;
        int dataData3GenderResId = 0;
        java.lang.String dataData3SubTitle = null;
        java.lang.String dataData3MainImage = null;
        java.lang.String dataData3MainTitle = null;
        java.lang.String dataData1MainImage = null;
        java.lang.String dataData1MainTitle = null;
        int dataData1GenderResId = 0;
        java.lang.String dataData1SubTitle = null;
        java.lang.String commaedPvDat1 = null;

        // Mask 0x12 is data2's bit 0x2 plus 0x10. For example, after only setData2 the flags are
        // 0x2, and 0x2 & 0x12 = 0x2, so tile 2 is read while 0x2 & 0x14 and 0x2 & 0x18 are 0 and
        // tiles 1 and 3 are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                if (data2 != null) {
                    // read data2.subTitle
                    dataData2SubTitle = data2.getSubTitle();
                    // read data2.mainTitle
                    dataData2MainTitle = data2.getMainTitle();
                    // read data2.genderResId
                    dataData2GenderResId = data2.getGenderResId();
                    // read data2.commaedPv()
                    commaedPvDat2 = data2.commaedPv();
                    // read data2.mainImage
                    dataData2MainImage = data2.getMainImage();
                }
        }
        // Mask 0x14 is data3's bit 0x4 plus the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {



                if (data3 != null) {
                    // read data3.commaedPv()
                    dataData3CommaedPv = data3.commaedPv();
                    // read data3.genderResId
                    dataData3GenderResId = data3.getGenderResId();
                    // read data3.subTitle
                    dataData3SubTitle = data3.getSubTitle();
                    // read data3.mainImage
                    dataData3MainImage = data3.getMainImage();
                    // read data3.mainTitle
                    dataData3MainTitle = data3.getMainTitle();
                }
        }
        // Mask 0x18 is data1's bit 0x8 plus the full-rebind bit.
        if ((dirtyFlags & 0x18L) != 0) {



                if (data1 != null) {
                    // read data1.mainImage
                    dataData1MainImage = data1.getMainImage();
                    // read data1.mainTitle
                    dataData1MainTitle = data1.getMainTitle();
                    // read data1.genderResId
                    dataData1GenderResId = data1.getGenderResId();
                    // read data1.subTitle
                    dataData1SubTitle = data1.getSubTitle();
                    // read data1.commaedPv()
                    commaedPvDat1 = data1.commaedPv();
                }
        }
        // The view writes use the same masks as the reads, so a tile's views change only in a pass
        // that just read its values.
        if ((dirtyFlags & 0x18L) != 0) {

            // ViewBindAdapter.loadImage receives data1's main image value, or null when data1 is
            // null.
            ViewBindAdapter.loadImage(this.ivComicCover1, dataData1MainImage);
            this.mboundView6.setImageResource(dataData1GenderResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip1, commaedPvDat1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle1, dataData1SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, dataData1MainTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindAdapter.loadImage(this.ivComicCover2, dataData2MainImage);
            this.mboundView12.setImageResource(dataData2GenderResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip2, commaedPvDat2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle2, dataData2SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, dataData2MainTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindAdapter.loadImage(this.ivComicCover3, dataData3MainImage);
            this.mboundView18.setImageResource(dataData3GenderResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip3, dataData3CommaedPv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle3, dataData3SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle3, dataData3MainTitle);
        }
        // Listeners are set only on a full rebind, such as the first pass after the constructor.
        // Tile 1's view maps to id 1, mboundView7 to id 2 and mboundView13 to id 3.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView13.setOnClickListener(mCallback56);
            this.mboundView7.setOnClickListener(mCallback55);
        }
    }
    /**
     * Receives the source id of the tapped view's listener. The presenter and data are read from
     * the fields at tap time, so they reflect setter calls not yet bound. A null presenter makes
     * the tap do nothing, while null tile data is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data1
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute data1 = mData1;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction presenter1 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // data2
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute data2 = mData2;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction presenter2 = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // data3
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute data3 = mData3;



        // An unknown source id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSelectItem(data1);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter1.onSelectItem(data2);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {


                    presenter2.onSelectItem(data3);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data2
        flag 2 (0x4L): data3
        flag 3 (0x8L): data1
        flag 4 (0x10L): null
    flag mapping end*/
}
