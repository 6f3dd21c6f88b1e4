/*
 * Binds one volume row of a list: a Volume model and a presenter drive the text, cover image,
 * background colour and fourteen visibility values across seventeen captured views. Setters and
 * change notifications from the observed Volume OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, recomputes only the groups whose bits are
 * set, and writes just those results to the views. Bit 0x1 means the volume was replaced or
 * reported a whole-object change, 0x2 the presenter, 0x4 through 0x2000 single Volume properties,
 * and 0x4000 a full refresh. Taps on the FrameLayout at index 1 go through a single callback to
 * the presenter's onSelected with the current volume.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.lorvavo.evredex.mangapf.R;

/**
 * Implementing the Listener interface lets mCallback1 route taps back into
 * _internalCallbackOnClick on this binding.
 */
public class BlockComicVolumeListBindingImpl extends BlockComicVolumeListBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id lookups to
     * resolve.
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
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final jp.lorvavo.evredex.mangapf.view.ComicCoverImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills an array of 17 slots, indices 0 to 16, which the
     * private constructor then casts to the expected view types.
     */
    public BlockComicVolumeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BlockComicVolumeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which setVolume uses for
        // the Volume; bindings[16] and bindings[14] become the base class's exposed views,
        // referenced below as tvChargeType and tvReleaseSchedule.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view once it has
        // been captured; every captured view gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChargeType.setTag(null);
        this.tvReleaseSchedule.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass finds every field, mCallback1 included, already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Every mask tested in executeBindings
                // includes 0x4000, so this bit alone forces every computation and every view
                // write, including the one-time click listener.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * This returns true from any setter or notification until the next executeBindings zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 46 goes to the presenter and 81 to the volume. Any other id returns
     * false and changes nothing, while a value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction) variable);
        }
        else if (81 == variableId) {
            setVolume((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags bit 0x2, notifies observers of property 46 and requests a rebind. No view write
     * depends on 0x2, and the 0x7ffd mask excludes it, because the click callback reads mPresenter
     * at tap time; a new presenter therefore takes effect on the next tap.
     */
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setVolume(@Nullable jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Volume) {
        // Moves change listening from the previous volume to this one in local slot 0 before the
        // field is stored, so the new volume's property notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            // Every computation group's mask contains 0x1, so replacing the volume recomputes and
            // rewrites all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false, meaning no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVolume((jp.lorvavo.evredex.mangapf.model.screen.detail.Volume) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property id to one dirty bit and returns true so that a rebind follows;
     * unknown ids return false. For example, id 34 sets 0x10, so only the lastRead group (mask
     * 0x4011) and mboundView2 are redone. Title, image, publish date, userStartAt, completedDate
     * and publishTomorrow have no id of their own here; they refresh only through 0x1 (fieldId 0
     * or a new volume) or 0x4000.
     */
    private boolean onChangeVolume(jp.lorvavo.evredex.mangapf.model.screen.detail.Volume Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a bit set by a setter during this
        // pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a group is not dirty or the volume is null, its locals keep these defaults. A
        // default is never written for a group that is not dirty, because each view write below is
        // guarded by the same mask as its computation.
        java.lang.String volumeTitle = null;
        java.lang.String volumeUserStartAt = null;
        int backgroundColor = 0;
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction presenter = mPresenter;
        boolean visibleFree = false;
        boolean lastRead = false;
        boolean readConditionVisible = false;
        boolean rental = false;
        boolean completedDateMissing = false;
        boolean needRewardToRead = false;
        boolean visibleCoin = false;
        boolean shareToRead = false;
        boolean read = false;
        boolean publishDateVisible = false;
        boolean visibleUsingTicket = false;
        boolean rowMasked = false;
        boolean comingSoon = false;
        boolean publishTomorrow = false;
        boolean releaseDateShown = false;
        boolean userStartAtExists = false;
        java.lang.String publishDate = null;
        java.lang.String mainImage = null;
        java.lang.String volumeCommentButtonTitle = null;
        java.lang.String volumePublishDateAsString = null;
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume volume = mVolume;
        int lastReadVisibility = 0;
        int commentCountVisibility = 0;
        int releaseScheduleVisibility = 0;
        int readConditionVisibility = 0;
        int rentalVisibility = 0;
        int needRewardVisibility = 0;
        int coinVisibility = 0;
        int shareToReadVisibility = 0;
        int readMarkVisibility = 0;
        int publishDateVisibility = 0;
        int usingTicketVisibility = 0;
        int rowVisibility = 0;
        int comingSoonVisibility = 0;
        int releaseDateVisibility = 0;

        // 0x7ffd covers every bit from 0x1 to 0x4000 except 0x2, so a presenter-only change skips
        // all Volume reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // A false lastRead, which includes a null volume, makes mboundView2 INVISIBLE rather
            // than GONE, so the view keeps its space in the layout.
            if ((dirtyFlags & 0x4011L) != 0) {
                    if (volume != null) {
                        // read volume.lastRead
                        lastRead = volume.getLastRead();
                    }
                // The branch bits set above 0x4000 only mark this pass's local copy; the only one
                // read again is 0x100000, by the publishTomorrow step after the groups.
                if((dirtyFlags & 0x4011L) != 0) {
                    if(lastRead) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                    // read !volume.lastRead ? View.INVISIBLE : View.VISIBLE
                    lastReadVisibility = ((!lastRead) ? View.INVISIBLE : View.VISIBLE);
            }
            // This group reads the image, title, publish date, userStartAt, comment count and
            // visibleFree together, and runs only for a new volume, a whole-object change or a
            // full refresh. The publish date is read twice: one copy feeds mboundView12 and the
            // other feeds mboundView7 and mboundView8.
            if ((dirtyFlags & 0x4001L) != 0) {
                    if (volume != null) {
                        // read volume.mainImage
                        mainImage = volume.getMainImage();
                        // read volume.volumeTitle
                        volumeTitle = volume.getVolumeTitle();
                        // read volume.publishDate
                        volumePublishDateAsString = volume.getPublishDate();
                        // read volume.userStartAt
                        volumeUserStartAt = volume.getUserStartAt();
                        // read volume.commaedCommentCount
                        volumeCommentButtonTitle = volume.getCommaedCommentCount();
                        // read volume.visibleFree
                        visibleFree = volume.isVisibleFree();
                        // read volume.publishDate
                        publishDate = volume.getPublishDate();
                    }
                if((dirtyFlags & 0x4001L) != 0) {
                    if(visibleFree) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read volume.userStartAt != null
                    userStartAtExists = (volumeUserStartAt) != (null);
                    // read volume.visibleFree ? View.VISIBLE : View.GONE
                    releaseScheduleVisibility = ((visibleFree) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x4001L) != 0) {
                    // A non-null userStartAt sets 0x100000, which enables the publishTomorrow read
                    // below, and hides the comment-count view mboundView6 with GONE.
                    if(userStartAtExists) {
                        dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read volume.userStartAt != null ? View.GONE : View.VISIBLE
                    commentCountVisibility = ((userStartAtExists) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                    if (volume != null) {
                        // read volume.readConditionVisible
                        readConditionVisible = volume.isReadConditionVisible();
                    }
                if((dirtyFlags & 0x4801L) != 0) {
                    if(readConditionVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read volume.readConditionVisible ? View.VISIBLE : View.GONE
                    readConditionVisibility = ((readConditionVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                    if (volume != null) {
                        // read volume.rental
                        rental = volume.isRental();
                    }
                if((dirtyFlags & 0x4081L) != 0) {
                    if(rental) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read volume.rental ? View.VISIBLE : View.GONE
                    rentalVisibility = ((rental) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4005L) != 0) {


                // The value starts as true so that a null volume takes the mask_nothing colour. A
                // volume with a completedDate gets mask_low instead, resolved through
                // mboundView0's resources.
                completedDateMissing = true;
                if (volume != null) {
                    // read volume.completedDate == null
                    completedDateMissing = volume.getCompletedDate() == null;
                }
                if((dirtyFlags & 0x4005L) != 0) {
                    if(completedDateMissing) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read volume.completedDate == null ? @color/mask_nothing : @color/mask_low
                    backgroundColor = getColorFromResource(mboundView0, ((completedDateMissing) ? (R.color.mask_nothing) : (R.color.mask_low)));
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                    if (volume != null) {
                        // read volume.needRewardToRead
                        needRewardToRead = volume.getNeedRewardToRead();
                    }
                if((dirtyFlags & 0x4201L) != 0) {
                    if(needRewardToRead) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read volume.needRewardToRead ? View.VISIBLE : View.GONE
                    needRewardVisibility = ((needRewardToRead) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (volume != null) {
                        // read volume.visibleCoin
                        visibleCoin = volume.isVisibleCoin();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(visibleCoin) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read volume.visibleCoin ? View.VISIBLE : View.GONE
                    coinVisibility = ((visibleCoin) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                    if (volume != null) {
                        // read volume.shareToRead
                        shareToRead = volume.isShareToRead();
                    }
                if((dirtyFlags & 0x4101L) != 0) {
                    if(shareToRead) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    // read volume.shareToRead ? View.VISIBLE : View.GONE
                    shareToReadVisibility = ((shareToRead) ? (View.VISIBLE) : (View.GONE));
            }
            // A read volume makes the mark view mboundView3 INVISIBLE, and an unread one shows it;
            // the space is kept either way.
            if ((dirtyFlags & 0x4021L) != 0) {
                    if (volume != null) {
                        // read volume.read
                        read = volume.isRead();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(read) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read volume.read ? View.INVISIBLE : View.VISIBLE
                    readMarkVisibility = ((read) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                    if (volume != null) {
                        // read volume.publishDateVisible
                        publishDateVisible = volume.isPublishDateVisible();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(publishDateVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read volume.publishDateVisible ? View.VISIBLE : View.GONE
                    publishDateVisibility = ((publishDateVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (volume != null) {
                        // read volume.visibleUsingTicket
                        visibleUsingTicket = volume.isVisibleUsingTicket();
                    }
                if((dirtyFlags & 0x5001L) != 0) {
                    if(visibleUsingTicket) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read volume.visibleUsingTicket ? View.VISIBLE : View.GONE
                    usingTicketVisibility = ((visibleUsingTicket) ? (View.VISIBLE) : (View.GONE));
            }
            // Masking hides the whole row: mboundView0 becomes GONE when rowMasked is true and is
            // VISIBLE otherwise, including when the volume is null.
            if ((dirtyFlags & 0x4009L) != 0) {
                    if (volume != null) {
                        // read volume.rowMasked
                        rowMasked = volume.isRowMasked();
                    }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(rowMasked) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read volume.rowMasked ? View.GONE : View.VISIBLE
                    rowVisibility = ((rowMasked) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (volume != null) {
                        // read volume.comingSoon
                        comingSoon = volume.isComingSoon();
                    }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(comingSoon) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read volume.comingSoon ? View.VISIBLE : View.GONE
                    comingSoonVisibility = ((comingSoon) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // This step runs only when the 0x4001 group set 0x100000 in this same pass, meaning the
        // volume has a userStartAt. publishTomorrow has no dirty bit of its own, so it is re-read
        // only alongside that group.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (volume != null) {
                    // read volume.publishTomorrow
                    publishTomorrow = volume.isPublishTomorrow();
                }
                // read !volume.publishTomorrow
                releaseDateShown = !publishTomorrow;
        }
        // Example: if userStartAt is set and publishTomorrow is false, releaseDateShown is true
        // and mboundView8 is VISIBLE. If publishTomorrow is true it is GONE, and if userStartAt is
        // null it is GONE regardless of publishTomorrow.
        if ((dirtyFlags & 0x4001L) != 0) {
                // read volume.userStartAt != null ? !volume.publishTomorrow : false
                releaseDateShown = ((userStartAtExists) ? (releaseDateShown) : false);
            if((dirtyFlags & 0x4001L) != 0) {
                if(releaseDateShown) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                // read (volume.userStartAt != null ? !volume.publishTomorrow : false) ? View.VISIBLE : View.GONE
                releaseDateVisibility = ((releaseDateShown) ? (View.VISIBLE) : (View.GONE));
        }


        if ((dirtyFlags & 0x4005L) != 0) {

            // The resolved colour is wrapped into a drawable by Converters before it is applied as
            // the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            this.mboundView0.setVisibility(rowVisibility);
        }
        // mCallback1 is final and never replaced, so attaching it once on the full-refresh pass
        // lasts for the life of the binding.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.mboundView10.setVisibility(shareToReadVisibility);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.mboundView11.setVisibility(needRewardVisibility);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // mboundView12, mboundView7 and mboundView8 all show the publish date. Their
            // visibility follows different rules: comingSoon, publishDateVisible, and the
            // userStartAt/publishTomorrow combination.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, publishDate);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.mboundView4, mainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, volumeTitle);
            this.mboundView6.setVisibility(commentCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, volumeCommentButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, volumePublishDateAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, volumePublishDateAsString);
            this.mboundView8.setVisibility(releaseDateVisibility);
            // tvReleaseSchedule is shown only when visibleFree is true; it is GONE otherwise,
            // including for a null volume.
            this.tvReleaseSchedule.setVisibility(releaseScheduleVisibility);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            this.mboundView12.setVisibility(comingSoonVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.mboundView13.setVisibility(readConditionVisibility);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            this.mboundView15.setVisibility(usingTicketVisibility);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            this.mboundView2.setVisibility(lastReadVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.mboundView3.setVisibility(readMarkVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            this.mboundView7.setVisibility(publishDateVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            this.mboundView9.setVisibility(rentalVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // tvChargeType follows visibleCoin alone, which is refreshed by bit 0x2000 or by the
            // volume group.
            this.tvChargeType.setVisibility(coinVisibility);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback. Both fields are read at tap
     * time, a null presenter makes the tap do nothing, and a null volume is passed through to
     * onSelected as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailVolumeListInteraction presenter = mPresenter;
        // volume
        jp.lorvavo.evredex.mangapf.model.screen.detail.Volume volume = mVolume;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSelected(volume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
