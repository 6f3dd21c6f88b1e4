/*
 * Declares the binding for the stamp rally stamp frame layout. It holds final references to the
 * frame's constraint layout, four image views and the stamp number text view, plus one bindable
 * image list whose setter subclasses supply. The static inflate and bind helpers all resolve to
 * the block_stamp_rally_stamp_frame layout, and the shorter overloads fill in the default binding
 * component.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.stamprally.ImageList;

public abstract class BlockStampRallyStampFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStamp;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final ImageView ivStampAnim;

  @NonNull
  public final ImageView ivStampBase;

  @NonNull
  public final TextView tvStampNumber;

  /**
   * getImage reads this field; only subclasses assign it, through setImage.
   */
  @Bindable
  protected ImageList mImage;

  protected BlockStampRallyStampFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStamp, ImageView ivGoal, ImageView ivStamp,
      ImageView ivStampAnim, ImageView ivStampBase, TextView tvStampNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStamp = clStamp;
    this.ivGoal = ivGoal;
    this.ivStamp = ivStamp;
    this.ivStampAnim = ivStampAnim;
    this.ivStampBase = ivStampBase;
    this.tvStampNumber = tvStampNumber;
  }

  public abstract void setImage(@Nullable ImageList image);

  @Nullable
  public ImageList getImage() {
    return mImage;
  }

  @NonNull
  public static BlockStampRallyStampFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument and four-argument calls share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockStampRallyStampFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockStampRallyStampFrameBinding>inflateInternal(inflater, R.layout.block_stamp_rally_stamp_frame, root, attachToRoot, component);
  }

  @NonNull
  public static BlockStampRallyStampFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockStampRallyStampFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated view comes back detached.
    return ViewDataBinding.<BlockStampRallyStampFrameBinding>inflateInternal(inflater, R.layout.block_stamp_rally_stamp_frame, null, false, component);
  }

  public static BlockStampRallyStampFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockStampRallyStampFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view inflated from this layout and casts it to this
    // type.
    return (BlockStampRallyStampFrameBinding)bind(component, view, R.layout.block_stamp_rally_stamp_frame);
  }
}
