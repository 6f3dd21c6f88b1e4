/*
 * Binds a serial section header: a title, an optional icon, a view shown when the icon is missing,
 * an optional more label, and a clickable row that reports the section to the interaction. Setters
 * mark bit 0x1 for the interaction or 0x2 for the data, and invalidateAll marks 0x4 for a full
 * refresh. executeBindings reads the section's fields once and derives each visibility from null
 * and length checks. Clicks on mboundView4 reach interaction.onSelectItem through mCallback53, and
 * both values are read at click time.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction.SerialTopSectionInteraction;
import jp.lorvavo.evredex.mangapf.util.ViewBindAdapter;

public class V5ListSerialSectionHeaderBindingImpl extends V5ListSerialSectionHeaderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no id-only views, so mapBindings fills all six slots from the
    // binding markers alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final View mboundView2;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final TextView mboundView5;

  // listeners
  private final View.OnClickListener mCallback53;

  private long mDirtyFlags = -1L;

  public V5ListSerialSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the icon, 2 the view shown when the icon is missing, 3 the
    // title, 4 the clickable row and 5 the more label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private V5ListSerialSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.ivSectionTitleIcon.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvSectionTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces any earlier bits. 0x4 is part of the 0x6 mask and is the only bit that
          // attaches the click listener.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (31 == variableId) {
      setInteraction((SerialTopSectionInteraction) variable);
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
  public void setInteraction(@Nullable SerialTopSectionInteraction Interaction) {
    this.mInteraction = Interaction;
    synchronized(this) {
      // The interaction is read only when a click happens, so this bit requests a rebind but no
      // view property depends on it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    SerialTopSectionInteraction Interaction = mInteraction;
    SerialTopSection Data = mData;
    java.lang.String dataMoreText = null;
    java.lang.String dataNextScheme = null;
    java.lang.String dataMainTitle = null;
    java.lang.String dataIcon = null;
    boolean dataNextSchemeNotNull = false;
    boolean dataIconNull = false;
    boolean dataIconEmpty = false;
    int moreTextVisibility = 0;
    int iconVisibility = 0;
    int mboundView2Visibility = 0;

    // 0x6 means a data change or a full refresh. With a null section every field stays null, so
    // the title and label text are cleared, the label is hidden and the icon is treated as
    // missing.
    if ((dirtyFlags & 0x6L) != 0) {



      if (Data != null) {
        // read Data.moreText
        dataMoreText = Data.moreText;
        // read Data.nextScheme
        dataNextScheme = Data.nextScheme;
        // read Data.mainTitle
        dataMainTitle = Data.mainTitle;
        // read Data.icon
        dataIcon = Data.icon;
      }


      // read Data.nextScheme != null
      dataNextSchemeNotNull = (dataNextScheme) != (null);
      // read Data.icon == null
      dataIconNull = (dataIcon) == (null);
      if((dirtyFlags & 0x6L) != 0) {
        if(dataNextSchemeNotNull) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(dataIconNull) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }


      // read Data.nextScheme != null ? View.VISIBLE : View.GONE
      moreTextVisibility = ((dataNextSchemeNotNull) ? (View.VISIBLE) : (View.GONE));
    }

    // 0x80 is set above only when the icon is not null, so the length check runs only in that
    // case; an icon of length 0 counts as empty.
    if ((dirtyFlags & 0x80L) != 0) {
      // read Data.icon.length() == 0
      dataIconEmpty = ((dataIcon != null) ? dataIcon.length() : 0) == 0;
    }
    // An icon that is null or has length 0 hides ivSectionTitleIcon and shows mboundView2. Any
    // other value does the reverse, so in a data pass exactly one of the two is visible.
    if ((dirtyFlags & 0x6L) != 0) {
      // a missing icon counts as an empty one
      if (dataIconNull) {
        dataIconEmpty = true;
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(dataIconEmpty) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x200L;
        }
      }

      // read (Data.icon == null || Data.icon.length() == 0) ? View.GONE : View.VISIBLE
      iconVisibility = ((dataIconEmpty) ? (View.GONE) : (View.VISIBLE));
      // read (Data.icon == null || Data.icon.length() == 0) ? View.VISIBLE : View.GONE
      mboundView2Visibility = ((dataIconEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivSectionTitleIcon.setVisibility(iconVisibility);
      // The icon string is handed to ViewBindAdapter.loadImage even when it is null or empty and
      // the view is hidden.
      ViewBindAdapter.loadImage(this.ivSectionTitleIcon, dataIcon);
      this.mboundView2.setVisibility(mboundView2Visibility);
      // mboundView5 takes its text from moreText, but its visibility depends only on nextScheme,
      // so a label that has text stays hidden while nextScheme is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMoreText);
      mboundView5.setVisibility(moreTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, dataMainTitle);
    }
    // Only a full refresh attaches the listener, so it is set once after construction and kept
    // through later data changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView4.setOnClickListener(mCallback53);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // interaction
    SerialTopSectionInteraction interaction = mInteraction;
    // data
    SerialTopSection data = mData;
    boolean interactionJavaLangObjectNull = false;



    // Both values are read at click time. With no interaction set the click is ignored, and a null
    // section is passed to onSelectItem unchanged.
    interactionJavaLangObjectNull = (interaction) != (null);
    if (interactionJavaLangObjectNull) {




      interaction.onSelectItem(data);
    }
  }
}
