/*
 * Concrete binding for the serial scroll banner, where one cover image view at the root shows
 * data.mainImage and passes clicks to the interaction. Setters record a dirty bit and request a
 * rebind; executeBindings later takes and clears the bits under the object lock and updates only
 * what those bits touch. Bit 0x4 marks a full refresh set by invalidateAll, which the constructor
 * calls so the first pass installs the click listener and loads the image. The click callback
 * reads the current fields when the click happens, so a new interaction needs no view update.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class V5BlockTopSerialScrollBannerBindingImpl extends V5BlockTopSerialScrollBannerBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no id-only views to map.
     */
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
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public V5BlockTopSerialScrollBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into an array of size 1, and index 0 is
        // the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private V5BlockTopSerialScrollBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[0];
        // The tag was needed only to find the view during mapping, so clearing it leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        // Links root to this binding so later bind calls on root return this same object.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already covers both variables and the
                // listener, so earlier partial bits add nothing.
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
        // Any other id returns false so the caller can tell this layout does not declare that
        // variable.
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // Bit 0x1 is in neither executeBindings mask, so a new interaction alone changes no
            // view, and the click callback picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are watched (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter called during this pass marks its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
        java.lang.String dataMainImage = null;

        // Mask 0x6 matches a data change (0x2) or a full refresh (0x4); after setData the flags
        // are 0x2, so the image reloads but the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, dataMainImage stays null and loadImage receives null.
                if (data != null) {
                    // read data.mainImage
                    dataMainImage = data.mainImage;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView0, dataMainImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // interaction
        jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction interaction = mInteraction;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute data = mData;
        // interaction != null
        boolean interactionJavaLangObjectNull = false;



        // Only the interaction is checked; data may still be null and is passed on as it is.
        interactionJavaLangObjectNull = (interaction) != (null);
        if (interactionJavaLangObjectNull) {




            interaction.onComicSelected(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interaction
        flag 1 (0x2L): data
    flag mapping end*/
}
