/*
 * Binds three tutorial comic tiles, each filled from one ZappingTutorialAttribute, and reports a
 * tap on a tile to the presenter. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and reads
 * the fields of each changed attribute into locals. It then writes cover image, gender icon, view
 * count, subtitle and title only for the slots whose bits were set. The click listeners are
 * attached only on a full pass (bit 0x10), which invalidateAll sets, and taps return through
 * _internalCallbackOnClick, which picks the attribute by callback id.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockTutorialTile2BindingImpl extends BlockTutorialTile2Binding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 presenter, 0x2 Data2, 0x4 Data3, 0x8 Data1, 0x10 full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings is true until the first executeBindings clears it; the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views kept only by this class, each named by its index in the bindings array: the root (0),
     * the three clickable containers (1, 7, 13) and the three gender icons (18, 6, 12).
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.ImageView mboundView12;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.ImageView mboundView18;

    private final android.widget.ImageView mboundView6;
    private final android.widget.RelativeLayout mboundView7;

    /**
     * Listener ids 1, 2 and 3 route to _internalCallbackOnClick: mCallback79 (id 1) goes on
     * mboundView1, mCallback80 (id 2) on mboundView7 and mCallback81 (id 3) on mboundView13.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;

    public BlockTutorialTile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot per tagged view, indices 0 to 18; the
        // private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BlockTutorialTile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order does not follow the numbers in the field names: ivComicCover1 is
        // bindings[14], ivComicCover2 bindings[2] and ivComicCover3 bindings[8], and the text
        // views follow the same pattern. The 0 is the count of observable local fields, so
        // onFieldChange never has one to handle.
        super(bindingComponent, root, 0
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[14]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (me.grantland.widget.AutofitTextView) bindings[15]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[16]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[10]
            );
        // Each view's layout tag is cleared once mapBindings has placed the view in the array;
        // setRootTag then links the root view to this binding.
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
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 3);
        // Marks a full rebind, so the first executeBindings fills all three slots and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 already matches every mask in executeBindings, so
                // earlier per-variable bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including the presenter's 0x1, which executeBindings never
        // tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 46 presenter, 17 Data1, 18 Data2, 19 Data3.
        // Any other id returns false and changes nothing; a value of the wrong type fails in the
        // cast.
        boolean variableSet = true;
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
        // Sets bit 0x1, which no check in executeBindings tests, so a new presenter redraws
        // nothing; the click handlers read mPresenter when a tap happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setData2(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2) {
        // Example: after the first bind, setData2 leaves mDirtyFlags at 0x2. Only the 0x12 checks
        // pass, so only slot 2's views update and the listeners are not attached again.
        this.mData2 = Data2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData3(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data3) {
        this.mData3 = Data3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setData1(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and then zero the flags under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each slot's locals start at null or 0 and keep those values when its attribute is null.
        // In that case the slot's views are written with null text, a null image value and
        // resource id 0.
        jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2 = mData2;
        java.lang.String data2PvCommaedPv = null;
        java.lang.String data2SubTitle = null;
        java.lang.String data2MainImage = null;
        java.lang.String data2MainTitle = null;
        int data2Gender = 0;
        java.lang.String data3PvCommaedPv = null;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data3 = mData3;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1 = mData1;
        java.lang.String data1SubTitle = null;
        java.lang.String data1PvCommaedPv = null;
        int data3Gender = 0;
        java.lang.String data1MainTitle = null;
        java.lang.String data3SubTitle = null;
        java.lang.String data1MainImage = null;
        java.lang.String data3MainImage = null;
        int data1Gender = 0;
        java.lang.String data3MainTitle = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // A null Data2 leaves these locals at their defaults; the views below are still
                // written because the dirty bit is set.
                if (Data2 != null) {
                    // read Data2.commaedPv()
                    data2PvCommaedPv = Data2.commaedPv();
                    // read Data2.subTitle
                    data2SubTitle = Data2.getSubTitle();
                    // read Data2.mainImage
                    data2MainImage = Data2.getMainImage();
                    // read Data2.mainTitle
                    data2MainTitle = Data2.getMainTitle();
                    // read Data2.genderResId
                    data2Gender = Data2.getGenderResId();
                }
        }
        // 0x14 is Data3 or full rebind. Data3's gender id read here later drives the icon
        // mboundView12.
        if ((dirtyFlags & 0x14L) != 0) {



                if (Data3 != null) {
                    // read Data3.commaedPv()
                    data3PvCommaedPv = Data3.commaedPv();
                    // read Data3.genderResId
                    data3Gender = Data3.getGenderResId();
                    // read Data3.subTitle
                    data3SubTitle = Data3.getSubTitle();
                    // read Data3.mainImage
                    data3MainImage = Data3.getMainImage();
                    // read Data3.mainTitle
                    data3MainTitle = Data3.getMainTitle();
                }
        }
        // 0x18 is Data1 or full rebind; Data1 feeds the views named with 1 and the icon
        // mboundView18.
        if ((dirtyFlags & 0x18L) != 0) {



                if (Data1 != null) {
                    // read Data1.subTitle
                    data1SubTitle = Data1.getSubTitle();
                    // read Data1.commaedPv()
                    data1PvCommaedPv = Data1.commaedPv();
                    // read Data1.mainImage
                    data1MainImage = Data1.getMainImage();
                    // read Data1.mainTitle
                    data1MainTitle = Data1.getMainTitle();
                    // read Data1.genderResId
                    data1Gender = Data1.getGenderResId();
                }
        }
        // Writes come only after every read. Each write block uses the same mask as the read block
        // for its slot, so no view is written from locals left unread in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover1, data1MainImage);
            this.mboundView18.setImageResource(data1Gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip1, data1PvCommaedPv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle1, data1SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, data1MainTitle);
        }
        // Slot 2 writes ivComicCover2, the icon mboundView6 and the text views named with 2.
        if ((dirtyFlags & 0x12L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover2, data2MainImage);
            this.mboundView6.setImageResource(data2Gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip2, data2PvCommaedPv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle2, data2SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, data2MainTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover3, data3MainImage);
            this.mboundView12.setImageResource(data3Gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip3, data3PvCommaedPv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle3, data3SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle3, data3MainTitle);
        }
        // The listeners are final and are attached only on a full rebind; later partial passes
        // leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback79);
            this.mboundView13.setOnClickListener(mCallback81);
            this.mboundView7.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 (mboundView1) selects Data2, 2
        // (mboundView7) selects Data3 and 3 (mboundView13) selects Data1. mPresenter and the
        // attribute are read at tap time, so a tap uses the latest values set.
        switch(sourceId) {
            case 1: {
                // Data2
                jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2 = mData2;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter = mPresenter;
                // presenter.onSelectItem(Data2)
                boolean presenterOnSelectItemData2 = false;



                // A null presenter drops the tap; a null attribute is still passed to
                // onSelectItem.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenterOnSelectItemData2 = true;
                }
                if (presenterOnSelectItemData2) {
                    Presenter.onSelectItem(Data2);
                }
                break;
            }
            case 2: {
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter = mPresenter;
                // Data3
                jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data3 = mData3;
                // presenter.onSelectItem(Data3)
                boolean presenterOnSelectItemData3 = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenterOnSelectItemData3 = true;
                }
                if (presenterOnSelectItemData3) {
                    Presenter.onSelectItem(Data3);
                }
                break;
            }
            case 3: {
                // presenter.onSelectItem(Data1)
                boolean presenterOnSelectItemData1 = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Data1
                jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1 = mData1;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter = mPresenter;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenterOnSelectItemData1 = true;
                }
                if (presenterOnSelectItemData1) {
                    Presenter.onSelectItem(Data1);
                }
                break;
            }
        }
    }

}
