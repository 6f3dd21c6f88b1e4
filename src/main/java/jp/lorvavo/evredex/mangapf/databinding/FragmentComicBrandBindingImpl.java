/*
 * Implements the fragment_comic_brand binding with dirty-bit tracking. The constructor maps four
 * views, keeps the RecyclerView at slot 3, clears the view tags, creates a click callback and
 * marks everything for rebinding. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies the property id and requests a rebind. executeBindings reads and clears the bits under
 * a lock, then updates only the views that depend on the changed values. A click on the image view
 * calls presenter.back() when a presenter is set.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class FragmentComicBrandBindingImpl extends FragmentComicBrandBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView's id to slot 3, which is why the constructor casts bindings[3] to
        // RecyclerView.
        sViewsWithIds.put(R.id.rvComicBrand, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback74;

    public FragmentComicBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of four slots (indexes 0 to 3) from the root, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentComicBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the view during mapping; the same applies to the next two
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every update runs, because each mask in executeBindings
                // (0x18, 0x11, 0x14 and 0x10) includes that bit, e.g. 0x10 & 0x11 = 0x10, which is
                // nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No contained bindings exist here, so pending work depends only on this binding's own
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The (int) cast unboxes the argument, so passing null throws NullPointerException and
            // passing a non-Integer throws ClassCastException.
            setBackgroundColor((int) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction) variable);
        }
        else if (68 == variableId) {
            setTextColor((int) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x1 triggers only the mask 0x11 in executeBindings, so a background change
            // retints the root layout and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind is scheduled rather than run here, so several setter calls in a row merge
        // into a single executeBindings pass.
        super.requestRebind();
    }
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenTab Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed to super is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setter that runs during
            // this pass sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = mBackgroundColor;
        jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction presenter = mPresenter;
        int textColor = mTextColor;
        jp.lorvavo.evredex.mangapf.model.screen.label.LabelScreenTab data = mData;
        java.lang.String dataText = null;

        if ((dirtyFlags & 0x18L) != 0) {
                // A null data object leaves dataText null, and the text view is then set to null
                // text.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTintColor(this.mboundView0, backgroundColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener depends on no variable, so it is attached only on a full invalidate;
            // the presenter is read when the click happens, not here.
            this.mboundView1.setOnClickListener(mCallback74);
        }
        // For example, setTextColor sets 0x4; 0x4 & 0x14 is nonzero, so both the icon tint and the
        // text color update, while 0x4 & 0x11 is zero, so the background is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTintColor(this.mboundView1, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.mboundView2, textColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataText);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // With no presenter set, the click does nothing.
            presenter.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): presenter
        flag 2 (0x4L): textColor
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
