/*
 * Binds two tutorial comic tiles from Data1 and Data2 and passes a tap on either tile to the
 * presenter. Setters store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and reads each changed attribute's
 * title, subtitle, view count, image and gender id. It then writes only the matching slot's views.
 * A full pass (0x8), set by invalidateAll in the constructor, also attaches the two click
 * listeners, and their taps return through _internalCallbackOnClick.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockTutorialTile3BindingImpl extends BlockTutorialTile3Binding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so both tables handed to mapBindings are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 presenter, 0x2 Data2, 0x4 Data1, 0x8 full rebind. The -1 start has all bits set
     * until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views named by bindings array index: the root (0), the clickable containers (1, 7) and the
     * gender icons (6 for Data1, 12 for Data2).
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView6;
    private final android.widget.RelativeLayout mboundView7;

    /**
     * Despite the numbers in their names, mCallback2 carries id 1 and goes on mboundView1, and
     * mCallback3 carries id 2 and goes on mboundView7.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public BlockTutorialTile3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12; here ivComicCover1 is bindings[2] and ivComicCover2 is
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BlockTutorialTile3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[8]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[11]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[10]
            );
        // Layout tags are cleared once each view is in the array; setRootTag links the root to
        // this binding.
        this.ivComicCover1.setTag(null);
        this.ivComicCover2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvReaderShip1.setTag(null);
        this.tvReaderShip2.setTag(null);
        this.tvSubTitle1.setTag(null);
        this.tvSubTitle2.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x8 is in both masks 0xa and 0xc and in the listener check,
                // so this bit alone redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true after only setPresenter, though bit 0x1 triggers no view work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 46 presenter, 17 Data1, 18 Data2. Any other id, including 19, which the three-tile
        // binding accepts, returns false and stores nothing.
        boolean variableSet = true;
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction) variable);
        }
        else if (18 == variableId) {
            setData2((jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute) variable);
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
        // No mask in executeBindings tests bit 0x1; the presenter is read only at tap time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setData2(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2) {
        this.mData2 = Data2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData1(@Nullable jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1) {
        // Example: setData1 alone leaves 0x4. 0x4 & 0xa is 0 and 0x4 & 0xc is 0x4, so only the
        // slot 1 views (ivComicCover1, mboundView6, tvReaderShip1, tvSubTitle1, tvTitle1) are
        // rewritten.
        this.mData1 = Data1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        // Snapshot and zero the flags under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2 = mData2;
        int data1Gender = 0;
        java.lang.String data2PvCommaedPv = null;
        java.lang.String data2SubTitle = null;
        java.lang.String data1MainImage = null;
        java.lang.String data2MainImage = null;
        java.lang.String data1MainTitle = null;
        int data2Gender = 0;
        jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1 = mData1;
        java.lang.String data2MainTitle = null;
        java.lang.String data1SubTitle = null;
        java.lang.String data1PvCommaedPv = null;

        // 0xa is Data2 or full rebind. A null Data2 leaves these locals at null and 0, and those
        // values are still written to slot 2's views below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Data2 != null) {
                    // read Data2.mainTitle
                    data2MainTitle = Data2.getMainTitle();
                    // read Data2.subTitle
                    data2SubTitle = Data2.getSubTitle();
                    // read Data2.genderResId
                    data2Gender = Data2.getGenderResId();
                    // read Data2.commaedPv()
                    data2PvCommaedPv = Data2.commaedPv();
                    // read Data2.mainImage
                    data2MainImage = Data2.getMainImage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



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
        // Each write block uses the same mask as its read block, so it writes only locals that
        // were loaded in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover1, data1MainImage);
            this.mboundView6.setImageResource(data1Gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip1, data1PvCommaedPv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle1, data1SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, data1MainTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover2, data2MainImage);
            this.mboundView12.setImageResource(data2Gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip2, data2PvCommaedPv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle2, data2SubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, data2MainTitle);
        }
        // The listeners are final, so attaching them on the full pass is enough; partial passes
        // leave them set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (mboundView1) selects Data1 and id 2 (mboundView7) selects Data2; both values are
        // read when the tap happens.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // Data1
                jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data1 = mData1;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter = mPresenter;
                // presenter.onSelectItem(Data1)
                boolean presenterOnSelectItemData1 = false;



                // With no presenter the tap is dropped; a null attribute is still passed to
                // onSelectItem.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenterOnSelectItemData1 = true;
                }
                if (presenterOnSelectItemData1) {
                    Presenter.onSelectItem(Data1);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListSelectComicInteraction Presenter = mPresenter;
                // Data2
                jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute Data2 = mData2;
                // presenter.onSelectItem(Data2)
                boolean presenterOnSelectItemData2 = false;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenterOnSelectItemData2 = true;
                }
                if (presenterOnSelectItemData2) {
                    Presenter.onSelectItem(Data2);
                }
                break;
            }
        }
    }
}
