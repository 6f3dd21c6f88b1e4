/*
 * Binds the comic detail fragment's layout to five variables: an interaction handler, a
 * last-reading value, comic meta, detail data and a has-next flag. It passes them on to two nested
 * bindings. One is the header layout included in the collapsing toolbar layout, and the other is
 * the add-to-list block included in a RelativeLayout. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, sends only the changed values to the nested bindings, and runs the nested bindings'
 * pending work in the same pass. comicMeta and data are also observed, so a change that either
 * object reports with field id 0 marks its bit dirty again. A click on ivBack2 reaches the
 * interaction's close handler through mCallback1.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentComicDetailBindingImpl extends FragmentComicDetailBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view at slot 1 (the collapsing toolbar layout, later toolbarLayout) hosts the header
        // include, and that include's binding is stored in slot 4, which is read as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"v5_comic_detail_header"},
            new int[] {4},
            new int[] {jp.lorvavo.evredex.mangapf.R.layout.v5_comic_detail_header});
        // The RelativeLayout at slot 3 hosts the add-to-list include, and that include's binding
        // is stored in slot 5, which is read as mboundView5.
        sIncludes.setIncludes(3, 
            new String[] {"v5_block_comic_detail_add_to_mylist"},
            new int[] {5},
            new int[] {jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_add_to_mylist});
        // Views that are looked up by id rather than by tag, each mapped to its slot from 6 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.mainAppBar, 6);
        sViewsWithIds.put(com.pushwoosh.R.id.toolbar, 7);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.flToolbar2, 8);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.tvComicTitle, 9);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.tvComicSubTitle, 10);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.ivShare2, 11);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.stlTab, 12);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.vpComicDetailContents, 13);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.llDailyUpdateInfo, 14);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.ivThumbnail, 15);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.tvUpdateVolume, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Dereferenced without null checks in invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings, so construction relies on slot 4 holding the header binding.
     */
    @Nullable
    private final jp.lorvavo.evredex.mangapf.databinding.V5ComicDetailHeaderBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailAddToMylistBinding mboundView5;
    /**
     * A listener with source id 1 that calls back into _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentComicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the slot array; the private
        // constructor then casts each slot to its view or nested binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentComicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed variables: comicMeta is registered
        // as field 0 and data as field 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tags of the views that were found by tag, now that they are held in fields.
        this.ivBack2.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.databinding.V5ComicDetailHeaderBinding) bindings[4];
        // Makes the header binding a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailAddToMylistBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // pushes every variable, including nulls, to the nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed. 0x20 is the bit for work that depends on no
                // variable, and every mask in executeBindings includes it (for example 0x22 & 0x20
                // is non-zero), so this one bit makes every branch run.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings keep their own dirty state, so they have to be invalidated
        // separately.
        mboundView1.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if this binding or either nested binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numbered id selects one variable. An unknown id leaves the state untouched and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction) variable);
        }
        else if (35 == variableId) {
            setLastReading((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else if (26 == variableId) {
            setHasNext((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the four that follow it only record the value, set the variable's bit and
     * notify property listeners. The views change later, in executeBindings.
     */
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setLastReading(@Nullable java.lang.Integer LastReading) {
        this.mLastReading = LastReading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setComicMeta(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta ComicMeta) {
        // Moves the observer on local field 0 from the old object to the new one, so later changes
        // inside comicMeta come back through onFieldChange with id 0.
        updateRegistration(0, ComicMeta);
        this.mComicMeta = ComicMeta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // Does the same on local field 1 for data.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHasNext(@Nullable java.lang.Boolean HasNext) {
        this.mHasNext = HasNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. A result of true means a
        // dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
            case 1 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta ComicMeta, int fieldId) {
        // Only field id 0 marks comicMeta dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // Only field id 0 marks data dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction interaction = mInteraction;
        java.lang.Integer lastReading = mLastReading;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta comicMeta = mComicMeta;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        java.lang.Boolean hasNext = mHasNext;

        if ((dirtyFlags & 0x20L) != 0) {
            this.ivBack2.setOnClickListener(mCallback1);
        }
        // Each mask is one variable's bit plus 0x20. For example, setData alone leaves 0x02. Since
        // 0x02 & 0x22 is non-zero, data goes to both nested bindings, but 0x02 & 0x28 is zero, so
        // lastReading is not sent again.
        if ((dirtyFlags & 0x22L) != 0) {
                this.mboundView1.setData(data);
                this.mboundView5.setData(data);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView1.setLastReading(lastReading);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.mboundView1.setInteraction(interaction);
                this.mboundView5.setInteraction(interaction);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.mboundView1.setHasNext(hasNext);
        }
        // comicMeta goes only to the add-to-list binding, and lastReading and hasNext go only to
        // the header binding.
        if ((dirtyFlags & 0x21L) != 0) {
                this.mboundView5.setComicMeta(comicMeta);
        }
        // Runs the nested bindings now, so the included views change in the same pass as this
        // binding.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mInteraction is read at click time, and a null value makes the click do nothing.
        // sourceId is not checked, because only one callback exists.
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction interaction = mInteraction;
        // interaction != null
        boolean interactionJavaLangObjectNull = false;



        interactionJavaLangObjectNull = (interaction) != (null);
        if (interactionJavaLangObjectNull) {




            interaction.onClickCloseButton(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comicMeta
        flag 1 (0x2L): data
        flag 2 (0x4L): interaction
        flag 3 (0x8L): lastReading
        flag 4 (0x10L): hasNext
        flag 5 (0x20L): null
    flag mapping end*/
}
