/*
 * Connects a snackbar layout to a SnackBarInfo and a SnackBarInteraction through a bit mask of
 * pending changes. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings later takes and clears the mask under the instance lock, then pushes the message
 * text, action text, icon and visibilities into the views. Click listeners are attached only on
 * the full rebind that invalidateAll schedules, and each click looks up the presenter at that
 * moment, so swapping the presenter needs no view update.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

/**
 * Implements the listener interface so both click listeners report to _internalCallbackOnClick
 * with a source id that tells the views apart.
 */
public class MySnackbarBindingImpl extends MySnackbarBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no extra views looked up
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public MySnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views collected into the array; indices 1, 3 and 4 become the
        // base class's public view fields, while 0 and 2 stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MySnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sbCloseBtn.setTag(null);
        this.textView2.setTag(null);
        this.tvSnackBarMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        // Ends construction by replacing the all-ones initial mask with the full-rebind bit, so
        // the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it is the only bit that attaches listeners, and the
                // 0x6 mask also treats it like a data change.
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
        // 46 and 16 are the ids for presenter and data; any other id changes nothing and returns
        // false.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo) variable);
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
            // 0x1 marks a presenter change; no view update tests this bit, because clicks read
            // mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks a data change and falls inside the 0x6 mask that drives every text, icon
            // and visibility update.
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
            // Copying and then zeroing under the lock means a setter that runs during the rest of
            // this pass sets a fresh bit, and the next pass picks it up rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction Presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo Data = mData;
        java.lang.String dataActionMessage = null;
        java.lang.String dataMessage = null;
        boolean dataActionMessageNull = false;
        int dataIconId = 0;
        int VUtilsSnackBarActionVISIBLEVUtilsSnackBarActionGONE = 0;
        boolean dataIconIdM1 = false;
        int VUtilsSnackBariconVISIBLEVUtilsSnackBariconGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null Data leaves actionMessage null and iconId 0, so the action views are
                // hidden while the icon stays visible with resource id 0.
                if (Data != null) {
                    // read Data.actionMessage
                    dataActionMessage = Data.getActionMessage();
                    // read Data.iconId
                    dataIconId = Data.getIconId();
                    // read Data.message
                    dataMessage = Data.getMessage();
                }


                // read Data.actionMessage == null
                dataActionMessageNull = (dataActionMessage) == (null);
                // read Data.iconId == -1
                dataIconIdM1 = (dataIconId) == (-1);
            // Example: actionMessage "Retry" with iconId -1 makes the close button and action text
            // VISIBLE and the icon GONE, while a null actionMessage hides both action views.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataActionMessageNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIconIdM1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read Data.actionMessage == null ? View.GONE : View.VISIBLE
                VUtilsSnackBarActionVISIBLEVUtilsSnackBarActionGONE = ((dataActionMessageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Data.iconId == -1 ? View.GONE : View.VISIBLE
                VUtilsSnackBariconVISIBLEVUtilsSnackBariconGONE = ((dataIconIdM1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(VUtilsSnackBariconVISIBLEVUtilsSnackBariconGONE);
            // The icon id is passed on even when the icon is hidden, including -1.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setImageResource(this.mboundView2, dataIconId);
            this.sbCloseBtn.setVisibility(VUtilsSnackBarActionVISIBLEVUtilsSnackBarActionGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataActionMessage);
            this.textView2.setVisibility(VUtilsSnackBarActionVISIBLEVUtilsSnackBarActionGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnackBarMessage, dataMessage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full rebind; the listener objects are final, so later
            // data changes never need to reattach them.
            this.sbCloseBtn.setOnClickListener(mCallback70);
            this.textView2.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // With a null presenter the click does nothing, in this case and in case 2.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onCancel();
                }
                break;
            }
            case 2: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
