/*
 * Binds the tutorial ranking block. It shows an Attribute's cover image, title, summary, rank text
 * and reader count, and sends clicks on the block's button to the presenter's onSelectItem.
 * Setters and changes to the observed Attribute set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits, reads the data once and writes the views. The
 * header image and the textView8 layout are only located by id and are never written.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;

public class BlockTutorialRankingBindingImpl extends BlockTutorialRankingBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views have an id but no binding expression. They take slots 7 and 8, after the bound
   * indices 0 to 6.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivComicHeader, 7);
    sViewsWithIds.put(R.id.textView8, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.Button mboundView4;

  /**
   * The bits are 0x1 for data, 0x2 for presenter and 0x4 for a full rebind; -1 marks everything
   * dirty until invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public BlockTutorialRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are nine slots: indices 0 to 6 for bound views plus the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BlockTutorialRankingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the single observed object, the Attribute at slot 0.
    super(bindingComponent, root, 1
        , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
        , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the layout tag on each bound view now that it is mapped to a field; the two id-only
    // views are left as they are.
    this.ivComicCover.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.tvComicSummary.setTag(null);
    this.tvComicTitle.setTag(null);
    this.tvRankingNumber.setTag(null);
    this.tvReaderShip.setTag(null);
    setRootTag(root);
    // listeners
    mCallback69 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone refreshes everything: 0x4 & 0x5 selects the data views, and 0x4 selects the
      // listener.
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
    // Ids 46 and 16 match the ids the setters pass to notifyPropertyChanged. Any other id returns
    // false.
    if (46 == variableId) {
      setPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction) variable);
    }
    else if (16 == variableId) {
      setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No mask in executeBindings tests 0x2. The click callback reads mPresenter when the click
      // happens, so no redraw is needed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
    // Moves the slot 0 observer to the new Attribute, so its changes reach onFieldChange.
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

  private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data,
      int fieldId) {
    // Only field id 0, a whole-object change, marks the data dirty. Any other field id returns
    // false and causes no rebind.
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
      // Zeroing under the lock lets changes made during binding set fresh bits for another pass.
      mDirtyFlags = 0;
    }
    jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
    jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataRankText = null;
    java.lang.String dataImageSetNormal = null;
    jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet dataImageSet = null;
    java.lang.String dataTutorialRankingReaderCount = null;
    java.lang.String dataSummary = null;

    // Example: after setData the flags are 0x1, and 0x1 & 0x5 is nonzero, so all five values are
    // read. With null data, every value stays null.
    if ((dirtyFlags & 0x5L) != 0) {



      if (data != null) {
        // read data.title
        dataTitle = data.getTitle();
        // read data.rankText
        dataRankText = data.getRankText();
        // read data.tutorialRankingReaderCount()
        dataTutorialRankingReaderCount = data.tutorialRankingReaderCount();
        // read data.summary
        dataSummary = data.getSummary();
        // read data.imageSet
        dataImageSet = data.getImageSet();
      }


      // An Attribute without an image set gives a null image url.
      if (dataImageSet != null) {
        // read data.imageSet.normal
        dataImageSetNormal = dataImageSet.getNormal();
      }
    }
    // This is the same mask as above, so views are written only after their values were read. Null
    // values go to the adapters unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover, dataImageSetNormal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicSummary, dataSummary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankingNumber, dataRankText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReaderShip, dataTutorialRankingReaderCount);
    }
    // The listener is set only on a full rebind, not on data or presenter changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView4.setOnClickListener(mCallback69);
    }
  }
  // callback impls
  private final android.view.View.OnClickListener mCallback69;
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // presenter
    jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction presenter = mPresenter;
    // data
    jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // sourceId is not checked because only one callback exists. The click is dropped when no
    // presenter is set, and the data is passed even when it is null.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      presenter.onSelectItem(data);
    }
  }
}
