/*
 * Concrete binding for the serial section list. The constructor maps the layout's views into an
 * array, wires in the included header binding and a click callback, then calls invalidateAll so
 * the first pass binds everything. setData and setInteraction store their value, set a dirty bit
 * (0x2 for data, 0x1 for interaction) and request a rebind. executeBindings later swaps the flags
 * out under the lock, pushes data into the header and puts the click listener on the text view.
 * Clicks arrive through _internalCallbackOnClick, which reads the current fields at the moment of
 * the click.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class V5ListSerialSectionListBindingImpl extends V5ListSerialSectionListBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root at slot 0 includes v5_list_serial_section_header, and that
        // binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"v5_list_serial_section_header"},
            new int[] {2},
            new int[] {R.layout.v5_list_serial_section_header});

        sViewsWithIds = new android.util.SparseIntArray();
        // llSerialList has an id but no expressions, so it only needs its slot, 3, filled for the
        // base constructor field.
        sViewsWithIds.put(R.id.llSerialList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionHeaderBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public V5ListSerialSectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns four entries: the root LinearLayout, the
        // TextView, the header binding and llSerialList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V5ListSerialSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView01 = (jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionHeaderBinding) bindings[2];
        // Registers the included header as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, invalidates the header and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone passes both tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the included header's are set.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither branch returns false, so the caller can tell the variable does
        // not belong to this layout.
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            // No test in executeBindings looks at 0x1 alone. The click callback reads mInteraction
            // when it fires, so a new interaction takes effect on the next click without any view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding shares the lifecycle owner set on this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction interaction = mInteraction;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection data = mData;
        // 0x6 covers data (0x2) or full refresh (0x4). For example, after only setData the flags
        // are 0x2: the header gets the new data, but the 0x4 branch below is skipped and the
        // listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setData(data);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
        // Runs the header's pending bindings now, so it shows the data passed above in this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // interaction
        jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction interaction = mInteraction;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection data = mData;
        // interaction != null
        boolean interactionJavaLangObjectNull = false;



        // With no interaction set, a click does nothing; data may be null and is passed on as it
        // is.
        interactionJavaLangObjectNull = (interaction) != (null);
        if (interactionJavaLangObjectNull) {




            interaction.onSelectItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
