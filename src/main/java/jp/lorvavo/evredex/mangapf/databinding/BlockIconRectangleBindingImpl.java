/*
 * Binds an Attribute and a SectionHeader onto the comic-icon block and sends taps on the block to
 * the presenter. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then updates only the view groups whose bits are set. Data bits refresh
 * the image, the counts and the title, section bits recolour the three text views, and the
 * full-rebind bit also attaches the click listener. The click path reads mPresenter and mData at
 * tap time through mCallback20, so a new presenter needs no rebind.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;

public class BlockIconRectangleBindingImpl extends BlockIconRectangleBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // rb_rating has an id but no bound value, so mapBindings finds it by id at slot 5. For that
    // reason it is not among the views whose tags are cleared below.
    sViewsWithIds.put(R.id.rb_rating, 5);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  /**
   * mapBindings fills six slots: 0 is the root RelativeLayout, 1 the thumbnail, 2 the title, 3 the
   * reader-count text, 4 the share-count text and 5 the rating bar.
   */
  public BlockIconRectangleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BlockIconRectangleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RatingBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.ivThumbnail.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.rvBlockComicRectangle.setTag(null);
    this.tvTitle.setTag(null);
    // After the root tag is set, the callback created next with source id 1 sends clicks to
    // _internalCallbackOnClick on this binding.
    setRootTag(root);
    // listeners
    mCallback20 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that attaches the click listener. The listener is therefore set on
        // the first pass and after each invalidateAll, not on every data change.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Ids 46, 60 and 16 map to presenter, sectionData and data; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (46 == variableId) {
        setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction) variable);
      }
      else if (60 == variableId) {
        setSectionData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
      }
      else if (16 == variableId) {
        setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * This sets bit 0x2, but no mask in executeBindings includes that bit, so the rebind it requests
   * changes no view. The click handler reads the new presenter directly.
   */
  @Override
  public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  /**
   * Unlike data, the section header is not registered for changes, so only a new setSectionData
   * call recolours the texts.
   */
  @Override
  public void setSectionData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader SectionData) {
    this.mSectionData = SectionData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  /**
   * The Attribute is registered in slot 0 before it is stored, so whole-object change
   * notifications from it set bit 0x1 through onChangeData.
   */
  @Override
  public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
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
        return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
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
    // Taking a snapshot and clearing under the lock keeps any bits set during this pass for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
    jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader sectionData = mSectionData;
    int attributeLabelTextColorSectionDataIsDarkRgbWhiteColorRgbBlack = 0;
    java.lang.String dataTitle = null;
    jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
    int tvTitleAndroidColorSectionDataIsDarkRgbWhiteColorRgbBlack = 0;
    java.lang.String readerCount = null;
    java.lang.String dataMainImage = null;
    java.lang.Long dataShareCount = null;
    int mboundView3AndroidColorSectionDataIsDarkRgbWhiteColorRgbBlack = 0;
    java.lang.String dataShareCountToString = null;

    // 0xc is the section bit 0x4 plus the full-rebind bit 0x8. A null sectionData counts as not
    // dark, so the texts turn black. Each colour is resolved from resources through the view it
    // will be applied to.
    if ((dirtyFlags & 0xcL) != 0) {


      // read sectionData.isDark
      boolean sectionDataIsDark = false;
        if (sectionData != null) {
          sectionDataIsDark = sectionData.isDark();
        }
      // The branch bits added here only mark the local copy with the colour choice that was made.
      if((dirtyFlags & 0xcL) != 0) {
        if(sectionDataIsDark) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
      }
      // read sectionData.isDark ? @color/white : @color/black
      attributeLabelTextColorSectionDataIsDarkRgbWhiteColorRgbBlack = ((sectionDataIsDark) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.black)));
      // read sectionData.isDark ? @color/white : @color/black
      tvTitleAndroidColorSectionDataIsDarkRgbWhiteColorRgbBlack = ((sectionDataIsDark) ? (getColorFromResource(tvTitle, R.color.white)) : (getColorFromResource(tvTitle, R.color.black)));
      // read sectionData.isDark ? @color/white : @color/black
      mboundView3AndroidColorSectionDataIsDarkRgbWhiteColorRgbBlack = ((sectionDataIsDark) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.black)));
    }
    // 0x9 is the data bit 0x1 plus 0x8. The share count is a Long turned into its plain decimal
    // string, so 1200 becomes "1200" with no separators. A null count leaves the text null.
    if ((dirtyFlags & 0x9L) != 0) {



        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.shareCount
          dataShareCount = data.getShareCount();
          // read data.mainImage
          dataMainImage = data.getMainImage();
        }


        // read data.shareCount.toString()
        if (dataShareCount != null) {
          dataShareCountToString = (dataShareCount).toString();
        }
    }
    // The reader count is read through commaedReaderCount rather than a plain getter, and its
    // format comes from Attribute.
    if ((dirtyFlags & 0x9L) != 0) {

          if (data != null) {
            // read data.commaedReaderCount
            readerCount = data.commaedReaderCount();
          }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // setContentDescription needs API level 4, so the title is set as the thumbnail's
      // description only on those builds.
      if(getBuildSdkInt() >= 4) {
        this.ivThumbnail.setContentDescription(dataTitle);
      }
      jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivThumbnail, dataMainImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, readerCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataShareCountToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
    // The colours resolved above are applied only when the section bit or the full-rebind bit is
    // set. For example, isDark true makes the reader count, the share count and the title white.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView3.setTextColor(mboundView3AndroidColorSectionDataIsDarkRgbWhiteColorRgbBlack);
      this.mboundView4.setTextColor(attributeLabelTextColorSectionDataIsDarkRgbWhiteColorRgbBlack);
      this.tvTitle.setTextColor(tvTitleAndroidColorSectionDataIsDarkRgbWhiteColorRgbBlack);
    }
    // mCallback20 is final, so attaching it once per full rebind is enough.
    if ((dirtyFlags & 0x8L) != 0) {

      this.rvBlockComicRectangle.setOnClickListener(mCallback20);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter
    jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
    // data
    jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // sourceId is not checked because mCallback20 is the only callback. The presenter and data are
    // read at tap time, and a tap with no presenter does nothing.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {



      // data is null if setData was never called or was given null, and it is passed on as it is.
      presenter.onSelectItem(data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): presenter
      flag 2 (0x4L): sectionData
      flag 3 (0x8L): null
      flag 4 (0x10L): sectionData.isDark ? @color/white : @color/black
      flag 5 (0x20L): sectionData.isDark ? @color/white : @color/black
      flag 6 (0x40L): sectionData.isDark ? @color/white : @color/black
      flag 7 (0x80L): sectionData.isDark ? @color/white : @color/black
      flag 8 (0x100L): sectionData.isDark ? @color/white : @color/black
      flag 9 (0x200L): sectionData.isDark ? @color/white : @color/black
  flag mapping end*/
}
