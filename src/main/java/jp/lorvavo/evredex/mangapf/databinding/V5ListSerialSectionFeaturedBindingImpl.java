/*
 * Binds the featured serial section: a root LinearLayout that holds an included section header and
 * a recycler view. Only the data variable drives views. setData marks bit 0x2, and executeBindings
 * forwards the section to the header binding and then flushes it. The interaction is only stored
 * for getInteraction. Bit 0x4 means a full refresh; invalidateAll sets it, and the constructor
 * calls invalidateAll.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection;
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction;

public class V5ListSerialSectionFeaturedBindingImpl extends V5ListSerialSectionFeaturedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the included header binding and 2 is the recycler view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"v5_list_serial_section_header"},
        new int[] {1},
        new int[] {R.layout.v5_list_serial_section_header});
    sViewsWithIds = new SparseIntArray();
    // The recycler has an id but no expressions, so it is mapped by id into slot 2.
    sViewsWithIds.put(R.id.rvFeaturedSerialComics, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final V5ListSerialSectionHeaderBinding mboundView01;

  private long mDirtyFlags = -1L;

  public V5ListSerialSectionFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private V5ListSerialSectionFeaturedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    this.mboundView01 = (V5ListSerialSectionHeaderBinding) bindings[1];
    // Makes the header a child binding of this one.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so the first pass forwards the data to the header even when
    // setData was never called; in that case the header gets null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the full-refresh bit. It replaces any earlier flags, and executeBindings tests
          // it through the 0x6 mask.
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
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (31 == variableId) {
      setInteraction((HomeItemSectionHeaderInteraction) variable);
    }

    else if (16 == variableId) {
      setData((SerialTopSection) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInteraction(@Nullable HomeItemSectionHeaderInteraction Interaction) {
    // Stores the value only: no dirty bit, notification or rebind follows. executeBindings never
    // passes it on, so this class leaves the header's own interaction unset.
    this.mInteraction = Interaction;
  }

  @Override
  public void setData(@Nullable SerialTopSection Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change notification returns false.
    switch (localFieldId) {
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
    SerialTopSection Data = mData;
    // 0x6 means a data change or a full refresh; a null section is forwarded as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      mboundView01.setData(Data);
    }
    // Runs the header's pending bindings right away, so its views show the new section in the same
    // pass.
    executeBindingsOn(mboundView01);
  }
}
