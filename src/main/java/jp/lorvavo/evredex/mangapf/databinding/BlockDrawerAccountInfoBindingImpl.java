/*
 * Concrete binding for the drawer account-info layout. It locates seven views and stores the
 * Profile and registered values, but binds no expressions to them. The six child views are found
 * by id through sViewsWithIds and passed to the parent constructor; the root LinearLayout sits at
 * index 0. Setting a variable only stores it, so executeBindings has nothing to write and just
 * clears the dirty flags.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class BlockDrawerAccountInfoBindingImpl extends BlockDrawerAccountInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id is mapped to its slot in the bindings array, and mapBindings puts the view with
    // that id at that index. The constructor's casts depend on the same indices, for example
    // tvConnectId at 6 and tvMid at 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 1);
    sViewsWithIds.put(R.id.ivAccountLinked, 2);
    sViewsWithIds.put(R.id.tvAccountInfo, 3);
    sViewsWithIds.put(R.id.tvRegisterAccount, 4);
    sViewsWithIds.put(R.id.tvMid, 5);
    sViewsWithIds.put(R.id.tvConnectId, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BlockDrawerAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BlockDrawerAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not the indices, so
    // bindings[6] is passed before bindings[5].
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. Because executeBindings only clears the flags, the pass
        // requested here leaves the views unchanged.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 52 selects the registered variable and id 16 the data variable; any other id returns
      // false.
      if (52 == variableId) {
        setRegistered((Boolean) variable);
      }
      else if (16 == variableId) {
        setData((jp.lorvavo.evredex.mangapf.presenters.login.model.Profile) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only the value is stored: no dirty bit is set, no rebind is requested and nothing is
   * registered for changes.
   */
  @Override
  public void setRegistered(@Nullable Boolean Registered) {
    this.mRegistered = Registered;
  }

  @Override
  public void setData(@Nullable jp.lorvavo.evredex.mangapf.presenters.login.model.Profile Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((jp.lorvavo.evredex.mangapf.presenters.login.model.Profile) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(jp.lorvavo.evredex.mangapf.presenters.login.model.Profile Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * All pending bits are cleared under the lock, so hasPendingBindings returns false after a pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): registered
      flag 2 (0x4L): null
  flag mapping end*/
}
