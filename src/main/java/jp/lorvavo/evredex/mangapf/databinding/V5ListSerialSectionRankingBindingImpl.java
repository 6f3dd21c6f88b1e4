/*
 * Concrete binding for the ranking section. The constructor collects six views, clears their tags
 * and calls invalidateAll so the first pass binds everything. setData records dirty bit 0x2 and
 * requests a rebind. executeBindings reads data.icon and data.mainTitle, loads the icon through
 * ViewBindAdapter.loadImage, sets the title text, and shows one of two views: the icon or the
 * plain View in slot 2, never both. setPresenter only stores its value.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class V5ListSerialSectionRankingBindingImpl extends V5ListSerialSectionRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has plain views to place.
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry ids but no expressions; their slots, 4 and 5, only feed the base
        // constructor fields.
        sViewsWithIds.put(R.id.rgSerialRankingSort, 4);
        sViewsWithIds.put(R.id.rvRankingSerialComics, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public V5ListSerialSectionRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root LinearLayout 0, icon 1, plain View 2, title 3, radio group 4,
        // RecyclerView 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V5ListSerialSectionRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivSectionTitleIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the views are bound even if
        // setData is never called. With null data the icon is hidden, the slot-2 view is shown and
        // the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test, which is the only gate in executeBindings.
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
        // Unknown ids return false, so the caller can tell the variable belongs to another layout.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction Presenter) {
        // No view in executeBindings depends on the presenter, so storing it is all this setter
        // does.
        this.mPresenter = Presenter;
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data-driven views dirty; the OR keeps any 0x4 that is already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps any setData call made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection data = mData;
        java.lang.String dataIcon = null;
        java.lang.String dataMainTitle = null;
        boolean dataIconNull = false;
        int dataIconJavaLangStringLength = 0;
        boolean dataIconJavaLangStringLengthInt0 = false;
        boolean dataIconNullOrEmpty = false;
        int dataIconNullOrEmptyViewGONEViewVISIBLE = 0;
        int dataIconNullOrEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // Null data leaves dataIcon and dataMainTitle null, and a null icon is then
                // treated the same as an empty one.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.icon;
                    // read data.mainTitle
                    dataMainTitle = data.mainTitle;
                }


                // read data.icon == null
                dataIconNull = (dataIcon) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIconNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIconNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.icon.length()
                dataIconJavaLangStringLength = (dataIcon != null) ? (dataIcon.length()) : 0;



                // read data.icon.length() == 0
                dataIconJavaLangStringLengthInt0 = (dataIconJavaLangStringLength) == (0);


                // read data.icon == null ? true : data.icon.length() == 0
                dataIconNullOrEmpty = (dataIconNull) ? (true) : (dataIconJavaLangStringLengthInt0);
                // read data.icon is null or empty ? View.GONE : View.VISIBLE
                dataIconNullOrEmptyViewGONEViewVISIBLE = ((dataIconNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.icon is null or empty ? View.VISIBLE : View.GONE
                dataIconNullOrEmptyViewVISIBLEViewGONE = ((dataIconNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both visibility values come from the same null-or-empty test. An icon of "" has length
        // 0, so the icon becomes GONE and the slot-2 view VISIBLE; any non-empty string gives the
        // reverse.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivSectionTitleIcon.setVisibility(dataIconNullOrEmptyViewGONEViewVISIBLE);
            // loadImage is called even when the icon is null or empty; in that case the icon view
            // has just been set to GONE.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivSectionTitleIcon, dataIcon);
            this.mboundView2.setVisibility(dataIconNullOrEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, dataMainTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
