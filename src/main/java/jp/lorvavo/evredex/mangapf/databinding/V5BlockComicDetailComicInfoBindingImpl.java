/*
 * Binds the summary, author and publisher of a ComicDetailAttributes to three text views. Four
 * further views (textView24, textView29, textView31 and the tag FlexboxLayout) are only held for
 * outside use. setData registers the object in observed slot 0 and sets bit 0x1. A whole-object
 * change notification from the object sets the same bit through onChangeData. executeBindings,
 * gated on 0x1 or the initial bit 0x2, reads all three strings and writes them in one step.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class V5BlockComicDetailComicInfoBindingImpl extends V5BlockComicDetailComicInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no bound expression, so they are located by id into slots 4 to 7.
        sViewsWithIds.put(R.id.textView24, 4);
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.textView31, 6);
        sViewsWithIds.put(R.id.fblTagList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V5BlockComicDetailComicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the three bound texts at 1 to 3, and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V5BlockComicDetailComicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, used by updateRegistration(0, ...). Slot 1 goes to textView25
        // (summary), slot 2 to textView30 (author) and slot 3 to textView32 (publisher).
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView25.setTag(null);
        this.textView30.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-pass bit. Because mask 0x3 includes it, the first pass writes all three
                // texts even with data still null.
                mDirtyFlags = 0x2L;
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
        if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data) {
        // Switches observation of slot 0 from the previous object to this one before storing it,
        // so notifications from the old object stop marking this binding dirty.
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Data, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the data bit. Notifications naming a
        // specific property return false and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes dataValue = mData;
        java.lang.String dataAuthor = null;
        java.lang.String dataSummary = null;
        java.lang.String dataPublisher = null;

        // Example: after a whole-object notification, the mask is 0x1, and 0x1 & 0x3 = 0x1, so all
        // three getters run and all three texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all three strings stay null and the three texts are set from
                // null.
                if (dataValue != null) {
                    // read Data.author
                    dataAuthor = dataValue.getAuthor();
                    // read Data.summary
                    dataSummary = dataValue.getSummary();
                    // read Data.publisher
                    dataPublisher = dataValue.getPublisher();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, dataSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, dataPublisher);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
