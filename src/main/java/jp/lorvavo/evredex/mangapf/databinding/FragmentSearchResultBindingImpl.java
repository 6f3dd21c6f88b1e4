/*
 * Fills the search result header from three variables. title goes into tvSearchCondition, and
 * subTitle goes into tvSearchResultCount, which is hidden whenever subTitle is null. A click on
 * the image at slot 3 calls back() on the presenter. The setters set dirty bits, and
 * executeBindings applies only the views whose bits, or the invalidate bit 0x8, are set.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 4 to 9 are views found by id, while slots 1 to 3 are the tagged views that get
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.spnSearchResultOrder, 4);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.stlTab, 5);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.vpComicListSwipable, 6);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.vpComicListNonSwipable, 7);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.rvSearchResult, 8);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.flAdFrame, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: the root, three tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so only the setters mark anything
        // dirty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (jp.lorvavo.evredex.mangapf.view.NonSwipeableViewPager) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSearchCondition.setTag(null);
        this.tvSearchResultCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for work that depends on no variable, and the masks 0x8, 0x9 and
                // 0xc all include it, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings, so only this binding's own bits count.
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
        // Ids 67, 46 and 71 select subTitle, presenter and title. Any other id returns false.
        if (67 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction) variable);
        }
        else if (71 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * No view reads presenter during executeBindings; the click callback reads mPresenter when the
     * click happens, so bit 0x2 only schedules a pass.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction presenter = mPresenter;
        java.lang.String title = mTitle;
        int subTitleViewVISIBLEViewGONE = 0;
        boolean subTitleObjectsubTitleInt0 = false;

        // Visibility is worked out only when subTitle (0x1) or the invalidate bit (0x8) is set.
        if ((dirtyFlags & 0x9L) != 0) {


            // read subTitle == null
            subTitleObjectsubTitleInt0 = subTitle == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(subTitleObjectsubTitleInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read subTitle == null ? View.GONE : View.VISIBLE
            subTitleViewVISIBLEViewGONE = ((subTitleObjectsubTitleInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // 0xc is title's bit 0x4 plus 0x8. For example, setTitle alone leaves 0x4. Since 0x4 & 0xc
        // is non-zero, the condition text updates, but 0x4 & 0x9 is zero, so the result count is
        // left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchCondition, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility are set together, so a null subtitle clears the text and hides
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchResultCount, subTitle);
            this.tvSearchResultCount.setVisibility(subTitleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter is read at click time, and a null presenter makes the click do nothing.
        jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): presenter
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): subTitle == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): subTitle == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
