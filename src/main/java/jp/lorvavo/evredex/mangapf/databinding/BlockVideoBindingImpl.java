/*
 * Concrete binding for block_video. It copies Attributes fields into the cover image, the video
 * thumbnail and two text views, and forwards the section header and header presenter into an
 * included list_home_item_header binding. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits under the object
 * lock and refreshes only the views whose bit, or the full-refresh bit 0x8, is set. The included
 * binding is invalidated, checked for pending work and given the lifecycle owner along with this
 * one, and it runs at the end of every pass.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;

public class BlockVideoBindingImpl extends BlockVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The eight slots cover the whole mapped hierarchy and must match the count given to
    // mapBindings. The include registered on slot 0 puts the header binding into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"list_home_item_header"},
        new int[] {5},
        new int[] {R.layout.list_home_item_header});
    // The two RelativeLayouts are found by id and placed in slots 6 and 7. The constructor casts
    // those slots into rlVideoFrame and rlVideoWrap.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlVideoFrame, 6);
    sViewsWithIds.put(R.id.rlVideoWrap, 7);
  }
  // views
  @NonNull
  private final ListHomeItemHeaderBinding mboundView0;
  /**
   * Root layout, taken from slot 0. Its background is loaded from the section header's image URL.
   */
  @NonNull
  private final jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetLinearLayout mboundView01;

  public BlockVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BlockVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
        , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // View tags are reset to null once the views have been located in the bindings array.
    this.ivComicCover.setTag(null);
    this.ivVideoThumbnail.setTag(null);
    this.mboundView0 = (ListHomeItemHeaderBinding) bindings[5];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (jp.lorvavo.evredex.mangapf.view.PicassoBackgroundTargetLinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing into them, leaving only the full-refresh bit
        // 0x8. Every mask in executeBindings (0x9, 0xc, 0xa) includes 0x8, so the next pass
        // rewrites every view and the header data.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending header update counts too, so callers see outstanding work even when this binding's
    // own flags are clear.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The IDs match those each setter passes to notifyPropertyChanged. Any other ID returns false
    // so the caller can tell this layout has no such variable, and a value of the wrong type for a
    // known ID fails the cast.
    if (60 == variableId) {
      setSectionData((jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader) variable);
    }
    else if (27 == variableId) {
      setHeaderPresenter((jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction) variable);
    }
    else if (16 == variableId) {
      setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attributes) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSectionData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader SectionData) {
    this.mSectionData = SectionData;
    synchronized(this) {
      // Bit 0x1 marks the section header. It is set under the lock so executeBindings'
      // read-and-clear cannot drop it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setHeaderPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction HeaderPresenter) {
    this.mHeaderPresenter = HeaderPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attributes Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes the same lifecycle owner as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter that runs during this pass
      // re-marks its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader sectionData = mSectionData;
    jp.lorvavo.evredex.mangapf.presenters.top.home.HomeItemSectionHeaderInteraction headerPresenter = mHeaderPresenter;
    jp.lorvavo.evredex.mangapf.model.screen.top.Attributes data = mData;
    java.lang.String dataSubTitle = null;
    java.lang.String sectionDataBackgroundImage = null;
    java.lang.String dataTitle = null;
    java.lang.String dataThumb = null;
    java.lang.String dataVideoThumb = null;

    // Mask 0x9 is the section bit plus full refresh. After setSectionData alone the flags are 0x1,
    // so only the section-header read and its writes to the header and background run.
    if ((dirtyFlags & 0x9L) != 0) {
        if (sectionData != null) {
          // read sectionData.backgroundImage
          sectionDataBackgroundImage = sectionData.getBackgroundImage();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // When data is null, all four strings stay null and the images and texts are handed null
        // rather than keeping their old content.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.thumb
          dataThumb = data.getThumb();
          // read data.videoThumb
          dataVideoThumb = data.getVideoThumb();
          // read data.subTitle
          dataSubTitle = data.getSubTitle();
        }
    }
    // Mask 0xc is the data bit plus full refresh. For example, after setData alone the flags are
    // 0x4, and 0x4 & 0xc is nonzero, so the cover, thumbnail and both texts update while the
    // header is left untouched.
    if ((dirtyFlags & 0xcL) != 0) {
      jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivComicCover, dataThumb);
      jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivVideoThumbnail, dataVideoThumb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, dataSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView0.setData(sectionData);
      jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView01, sectionDataBackgroundImage);
    }
    // The presenter reaches only the header binding. A presenter change (0x2 & 0xa) touches none
    // of this layout's own views.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView0.setPresenter(headerPresenter);
    }
    // Runs the header's pending bindings in this same pass, after its data and presenter were
    // handed over above.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sectionData
      flag 1 (0x2L): headerPresenter
      flag 2 (0x4L): data
      flag 3 (0x8L): null
    flag mapping end*/
}
