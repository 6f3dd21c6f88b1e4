/*
 * Binds one comic row of a tab list. It copies fields of an Attribute (data) and a ComicMeta into
 * the row's views and swaps between a cover layout and a native-ad layout. It also shows or hides
 * ranking info, tints the texts, and sends two clicks to a ListComicInteraction presenter. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and writes only the
 * views whose bits are set. ComicMeta and Attribute are also observed, so their change
 * notifications come in through onFieldChange and set the same bits.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener interface lets both row listeners send their clicks to
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class BlockTabListComicBindingImpl extends BlockTabListComicBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings places no included layouts and no id-mapped views here.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RatingBar mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.CheckBox mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Carries source id 2 and is attached to the checkbox mboundView21. mCallback6 above carries
     * id 1 and is attached to the row container mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bits of pending work: 0x1 comicMeta, 0x2 data, 0x4 isRanking, 0x8 presenter, 0x10 textColor,
     * 0x20 the myList property of comicMeta, and 0x40 full rebind. Higher bits are set only on the
     * local copy inside executeBindings. The field starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x40. 0x40 is part of every mask that guards a view update, so
     * the first pass writes every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlockTabListComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array. The private constructor casts each index to a fixed
        // view type, so the slot count and the indices have to agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BlockTabListComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds comicMeta and slot 1 holds
        // data, matching updateRegistration and onFieldChange. Slots 8, 9, 2, 10, 3 and 7 become
        // the views that the superclass exposes by name, in the order it expects.
        super(bindingComponent, root, 2
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[8]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Each captured view has its tag reset to null after lookup, and setRootTag below links
        // the root view to this binding.
        this.imageView.setTag(null);
        this.ivnativeAd.setTag(null);
        this.llRankingInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RatingBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvComicTitle.setTag(null);
        this.tvRankingNumber.setTag(null);
        this.vSpacer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        mCallback7 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is part of every view-update mask
                // and so covers all the other bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes presenter's 0x8, even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. The ids are the same ones each setter passes
        // to notifyPropertyChanged. An unknown id returns false and changes nothing. A known id
        // with a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // isRanking
        if (32 == variableId) {
            setIsRanking((java.lang.Boolean) variable);
        }
        // comicMeta
        else if (7 == variableId) {
            setComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) variable);
        }
        // presenter
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.com.tablist.ListComicInteraction) variable);
        }
        // textColor
        else if (68 == variableId) {
            // The Integer is unboxed into setTextColor(int), so it must be non-null here.
            setTextColor((java.lang.Integer) variable);
        }
        // data
        else if (16 == variableId) {
            setData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRanking(@Nullable java.lang.Boolean IsRanking) {
        // A null value is accepted, because executeBindings reads it through safeUnbox, which
        // treats null as false.
        this.mIsRanking = IsRanking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setComicMeta(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta ComicMeta) {
        // Registers the new object in observed slot 0, so its property changes reach
        // onChangeComicMeta through onFieldChange.
        updateRegistration(0, ComicMeta);
        this.mComicMeta = ComicMeta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.com.tablist.ListComicInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x8, because the presenter is read only when a
            // click arrives. This call therefore schedules a pass that changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Only the 0x50 block reacts to this bit. It passes the color to the text views and to
            // the tint of mboundView15.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data) {
        // Registers the new object in observed slot 1, so its notifications reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
            case 1 :
                return onChangeData((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta ComicMeta, int fieldId) {
        // any property
        if (fieldId == 0) {
            // fieldId 0 means the whole object changed, so everything derived from comicMeta is
            // redone through bit 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // myList property
        else if (fieldId == 38) {
            // Only myList changed. Bit 0x20 reruns just the 0x61 blocks, which read isMyList and
            // set the checkbox.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties of ComicMeta feed no view, so no rebind is requested.
        return false;
    }
    private boolean onChangeData(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Data, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Single-property changes on Attribute are ignored; only a whole-object notification
        // (fieldId 0) rebinds the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock. A setter that runs during this
        // pass therefore marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so this pass uses one consistent set of values even
        // if a setter replaces a field while it runs.
        java.lang.Boolean isRanking = mIsRanking;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta comicMeta = mComicMeta;
        int textColor = mTextColor;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;
        boolean isRankingValue = false;
        int rankingInfoVisibility = 0;
        int spacerVisibility = 0;
        boolean myList = false;
        boolean dataIsAd = false;
        boolean notAd = false;
        java.lang.String badgeColor = null;
        java.lang.String badgeText = null;
        java.lang.String goodCount = null;
        java.lang.String readerCount = null;
        java.lang.String subTitle = null;
        java.lang.String rankChangeText = null;
        java.lang.String title = null;
        java.lang.String rankText = null;
        int rankTextColor = 0;
        int miniBadgeResId = 0;
        int rankChangeVisibility = 0;
        int nativeAdVisibility = 0;
        int coverVisibility = 0;
        int freeIconVisibility = 0;
        float avgReview = 0f;
        int rankDrawable = 0;
        int adLabelVisibility = 0;

        // Runs when isRanking changes, when data changes or on a full rebind. Data is part of the
        // mask because the ad-label decision below needs isRankingValue whenever data changes too.
        if ((dirtyFlags & 0x46L) != 0) {
                // read isRanking
                isRankingValue = androidx.databinding.ViewDataBinding.safeUnbox(isRanking);
            if((dirtyFlags & 0x44L) != 0) {
                if(isRankingValue) {
                        // These high bits record only which branch was taken. Of the branch bits
                        // set in this method, only 0x2000, 0x100, 0x40000 and 0x800000 are tested
                        // later.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(isRankingValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        // 0x2000 marks the not-ranking case. It triggers the block below that
                        // re-reads data.isAd(), because the ad label then depends on notAd even
                        // when the data block did not run.
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Example: isRanking true makes llRankingInfo
            // visible (0) and vSpacer gone (8). False or null gives the reverse.
            if((dirtyFlags & 0x44L) != 0) {
                // read isRanking ? View.VISIBLE : View.GONE
                rankingInfoVisibility = ((isRankingValue) ? (0) : (8));
                // read isRanking ? View.GONE : View.VISIBLE
                spacerVisibility = ((isRankingValue) ? (8) : (0));
            }
        }
        // Runs for a new comicMeta, a myList change or a full rebind. A null comicMeta leaves
        // myList false, so the checkbox shows unchecked.
        if ((dirtyFlags & 0x61L) != 0) {
                if (comicMeta != null) {
                    // read comicMeta.isMyList()
                    myList = comicMeta.isMyList();
                }
        }
        // Runs when data changes or on a full rebind. With data null, every derived string stays
        // null and dataIsAd is false. avgReview and rankDrawable unbox to 0, so the row falls back
        // to the cover layout with empty texts.
        if ((dirtyFlags & 0x42L) != 0) {
                java.lang.String chargeStatus = null;
                jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Badge badge = null;
                java.lang.Float dataAvgReview = null;
                java.lang.Integer dataRankDrawable = null;

                if (data != null) {
                    // read data.getRankChangeText()
                    rankChangeText = data.getRankChangeText();
                    // read data.commaedGoodCount()
                    goodCount = data.commaedGoodCount();
                    // read data.getSubTitle()
                    subTitle = data.getSubTitle();
                    // read data.getChargeStatus()
                    chargeStatus = data.getChargeStatus();
                    // read data.getBadge()
                    badge = data.getBadge();
                    // read data.commaedReaderCount()
                    readerCount = data.commaedReaderCount();
                    // read data.isAd()
                    dataIsAd = data.isAd();
                    // read data.getRankTextColor()
                    rankTextColor = data.getRankTextColor();
                    // read data.getTitle()
                    title = data.getTitle();
                    // read data.getMiniBadgeResId()
                    miniBadgeResId = data.getMiniBadgeResId();
                    // read data.getRankText()
                    rankText = data.getRankText();
                    // read data.getAvgReview()
                    dataAvgReview = data.getAvgReview();
                    // read data.getRankDrawable()
                    dataRankDrawable = data.getRankDrawable();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    // Of these bits, 0x40000 (ad) and 0x100 (not ad, set further down) allow the
                    // main image read later. 0x800000 (not ad) allows the author read.
                    if(dataIsAd) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read "free".equals(data.getChargeStatus())
                boolean isFree = "free".equals(chargeStatus);
                // read data.isAd() ? View.VISIBLE : View.GONE
                nativeAdVisibility = ((dataIsAd) ? (0) : (8));
                // read data.isAd() ? View.GONE : View.VISIBLE
                rankChangeVisibility = ((dataIsAd) ? (8) : (0));
                // read !data.isAd()
                notAd = !dataIsAd;
                // safeUnbox turns a null rating or a null drawable id into 0, so the rating bar
                // shows zero and resource 0 is passed on.
                avgReview = androidx.databinding.ViewDataBinding.safeUnbox(dataAvgReview);
                rankDrawable = androidx.databinding.ViewDataBinding.safeUnbox(dataRankDrawable);
                if((dirtyFlags & 0x42L) != 0) {
                    // isFree calls equals on the literal "free", so a null charge status counts as
                    // not free and hides mboundView20.
                    if(isFree) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(notAd) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // A null badge leaves both its text and its color null for mboundView13.
                if (badge != null) {
                    // read data.getBadge().color
                    badgeColor = badge.color;
                    // read data.getBadge().text
                    badgeText = badge.text;
                }
                // read "free".equals(data.getChargeStatus()) ? View.VISIBLE : View.GONE
                freeIconVisibility = ((isFree) ? (0) : (8));
                // read !data.isAd() ? View.VISIBLE : View.GONE
                coverVisibility = ((notAd) ? (0) : (8));
        }
        // Needed when only isRanking changed to false: the data block above was skipped, so
        // dataIsAd and notAd must be read here for the ad label. The inner 0x42 checks keep these
        // branch bits from being set unless data or a full rebind is also pending.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (data != null) {
                    // read data.isAd()
                    dataIsAd = data.isAd();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(dataIsAd) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read !data.isAd()
                notAd = !dataIsAd;
                if((dirtyFlags & 0x42L) != 0) {
                    if(notAd) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        // showAdLabel is true only for a non-ranking ad. Example: isRanking false and isAd true
        // give !(false || false), which is true, so mboundView12 is set to 0 and shown. With
        // isRanking true the label is always gone, and notAd is not consulted.
        if ((dirtyFlags & 0x46L) != 0) {
                // read !(isRanking || !data.isAd())
                boolean showAdLabel = !(isRankingValue ? true : notAd);
                if((dirtyFlags & 0x46L) != 0) {
                    if(showAdLabel) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                adLabelVisibility = ((showAdLabel) ? (0) : (8));
        }
        java.lang.String author = null;
        // The author is read only for non-ad rows, marked by bit 0x800000. An ad row shows "PR"
        // instead.
        if ((dirtyFlags & 0x800000L) != 0 && data != null) {
                // read data.getAuthor()
                author = data.getAuthor();
        }
        java.lang.String mainImage = null;
        // Either 0x100 or 0x40000 is set whenever the data branch ran with bit 0x2 or 0x40. The
        // main image is therefore read for both ads and normal rows.
        if ((dirtyFlags & 0x40100L) != 0 && data != null) {
                // read data.getMainImage()
                mainImage = data.getMainImage();
        }
        java.lang.String authorText = null;
        java.lang.String coverImage = null;
        java.lang.String nativeAdImage = null;
        // The main image goes to exactly one image view. A normal row sends it to imageView and
        // null to ivnativeAd; an ad row does the reverse. Example: for an ad, authorText is "PR",
        // coverImage is null and nativeAdImage holds the image.
        if ((dirtyFlags & 0x42L) != 0) {
                // read data.isAd() ? "PR" : data.getAuthor()
                authorText = dataIsAd ? "PR" : author;
                // read !data.isAd() ? data.getMainImage() : null
                coverImage = notAd ? mainImage : null;
                // read data.isAd() ? data.getMainImage() : null
                nativeAdImage = dataIsAd ? mainImage : null;
        }

        // All data-driven views are written together here. For an ad, the cover group (imageView,
        // mboundView14, mboundView21) becomes gone (8), ivnativeAd becomes visible (0) and the
        // rank-change row mboundView4 becomes gone.
        if ((dirtyFlags & 0x42L) != 0) {
            this.imageView.setVisibility(coverVisibility);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView, coverImage);
            this.ivnativeAd.setVisibility(nativeAdVisibility);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.ivnativeAd, nativeAdImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, authorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, badgeText);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindColoredTag(this.mboundView13, badgeColor);
            this.mboundView14.setVisibility(coverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, readerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, goodCount);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView18, avgReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, subTitle);
            this.mboundView20.setVisibility(freeIconVisibility);
            this.mboundView21.setVisibility(coverVisibility);
            this.mboundView4.setVisibility(rankChangeVisibility);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setImageResource(this.mboundView5, rankDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rankChangeText);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextResColor(this.mboundView6, rankTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComicTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankingNumber, rankText);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setBackgroundDrawable(this.tvRankingNumber, miniBadgeResId);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.llRankingInfo.setVisibility(rankingInfoVisibility);
            this.vSpacer.setVisibility(spacerVisibility);
        }
        // Listeners are attached only on a full rebind. They read presenter, data and comicMeta
        // when the click happens, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView21.setOnClickListener(mCallback7);
        }
        // Runs for a textColor change or a full rebind. The same int goes to five text views and
        // to the tint of mboundView15.
        if ((dirtyFlags & 0x50L) != 0) {
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.mboundView11, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.mboundView12, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTintColor(this.mboundView15, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.mboundView16, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.mboundView17, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.tvComicTitle, textColor);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.mboundView12.setVisibility(adLabelVisibility);
        }
        // Runs for a comicMeta change, a myList change or a full rebind, and sets the checkbox's
        // checked state.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, myList);
        }
    }

    /**
     * Both listeners call this with their source id. The presenter and data are read into locals
     * once, and a null presenter makes the click do nothing. Id 1 passes data, possibly null, to
     * onSelect. Id 2 passes the clicked view and the current comicMeta to onSwitchMyList.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.com.tablist.ListComicInteraction presenter = mPresenter;
        // data
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute data = mData;

        if(sourceId == 1) {
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onSelect(data);
            }
        }
        else if(sourceId == 2) {
            // presenter != null
            boolean presenterJavaLangObjectNull1 = false;
            // comicMeta
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta comicMeta = mComicMeta;
            // presenter != null
            presenterJavaLangObjectNull1 = (presenter) != (null);

            if (presenterJavaLangObjectNull1) {

                presenter.onSwitchMyList(callbackArg_0, comicMeta);
            }
        }
    }
}
