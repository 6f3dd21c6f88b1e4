package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog.DialogType;

/**
 * Binds the read-confirmation dialog: fifteen included blocks in one column. The comic info and
 * cancel blocks always show; the dialog type picks the other blocks, the user's premium tickets
 * and the premium-ticket status refine two of them. The variables are passed on to the blocks
 * that read them. Dirty bits: 0x1 user, 0x2 user.premiumTicket, 0x4 type, 0x8 data, 0x10 comic,
 * 0x20 presenter, 0x40 rental, 0x80 reserved, 0x100 videoTicket, 0x200 premiumTicket, 0x400
 * user.ticket, 0x800 full rebind.
 * <p>
 * The rule follows the types' names as ComicRepository.requestRentalVolume chooses them, so that
 * the dialog offers only ways that the volume takes: TicketOrCoin and OnlyTicket (a ticket volume,
 * the user has a ticket) offer the ticket ways (ticket, premium ticket, video ticket or its ad,
 * getting a premium ticket); TicketOrCoin and OnlyCoin (enough coins) offer coins; OnlyCoin (a
 * coin-only volume, or a ticket volume without tickets) offers coins alone; OnlyTicket and
 * AllShort (too few coins) offer buying and getting coins, and AllShort (either kind of volume)
 * nothing else. ReadNow and Free read, ShareToRead shares, RewardToRead reads with a reward,
 * LastVolume offers the favorite.
 */
public class ConfirmDialogReadingConsumeItemBindingImpl extends ConfirmDialogReadingConsumeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every block is included in the root column; their bindings take slots 1 to 15 in
        // layout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"block_confirm_reading_dialog_user_info", "block_confirm_reading_dialog_comic_info", "block_confirm_reading_dialog_read", "block_confirm_reading_dialog_share", "block_confirm_reading_dialog_reward_to_read", "block_confirm_reading_dialog_add_favorite", "block_confirm_reading_dialog_use_item", "block_confirm_reading_dialog_use_premium_ticket", "block_confirm_reading_dialog_use_coin", "block_confirm_reading_dialog_see_ad_video_to_read", "block_confirm_reading_dialog_next_distoribution", "block_confirm_reading_dialog_get_premium_ticket", "block_confirm_reading_dialog_buy_coin", "block_confirm_reading_dialog_get_coin", "block_confirm_reading_dialog_cancel"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.block_confirm_reading_dialog_user_info, R.layout.block_confirm_reading_dialog_comic_info, R.layout.block_confirm_reading_dialog_read, R.layout.block_confirm_reading_dialog_share, R.layout.block_confirm_reading_dialog_reward_to_read, R.layout.block_confirm_reading_dialog_add_favorite, R.layout.block_confirm_reading_dialog_use_item, R.layout.block_confirm_reading_dialog_use_premium_ticket, R.layout.block_confirm_reading_dialog_use_coin, R.layout.block_confirm_reading_dialog_see_ad_video_to_read, R.layout.block_confirm_reading_dialog_next_distoribution, R.layout.block_confirm_reading_dialog_get_premium_ticket, R.layout.block_confirm_reading_dialog_buy_coin, R.layout.block_confirm_reading_dialog_get_coin, R.layout.block_confirm_reading_dialog_cancel});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final BlockConfirmReadingDialogComicInfoBinding mboundView01;
    @Nullable
    private final BlockConfirmReadingDialogCancelBinding mboundView02;

    public ConfirmDialogReadingConsumeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogReadingConsumeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 is user (for its ticket), 1 is user.premiumTicket (for its count).
        super(bindingComponent, root, 2
            , (BlockConfirmReadingDialogBuyCoinBinding) bindings[13]
            , (BlockConfirmReadingDialogGetCoinBinding) bindings[14]
            , (BlockConfirmReadingDialogGetPremiumTicketBinding) bindings[12]
            , (BlockConfirmReadingDialogAddFavoriteBinding) bindings[6]
            , (BlockConfirmReadingDialogNextDistoributionBinding) bindings[11]
            , (BlockConfirmReadingDialogReadBinding) bindings[3]
            , (BlockConfirmReadingDialogSeeAdVideoToReadBinding) bindings[10]
            , (BlockConfirmReadingDialogShareBinding) bindings[4]
            , (BlockConfirmReadingDialogUseItemBinding) bindings[7]
            , (BlockConfirmReadingDialogUseCoinBinding) bindings[9]
            , (BlockConfirmReadingDialogRewardToReadBinding) bindings[5]
            , (BlockConfirmReadingDialogUsePremiumTicketBinding) bindings[8]
            , (BlockConfirmReadingDialogUserInfoBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (BlockConfirmReadingDialogComicInfoBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (BlockConfirmReadingDialogCancelBinding) bindings[15];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Each block keeps its own dirty flags, so each is invalidated too.
        icldUserInfo.invalidateAll();
        mboundView01.invalidateAll();
        icldReadNow.invalidateAll();
        icldShare.invalidateAll();
        icldUseItem2.invalidateAll();
        icldLastVolume.invalidateAll();
        icldUseItem.invalidateAll();
        icldUsePremiumTicket.invalidateAll();
        icldUseItem1.invalidateAll();
        icldSeeAdVideo.invalidateAll();
        icldNextDistoribution.invalidateAll();
        icldGetPremiumTicket.invalidateAll();
        icldBuyCoin.invalidateAll();
        icldGetBonusCoin.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return icldUserInfo.hasPendingBindings()
            || mboundView01.hasPendingBindings()
            || icldReadNow.hasPendingBindings()
            || icldShare.hasPendingBindings()
            || icldUseItem2.hasPendingBindings()
            || icldLastVolume.hasPendingBindings()
            || icldUseItem.hasPendingBindings()
            || icldUsePremiumTicket.hasPendingBindings()
            || icldUseItem1.hasPendingBindings()
            || icldSeeAdVideo.hasPendingBindings()
            || icldNextDistoribution.hasPendingBindings()
            || icldGetPremiumTicket.hasPendingBindings()
            || icldBuyCoin.hasPendingBindings()
            || icldGetBonusCoin.hasPendingBindings()
            || mboundView02.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 type, 77 user, 16 data, 6 comic, 46 presenter, 54 rental, 56 reserved,
        // 78 videoTicket, 45 premiumTicket; any other id returns false.
        if (76 == variableId) {
            setType((DialogType) variable);
        }
        else if (77 == variableId) {
            setUser((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) variable);
        }
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) variable);
        }
        else if (6 == variableId) {
            setComic((jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction) variable);
        }
        else if (54 == variableId) {
            setRental((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setReserved((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setVideoTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result) variable);
        }
        else if (45 == variableId) {
            setPremiumTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable DialogType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setUser(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse User) {
        // Slot 0 follows the user, so a new ticket on it refreshes the next distribution.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Data) {
        // Not observed here: the comic info block observes the volume itself.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setComic(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes Comic) {
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setRental(@Nullable java.lang.Boolean Rental) {
        this.mRental = Rental;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setReserved(@Nullable java.lang.Boolean Reserved) {
        this.mReserved = Reserved;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setVideoTicket(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result VideoTicket) {
        this.mVideoTicket = VideoTicket;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setPremiumTicket(@Nullable jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result PremiumTicket) {
        this.mPremiumTicket = PremiumTicket;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icldUserInfo.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        icldReadNow.setLifecycleOwner(lifecycleOwner);
        icldShare.setLifecycleOwner(lifecycleOwner);
        icldUseItem2.setLifecycleOwner(lifecycleOwner);
        icldLastVolume.setLifecycleOwner(lifecycleOwner);
        icldUseItem.setLifecycleOwner(lifecycleOwner);
        icldUsePremiumTicket.setLifecycleOwner(lifecycleOwner);
        icldUseItem1.setLifecycleOwner(lifecycleOwner);
        icldSeeAdVideo.setLifecycleOwner(lifecycleOwner);
        icldNextDistoribution.setLifecycleOwner(lifecycleOwner);
        icldGetPremiumTicket.setLifecycleOwner(lifecycleOwner);
        icldBuyCoin.setLifecycleOwner(lifecycleOwner);
        icldGetBonusCoin.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse) object, fieldId);
            case 1 :
                return onChangeUserPremiumTicket((jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 69 is ticket: only the next distribution depends on it.
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPremiumTicket(jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket UserPremiumTicket, int fieldId) {
        // 0 is the whole object, 13 is current.
        if (fieldId == 0 || fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        DialogType type = mType;
        jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse user = mUser;
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume data = mData;
        jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes comic = mComic;
        jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialogInteraction presenter = mPresenter;
        java.lang.Boolean rental = mRental;
        java.lang.Boolean reserved = mReserved;
        jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result videoTicket = mVideoTicket;
        jp.lorvavo.evredex.mangapf.model.user.point.info.v3.Result premiumTicket = mPremiumTicket;
        jp.lorvavo.evredex.mangapf.model.user.point.info.UserPremiumTicket userPremiumTicket = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.Ticket userTicket = null;
        jp.lorvavo.evredex.mangapf.model.user.point.info.NextDistribution userTicketNextDistribution = null;
        boolean payType = false;
        boolean ticketWays = false;
        boolean hasPremiumTicket = false;
        boolean canGetPremiumTicket = false;

        // 0xa07: the user, its premium ticket count, the type or the premium-ticket status changed.
        if ((dirtyFlags & 0xa07L) != 0) {
            if (user != null) {
                // read user.premiumTicket
                userPremiumTicket = user.getPremiumTicket();
            }
            // Slot 1 follows user.premiumTicket, so a new count shows or hides its block.
            updateRegistration(1, userPremiumTicket);
            if (userPremiumTicket != null) {
                // read user.premiumTicket.current > 0
                hasPremiumTicket = androidx.databinding.ViewDataBinding.safeUnbox(userPremiumTicket.getCurrent()) > 0;
            }
            // read premiumTicket.isRemainTicket()
            canGetPremiumTicket = premiumTicket != null && premiumTicket.isRemainTicket();
        }
        // A coin or ticket type: the user pays for the volume, so the user's points show.
        payType = type == DialogType.TicketOrCoin || type == DialogType.OnlyCoin
                || type == DialogType.OnlyTicket || type == DialogType.AllShort;
        // A ticket volume and a ticket at hand: the ticket ways show (never on OnlyCoin or
        // AllShort, which a coin-only volume gets too).
        ticketWays = type == DialogType.TicketOrCoin || type == DialogType.OnlyTicket;
        // 0xc01: the user, its ticket or a full rebind.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (user != null) {
                // read user.ticket
                userTicket = user.getTicket();
            }
            if (userTicket != null) {
                // read user.ticket.nextDistribution
                userTicketNextDistribution = userTicket.getNextDistribution();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x804L) != 0) {
            this.icldUserInfo.getRoot().setVisibility(payType ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldReadNow.getRoot().setVisibility(type == DialogType.ReadNow || type == DialogType.Free ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldShare.getRoot().setVisibility(type == DialogType.ShareToRead ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldUseItem2.getRoot().setVisibility(type == DialogType.RewardToRead ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldLastVolume.getRoot().setVisibility(type == DialogType.LastVolume ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldUseItem.getRoot().setVisibility(ticketWays ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldUseItem1.getRoot().setVisibility(type == DialogType.TicketOrCoin || type == DialogType.OnlyCoin ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldSeeAdVideo.getRoot().setVisibility(ticketWays ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldNextDistoribution.getRoot().setVisibility(ticketWays ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldBuyCoin.getRoot().setVisibility(type == DialogType.OnlyTicket || type == DialogType.AllShort ? android.view.View.VISIBLE : android.view.View.GONE);
            this.icldGetBonusCoin.getRoot().setVisibility(type == DialogType.OnlyTicket || type == DialogType.AllShort ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x807L) != 0) {
            this.icldUsePremiumTicket.getRoot().setVisibility(ticketWays && hasPremiumTicket ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa07L) != 0) {
            // Offered only to a user without premium tickets while today's can still be got.
            this.icldGetPremiumTicket.getRoot().setVisibility(ticketWays && !hasPremiumTicket && canGetPremiumTicket ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.icldUserInfo.setUser(user);
            this.icldSeeAdVideo.setUser(user);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.mboundView01.setData(data);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.mboundView01.setComic(comic);
            this.icldReadNow.setData(comic);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.icldReadNow.setPresenter(presenter);
            this.icldShare.setPresenter(presenter);
            this.icldUseItem2.setPresenter(presenter);
            this.icldLastVolume.setPresenter(presenter);
            this.icldUseItem.setPresenter(presenter);
            this.icldUsePremiumTicket.setPresenter(presenter);
            this.icldUseItem1.setPresenter(presenter);
            this.icldSeeAdVideo.setPresenter(presenter);
            this.icldNextDistoribution.setPresenter(presenter);
            this.icldGetPremiumTicket.setPresenter(presenter);
            this.icldBuyCoin.setPresenter(presenter);
            this.icldGetBonusCoin.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.mboundView01.setRental(rental);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.icldReadNow.setReserved(reserved);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.icldSeeAdVideo.setData(videoTicket);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.icldNextDistoribution.setData(userTicketNextDistribution);
        }
        executeBindingsOn(icldUserInfo);
        executeBindingsOn(mboundView01);
        executeBindingsOn(icldReadNow);
        executeBindingsOn(icldShare);
        executeBindingsOn(icldUseItem2);
        executeBindingsOn(icldLastVolume);
        executeBindingsOn(icldUseItem);
        executeBindingsOn(icldUsePremiumTicket);
        executeBindingsOn(icldUseItem1);
        executeBindingsOn(icldSeeAdVideo);
        executeBindingsOn(icldNextDistoribution);
        executeBindingsOn(icldGetPremiumTicket);
        executeBindingsOn(icldBuyCoin);
        executeBindingsOn(icldGetBonusCoin);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.premiumTicket
        flag 2 (0x4L): type
        flag 3 (0x8L): data
        flag 4 (0x10L): comic
        flag 5 (0x20L): presenter
        flag 6 (0x40L): rental
        flag 7 (0x80L): reserved
        flag 8 (0x100L): videoTicket
        flag 9 (0x200L): premiumTicket
        flag 10 (0x400L): user.ticket
        flag 11 (0x800L): null
    flag mapping end*/
}
