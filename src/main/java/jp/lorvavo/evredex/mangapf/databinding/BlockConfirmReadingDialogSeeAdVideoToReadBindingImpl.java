/*
 * Binds the reading-confirmation block that offers a video ticket, a free ticket or a short video
 * ad. It picks which of four LinearLayout rows is visible from the user's ticket counts and the
 * Result remain-ticket flag, and fills three TextViews with next-distribution text. Setters store
 * a variable, set a bit in mDirtyFlags and request a rebind. Changes on the user, its video ticket
 * and its ticket arrive through onFieldChange and set more bits. executeBindings takes and clears
 * those bits in one locked step, recomputes only the values whose masks overlap them, then writes
 * the views. Clicks on three rows reach _internalCallbackOnClick and go to the presenter.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener;
import jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse;
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket;
import jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction;

// ショートムービー視聴・無料チケットで読む
public class BlockConfirmReadingDialogSeeAdVideoToReadBindingImpl
        extends BlockConfirmReadingDialogSeeAdVideoToReadBinding
        implements OnClickListener.Listener {

  /**
   * Both are null, so mapBindings gets no included layouts and no id-only views for this layout.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * bindings slots 3 and 5 both show nextDistributionTimes, and slot 7 shows the schedule.
   */
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView7;
  /**
   * Each callback carries the source id that _internalCallbackOnClick switches on: 1 for
   * llUseVideoTicket, 2 for llRemainTicket and 3 for llShortTicket.
   */
  private final View.OnClickListener mCallback37;
  private final View.OnClickListener mCallback35;
  private final View.OnClickListener mCallback36;
  /**
   * 0x1 means all of the video ticket changed and 0x2 means the user changed. 0x4 means user field
   * 69 or all of the ticket changed. 0x8 is the presenter, 0x10 the data, 0x20 video ticket field
   * 13, 0x40 ticket field 12 and 0x80 a full refresh. Bits from 0x100 upward are set only on the
   * local copy in executeBindings, to record which way each branch went.
   */
  private long mDirtyFlags = -1L;

  public BlockConfirmReadingDialogSeeAdVideoToReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Eight is the number of views in the layout, read back as bindings[0] to bindings[7] in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BlockConfirmReadingDialogSeeAdVideoToReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull java.lang.Object[] bindings) {
    // 3 is the number of observed slots: 0 video ticket, 1 user, 2 ticket, matching
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.llRemainTicket.setTag(null);
    this.llShortTicket.setTag(null);
    this.llShortVideoAd.setTag(null);
    this.llUseVideoTicket.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback37 = new OnClickListener(this, 3);
    mCallback35 = new OnClickListener(this, 1);
    mCallback36 = new OnClickListener(this, 2);
    // Invalidate all the bindings on the very first call.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x80 alone is enough because every mask tested in
      // executeBindings contains 0x80, so the next pass recomputes every value, rewrites every
      // view and attaches the click listeners.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit, including a full refresh not yet run, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 46, 16 and 77 go to the three typed setters. Any other id changes nothing and returns
    // false, and a variable of the wrong type fails the cast.
    boolean variableSet = true;
      if (46 == variableId) {
        setPresenter((jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction) variable);
      }
      else if (16 == variableId) {
        setData((jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result) variable);
      }
      else if (77 == variableId) {
        setUser((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction Presenter) {
    // No mask in executeBindings tests 0x8, so a new presenter rewrites no view. Clicks read
    // mPresenter when they happen.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result Data) {
    // 0x10 reaches the remain-ticket logic and the distribution texts through masks 0xd6, 0xf7,
    // 0xb3 and 0x90. Result is not registered for changes, so new values inside it show only after
    // another setData or refresh.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setUser(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse User) {
    // Registering slot 1 makes later changes on this user call onFieldChange with localFieldId 1.
    updateRegistration(1, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the indices given to updateRegistration. A true return tells the library that a
    // rebind is needed, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeUserVideoTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket) object, fieldId);
      case 1 :
        return onChangeUser((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) object, fieldId);
      case 2 :
        return onChangeUserTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserVideoTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket UserVideoTicket, int fieldId) {
    // Field id 0 is the library's all-properties id. Field 13 is narrower and only feeds masks
    // that contain 0x20.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse User, int fieldId) {
    // Field 69 shares bit 0x4 with a whole-ticket change, so both trigger the same recomputation
    // of the ticket-dependent rows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket UserTicket, int fieldId) {
    // Field 12 maps to 0x40, which only masks 0xd6 and 0xf7 contain, so it refreshes just the two
    // ticket-count rows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction Presenter = mPresenter;
    Result Data = mData;
    jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse User = mUser;
    // The int defaults of 0 equal View.VISIBLE, but each visibility is written to its view only
    // under the same mask that computed it.
    boolean dataIsRemainTicket = false;
    java.lang.String dataNextDistributionSchedule = null;
    java.lang.String dataNextDistributionTimes = null;
    boolean noVideoTicket = false;
    int useVideoTicketVisibility = 0;
    boolean showShortVideoAd = false;
    int shortVideoAdVisibility = 0;
    boolean noVideoTicketAndRemainTicket = false;
    boolean ticketRunOut = false;
    boolean hasTicket = false;
    int remainTicketVisibility = 0;
    int shortTicketVisibility = 0;

    // 0xd6 gathers every input of llShortTicket: user, field 69 or ticket, data, ticket field 12
    // and full refresh. A null Data counts as no remaining ticket.
    if ((dirtyFlags & 0xd6L) != 0) {
      if (Data != null) {
        // read data.isRemainTicket()
        dataIsRemainTicket = Data.isRemainTicket();
      }
      // 0x80000 or 0x40000 records the outcome; the ticket-count block tests 0x80000 to learn that
      // a ticket remains.
      if (dataIsRemainTicket) {
          dirtyFlags |= 0x80000L;
      }
      else {
          dirtyFlags |= 0x40000L;
      }
      // The texts are read only on a data change or full refresh. With null Data both stay null.
      if ((dirtyFlags & 0x90L) != 0 && Data != null) {
        // read data.nextDistributionSchedule
        dataNextDistributionSchedule = Data.nextDistributionSchedule();
        // read data.nextDistributionTimes
        dataNextDistributionTimes = Data.getNextDistributionTimes();
      }
    }

    if ((dirtyFlags & 0xf7L) != 0) {
      UserPremiumTicket UserVideoTicket = null;
      if (User != null) {
        // read user.videoTicket
        UserVideoTicket = User.getVideoTicket();
      }
      // read user.videoTicket._all
      updateRegistration(0, UserVideoTicket);
      // read safeUnbox(user.videoTicket.current)
      int userVideoTicketCurrent = ViewDataBinding.safeUnbox(UserVideoTicket != null ? UserVideoTicket.getCurrent() : null);
      // safeUnbox turns a null user, a null video ticket or a null current into 0. For example,
      // current 2 shows llUseVideoTicket, while 0 or any null hides it.
      if ((dirtyFlags & 0xa3L) != 0) {
        boolean hasVideoTicket = userVideoTicketCurrent > 0;
        if (hasVideoTicket) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
        // read user.videoTicket.current > 0 ? View.VISIBLE : View.GONE
        useVideoTicketVisibility = hasVideoTicket ? View.VISIBLE : View.GONE;
      }
      // Only exactly 0 counts here. A negative count such as -1 hides llUseVideoTicket yet leaves
      // noVideoTicket false, so the ad row and the remain-ticket row stay hidden as well.
      noVideoTicket = userVideoTicketCurrent == 0;
      // 0x200 and 0x20000 record noVideoTicket for each mask group, so the next block knows
      // whether the remain-ticket flag must be read.
      if ((dirtyFlags & 0xb3L) != 0) {
        if (noVideoTicket) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xf7L) != 0) {
        if (noVideoTicket) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }
    }

    // This is entered only when noVideoTicket was true. It reads isRemainTicket again for passes
    // where the data mask did not fire, such as a change to the video ticket alone.
    if ((dirtyFlags & 0x20200L) != 0) {
      if (Data != null) {
        dataIsRemainTicket = Data.isRemainTicket();
      }
      if ((dirtyFlags & 0xd6L) != 0) {
        if (dataIsRemainTicket) {
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x40000L;
        }
      }
      if ((dirtyFlags & 0x200L) != 0) {
        // Without 0x200, showShortVideoAd stays false and the ad row is hidden.
        showShortVideoAd = !dataIsRemainTicket;
      }
    }

    // the ad block is shown only when no video ticket and no remaining free ticket are left
    if ((dirtyFlags & 0xb3L) != 0) {
      showShortVideoAd = noVideoTicket && showShortVideoAd;
      if (showShortVideoAd) {
          dirtyFlags |= 0x8000L;
      }
      else {
          dirtyFlags |= 0x4000L;
      }
      shortVideoAdVisibility = showShortVideoAd ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xf7L) != 0) {
      // 0x2000 marks this combined state so the ticket-count block knows it must read the count.
      noVideoTicketAndRemainTicket = noVideoTicket && dataIsRemainTicket;
      if (noVideoTicketAndRemainTicket) {
          dirtyFlags |= 0x2000L;
      }
      else {
          dirtyFlags |= 0x1000L;
      }
    }

    // The ticket count is read only when a ticket remains (0x80000) or the combined state holds
    // (0x2000). Otherwise the ticket is not read in this pass.
    if ((dirtyFlags & 0x82000L) != 0) {
      Ticket UserTicket = null;
      if (User != null) {
        // read user.ticket
        UserTicket = User.getTicket();
      }
      // read user.ticket._all
      updateRegistration(2, UserTicket);
      // read safeUnbox(user.ticket.count)
      int userTicketCount = ViewDataBinding.safeUnbox(UserTicket != null ? UserTicket.getCount() : null);
      // A null ticket or count gives 0. For example, remain true with count 0 sets ticketRunOut,
      // and video count 0 with remain true and count 3 sets hasTicket.
      ticketRunOut = (dirtyFlags & 0x80000L) != 0 && userTicketCount == 0;
      hasTicket = (dirtyFlags & 0x2000L) != 0 && userTicketCount > 0;
    }

    if ((dirtyFlags & 0xf7L) != 0) {
      // llRemainTicket shows only when the video count is 0, a ticket remains and the ticket count
      // is above 0.
      hasTicket = noVideoTicketAndRemainTicket && hasTicket;
      if (hasTicket) {
          dirtyFlags |= 0x200000L;
      }
      else {
          dirtyFlags |= 0x100000L;
      }
      remainTicketVisibility = hasTicket ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xd6L) != 0) {
      // llShortTicket depends only on the remain flag and a zero count, not on the video ticket,
      // so it can show together with llUseVideoTicket.
      ticketRunOut = dataIsRemainTicket && ticketRunOut;
      if (ticketRunOut) {
          dirtyFlags |= 0x800000L;
      }
      else {
          dirtyFlags |= 0x400000L;
      }
      shortTicketVisibility = ticketRunOut ? View.VISIBLE : View.GONE;
    }

    // Listeners are attached only on a full refresh, because the callback objects are final and
    // never change.
    if ((dirtyFlags & 0x80L) != 0) {
        this.llRemainTicket.setOnClickListener(mCallback36);
        this.llShortTicket.setOnClickListener(mCallback37);
        this.llUseVideoTicket.setOnClickListener(mCallback35);
    }
    if ((dirtyFlags & 0xf7L) != 0) {
        this.llRemainTicket.setVisibility(remainTicketVisibility);
    }
    if ((dirtyFlags & 0xd6L) != 0) {
        this.llShortTicket.setVisibility(shortTicketVisibility);
    }
    if ((dirtyFlags & 0xb3L) != 0) {
        this.llShortVideoAd.setVisibility(shortVideoAdVisibility);
    }
    if ((dirtyFlags & 0xa3L) != 0) {
        this.llUseVideoTicket.setVisibility(useVideoTicketVisibility);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // mboundView3 and mboundView5 both receive the distribution times, and mboundView7
        // receives the schedule.
        TextViewBindingAdapter.setText(this.mboundView3, dataNextDistributionTimes);
        TextViewBindingAdapter.setText(this.mboundView5, dataNextDistributionTimes);
        TextViewBindingAdapter.setText(this.mboundView7, dataNextDistributionSchedule);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ReadConfirmationDialogInteraction presenter = mPresenter;
    // Ids 2 and 3 both start the video ad, and id 1 consumes a video ticket. With no presenter,
    // every click does nothing.
    switch(sourceId) {
      case 3: {
        if (presenter != null) {
          presenter.seeVideoAd();
        }
        break;
      }
      case 1: {
        if (presenter != null) {
          presenter.readComicOnConsumeVideoTicket();
        }
        break;
      }
      case 2: {
        if (presenter != null) {
          presenter.seeVideoAd();
        }
        break;
      }
    }
  }
}
