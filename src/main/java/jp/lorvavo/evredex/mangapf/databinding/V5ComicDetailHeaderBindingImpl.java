/*
 * Binds the comic detail header layout to four variables: an interaction handler, a last-reading
 * position, the comic attributes and a has-next flag. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, updates only the views whose inputs changed, and flushes the two included child bindings,
 * which both receive the same attributes object. A click on button2 reaches
 * interaction.onClickReadMore through mCallback106. The bits are 0x1 banner, 0x2 data, 0x4
 * interaction, 0x8 last reading, 0x10 has-next and 0x20 full refresh.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback106 can route clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class V5ComicDetailHeaderBindingImpl extends V5ComicDetailHeaderBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the bindings array the constructor unpacks: 0 is the root, 1 and 2
        // are the frame and the button, 3 and 4 are the two included layouts, and 5 to 10 are the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The banner layout is included inside the view at index 0, and its binding is stored at
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"v5_block_comic_detail_header_banner"},
            new int[] {3},
            new int[] {jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_header_banner});
        // The serial sub-header is included inside the view at index 1, the FrameLayout, and its
        // binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"v5_block_comic_detail_sub_header_serial"},
            new int[] {4},
            new int[] {jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_sub_header_serial});
        // Views that carry ids but no binding expressions are mapped here to slots 5 to 10, so the
        // base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.icld_favorite, 5);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.clFavoriteCount, 6);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.tvFavoriteNumber, 7);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.tvFavoriteNumberUnit, 8);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.tvFavoriteLabel, 9);
        sViewsWithIds.put(jp.lorvavo.evredex.mangapf.R.id.ivFavoriteIcon, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailSubHeaderSerialBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback106;

    /**
     * mapBindings walks the inflated root once and fills an 11-element array from the two static
     * tables, and the private constructor then unpacks that array.
     */
    public V5ComicDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private V5ComicDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: slot 0 for the banner binding and slot 1
        // for the attributes object, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailHeaderBannerBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.button2.setTag(null);
        this.flComicStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailSubHeaderSerialBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // Marks a full refresh with 0x20, so the first executeBindings sets every bound property,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, so 0x20 alone stands for everything; every
        // mask tested in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh also reaches the banner and
        // sub-header views.
        icldBanner.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has any dirty bit or when either child still
            // has unflushed bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icldBanner.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one that its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction) variable);
        }
        else if (35 == variableId) {
            setLastReading((java.lang.Integer) variable);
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

    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // Only the click callback reads the interaction, and it does so at click time, so this
            // bit triggers a rebind but no mask in executeBindings tests it.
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
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // Observes the attributes object in local slot 1, so a later whole-object change
        // notification marks 0x2 through onChangeData without setData being called again.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one.
        icldBanner.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed object changed, and returning true asks the base
        // class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcldBanner((jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailHeaderBannerBinding) object, fieldId);
            case 1 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcldBanner(jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailHeaderBannerBinding IcldBanner, int fieldId) {
        // Only fieldId 0 marks a change; a notification for any other field returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction Interaction = mInteraction;
        java.lang.Integer c = mLastReading;
        java.lang.String readText = null;
        int c0Int = 0;
        boolean c0 = false;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data = mData;
        java.lang.Boolean HasNext = mHasNext;

        // 0x28 covers a last-reading change or a full refresh. safeUnbox turns a null Integer into
        // 0, so null, 0 or any negative value picks read_from_the_begining, while a value of 3,
        // for example, picks read_more.
        if ((dirtyFlags & 0x28L) != 0) {
            c0Int = androidx.databinding.ViewDataBinding.safeUnbox(c);
            c0 = c0Int > 0;
            if((dirtyFlags & 0x28L) != 0) {
                if(c0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (c0) {
                readText = button2.getResources().getString(R.string.read_more);
            } else {
                readText = button2.getResources().getString(R.string.read_from_the_begining);
            }
        }
        // 0x22 means a data change or a full refresh; both children receive the same attributes
        // object.
        if ((dirtyFlags & 0x22L) != 0) {
            this.icldBanner.setData(Data);
            this.mboundView1.setData(Data);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // c0 is reused here for the has-next value. A null Boolean unboxes to false, so the
            // button stays disabled until has-next is set to true.
            c0 = androidx.databinding.ViewDataBinding.safeUnbox(HasNext);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full refresh, which means once after
            // construction; later variable changes keep the same listener.
            this.button2.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, readText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.button2.setEnabled(c0);
        }
        // Flushes the children now, so their views update in the same pass as this layout.
        executeBindingsOn(icldBanner);
        executeBindingsOn(mboundView1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // interaction
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailHeaderInteraction interaction = mInteraction;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes data = mData;
        boolean interactionJavaLangObjectNull = false;



        // Both fields are read at click time, so the latest interaction and data are used. With no
        // interaction set the click does nothing, and a null data value is passed through
        // unchanged.
        interactionJavaLangObjectNull = (interaction) != (null);
        if (interactionJavaLangObjectNull) {




            interaction.onClickReadMore(callbackArg_0, data);
        }
    }
}
