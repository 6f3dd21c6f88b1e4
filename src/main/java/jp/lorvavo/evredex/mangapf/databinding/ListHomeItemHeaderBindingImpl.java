/*
 * Concrete binding for the home section header. It turns a SectionHeader into title and subtitle
 * text, black or white tints for texts and icons, and visibilities for the icon, a fallback view
 * and a more row, and routes clicks on that row to the presenter. setData and setPresenter store
 * the value, set a dirty bit and request a rebind. executeBindings snapshots and clears the bits
 * and applies only the views they cover. The dirty word is guarded by synchronizing on this, while
 * the click path reads the fields directly.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class ListHomeItemHeaderBindingImpl extends ListHomeItemHeaderBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ListHomeItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListHomeItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, 4 the subtitle and 3 the title; slots 0, 2, 5, 6 and 7 are kept as
        // private views below, eight slots in all.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivSectionTitleIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSectionSubTitle.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists so that the first executeBindings, which sees bit 0x4,
        // can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it passes both the 0x6 mask for data-driven views
                // and the 0x4 check that attaches the click listener.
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
        // 46 selects the presenter and 16 the data; the setters announce the same ids through
        // notifyPropertyChanged.
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 falls outside every mask tested in executeBindings, because the click
            // handler reads mPresenter itself when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new header redraws every text, color and
            // visibility in one pass.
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
        // Copying and clearing the flags under the same lock means a setter running after this
        // block marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction presenter = mPresenter;
        jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader data = mData;
        java.lang.String dataNextScheme = null;
        java.lang.String dataMainTitle = null;
        java.lang.String dataSubTitle = null;
        java.lang.String dataIconImage = null;
        java.lang.String dataMoreText = null;
        boolean dataIsDark = false;
        boolean dataNextSchemeNotNull = false;
        boolean dataSubTitleNull = false;
        boolean dataIconImageNull = false;
        boolean dataIconImageEmpty = false;
        boolean dataIconImageNullOrEmpty = false;
        int tvSectionTitleColor = 0;
        int tvSectionSubTitleColor = 0;
        int ivSectionTitleIconColor = 0;
        int mboundView6Color = 0;
        int mboundView7Color = 0;
        int dataNextSchemeNotNullVISIBLEGONE = 0;
        int dataSubTitleNullGONEVISIBLE = 0;
        int dataIconImageNullOrEmptyGONEVISIBLE = 0;
        int dataIconImageNullOrEmptyVISIBLEGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null header leaves every string null and isDark false: texts go black, the
                // subtitle and more row hide, and the icon gives way to the view in slot 2.
                if (data != null) {
                    // read data.nextScheme
                    dataNextScheme = data.getNextScheme();
                    // read data.isDark
                    dataIsDark = data.isDark();
                    // read data.mainTitle
                    dataMainTitle = data.getMainTitle();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.iconImage
                    dataIconImage = data.getIconImage();
                    // read data.moreText
                    dataMoreText = data.getMoreText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsDark) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read data.nextScheme != null
                dataNextSchemeNotNull = (dataNextScheme) != (null);
                // read data.isDark ? white : black
                mboundView6Color = ((dataIsDark) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.black)));
                // Each of the five tinted views resolves white when isDark is true and black
                // otherwise, through its own context's resources.
                tvSectionTitleColor = ((dataIsDark) ? (getColorFromResource(tvSectionTitle, R.color.white)) : (getColorFromResource(tvSectionTitle, R.color.black)));
                ivSectionTitleIconColor = ((dataIsDark) ? (getColorFromResource(ivSectionTitleIcon, R.color.white)) : (getColorFromResource(ivSectionTitleIcon, R.color.black)));
                mboundView7Color = ((dataIsDark) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.black)));
                tvSectionSubTitleColor = ((dataIsDark) ? (getColorFromResource(tvSectionSubTitle, R.color.white)) : (getColorFromResource(tvSectionSubTitle, R.color.black)));
                // read data.subTitle == null
                dataSubTitleNull = (dataSubTitle) == (null);
                // read data.iconImage == null
                dataIconImageNull = (dataIconImage) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // Records which side of the nextScheme test was taken, in the same way as the
                // isDark bits above.
                if(dataNextSchemeNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSubTitleNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIconImageNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read data.nextScheme != null ? View.VISIBLE : View.GONE
                dataNextSchemeNotNullVISIBLEGONE = ((dataNextSchemeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.subTitle == null ? View.GONE : View.VISIBLE
                dataSubTitleNullGONEVISIBLE = ((dataSubTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x2000 is set above only when data was dirty and iconImage is non-null, so the
        // length check runs just for a present string.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read data.iconImage.length() == 0
                dataIconImageEmpty = ((dataIconImage != null) ? (dataIconImage.length()) : (0)) == 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // read data.iconImage == null || data.iconImage.length() == 0
                dataIconImageNullOrEmpty = ((dataIconImageNull) ? (true) : (dataIconImageEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIconImageNullOrEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
                dataIconImageNullOrEmptyGONEVISIBLE = ((dataIconImageNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                dataIconImageNullOrEmptyVISIBLEGONE = ((dataIconImageNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // setImageTintList exists only from API 21, so on older builds both icons keep their
            // own color while the texts are still recolored.
            if (getBuildSdkInt() >= 21) {

                        ivSectionTitleIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivSectionTitleIconColor));
                        mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView7Color));
            }

            this.ivSectionTitleIcon.setVisibility(dataIconImageNullOrEmptyGONEVISIBLE);
            // The path is handed to ViewBindAdapter.loadImage even when null or empty; in that
            // case the icon has just been set to GONE.
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivSectionTitleIcon,dataIconImage);
            this.mboundView2.setVisibility(dataIconImageNullOrEmptyVISIBLEGONE);
            // The more row and its label share one visibility, shown only when nextScheme is
            // non-null.
            this.mboundView5.setVisibility(dataNextSchemeNotNullVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMoreText);
            this.mboundView6.setTextColor(mboundView6Color);
            this.mboundView6.setVisibility(dataNextSchemeNotNullVISIBLEGONE);
            // The subtitle text is set even when null; the visibility below hides the view in that
            // case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionSubTitle, dataSubTitle);
            this.tvSectionSubTitle.setTextColor(tvSectionSubTitleColor);
            this.tvSectionSubTitle.setVisibility(dataSubTitleNullGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, dataMainTitle);
            this.tvSectionTitle.setTextColor(tvSectionTitleColor);
        }
        // Attached only on a full refresh, not on data or presenter changes, because the listener
        // reads both fields itself on every tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader data = mData;
        // presenter != null
        boolean pRESENTERJavaLangObjectNull = false;



        // Reads presenter and data at tap time, so a presenter set after binding still gets the
        // click; without one the tap is dropped, and the data passed on may be null.
        pRESENTERJavaLangObjectNull = (presenter) != (null);
        if (pRESENTERJavaLangObjectNull) {



            presenter.onSelectItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
