/*
 * Concrete binding for comic_guide_snackbar that shows the data's title and icon and routes two
 * button clicks to the presenter. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock. It fills the image and text when
 * the data bit or the full-refresh bit is set, and attaches the click listeners only on a full
 * refresh. Each click arrives at _internalCallbackOnClick with the source number its listener was
 * built with, and the presenter is read at that moment.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComicGuideSnackbarBindingImpl extends ComicGuideSnackbarBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views here, so all five binding slots come from
    // tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.Button mboundView3;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback83;
  @NonNull
  private final android.view.View.OnClickListener mCallback82;

  public ComicGuideSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ComicGuideSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
        );
    this.btnCancel.setTag(null);
    this.ivComicCover.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback83 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
    mCallback82 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit survives. It is the only bit that attaches the listeners, and
        // it is also part of the 0x6 mask for the content.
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
    // Unknown IDs return false, and a value of the wrong type for a known ID fails the cast.
    if (46 == variableId) {
      setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction) variable);
    }
    else if (16 == variableId) {
      setData((jp.lorvavo.evredex.mangapf.model.screen.com.GuideSnackBarInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // The presenter bit gates nothing in executeBindings, because clicks read mPresenter
      // directly. Setting it still schedules a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.GuideSnackBarInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing happen together, so a setter racing with this pass leaves its bit for
      // the next one.
      mDirtyFlags = 0;
    }
    jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction presenter = mPresenter;
    jp.lorvavo.evredex.mangapf.model.screen.com.GuideSnackBarInfo data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataIconUrl = null;

    // Mask 0x6 is the data bit plus full refresh. With null data both strings stay null and are
    // passed on as null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.iconUrl
          dataIconUrl = data.getIconUrl();
        }
    }
    // The listeners are attached once per full refresh. They need no re-attaching when the
    // presenter changes, because they look it up on every click.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnCancel.setOnClickListener(mCallback83);
      this.mboundView3.setOnClickListener(mCallback82);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover, dataIconUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reading the field at click time means the latest presenter handles the click, and a null
    // presenter makes the click do nothing.
    jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    // Any source number other than 1 or 2 matches no case and is ignored.
    switch(sourceId) {
      case 2: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onCancel();
        }
        break;
      }
      case 1: {
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onAction();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
