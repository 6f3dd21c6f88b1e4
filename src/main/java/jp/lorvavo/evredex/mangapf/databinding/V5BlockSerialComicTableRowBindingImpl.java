/*
 * Binds one table row that holds two comic entries, left and right, to its views. For each entry
 * it binds images, title, author name, catch copy, good count, a badge and a checkbox that mirrors
 * comicMeta.myList; style.textColor colours eight text views, and topBadge chooses between badge
 * views and tag views. Setters and changes to the observed ComicMeta objects set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and rewrites
 * only the views whose inputs changed. Checkbox toggles flow back into ComicMeta through two
 * inverse listeners, and clicks reach SerialComicGridInteraction through source ids.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.lorvavo.evredex.mangapf.R;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Author;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.Badge;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta;
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute;
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction;

/**
 * Implements the callback listener interface so that the four click listeners built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id from 1 to 4.
 */
public class V5BlockSerialComicTableRowBindingImpl extends V5BlockSerialComicTableRowBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * Here that is only guideline2, at slot 21, which is handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 101 uses 1,
     * 102 uses 2, 103 uses 3 and 104 uses 4. All four are attached only during a full rebind.
     */
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;
    /**
     * Runs when imageView117 is toggled and copies its checked state into mRight.comicMeta through
     * setMyList. If mRight or its comicMeta is null, the new state is not stored anywhere and
     * stays only on the view.
     */
    private androidx.databinding.InverseBindingListener imageView117androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRight.comicMeta.myList
            boolean imageView117checked = imageView117.isChecked();
            // localize variables for thread safety
            // mRight
            SerialComicAttribute mRight1 = mRight;
            // mRight.comicMeta
            ComicMeta mRightComicMeta = null;
            // mRight != null
            boolean mRightJavaLangObjectNull = false;
            // mRight.comicMeta != null
            boolean mRightComicMetaJavaLangObjectNull = false;

            mRightJavaLangObjectNull = (mRight1) != (null);
            if (mRightJavaLangObjectNull) {

                mRightComicMeta = mRight1.comicMeta;

                mRightComicMetaJavaLangObjectNull = (mRightComicMeta) != (null);
                if (mRightComicMetaJavaLangObjectNull) {

                    // If setMyList notifies property 38, onChangeRightComicMeta sets bit 0x80 and
                    // the next pass calls setChecked again with the value the box already shows.
                    mRightComicMeta.setMyList(imageView117checked);
                }
            }
        }
    };
    /**
     * Left counterpart of the listener above: it copies imageView17's checked state into
     * mLeft.comicMeta and drops it when mLeft or its comicMeta is null.
     */
    private androidx.databinding.InverseBindingListener imageView17androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLeft.comicMeta.myList
            boolean imageView17checked = imageView17.isChecked();
            // localize variables for thread safety
            // mLeft
            SerialComicAttribute mLeft1 = mLeft;
            // mLeft != null
            boolean mLeftJavaLangObjectNull = false;
            // mLeft.comicMeta != null
            boolean mLeftComicMetaJavaLangObjectNull = false;
            // mLeft.comicMeta
            ComicMeta mLeftComicMeta1 = null;

            mLeftJavaLangObjectNull = (mLeft1) != (null);
            if (mLeftJavaLangObjectNull) {

                mLeftComicMeta1 = mLeft1.comicMeta;

                mLeftComicMetaJavaLangObjectNull = (mLeftComicMeta1) != (null);
                if (mLeftComicMetaJavaLangObjectNull) {

                    mLeftComicMeta1.setMyList(imageView17checked);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 22-slot array with the views it finds by their binding
     * tags and by sViewsWithIds. The private constructor then unpacks that array.
     */
    public V5BlockSerialComicTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable local fields, matching the ComicMeta
     * registrations under ids 0 and 1 that onFieldChange handles. The array slots are cast in the
     * parameter order the superclass constructor expects.
     */
    private V5BlockSerialComicTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.joooonho.SelectableRoundedImageView) bindings[5]
            , (com.joooonho.SelectableRoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each bound view, which is the marker mapBindings used to locate it.
        this.comicCoverImageView4.setTag(null);
        this.comicCoverImageView5.setTag(null);
        this.imageView117.setTag(null);
        this.imageView17.setTag(null);
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView45.setTag(null);
        this.textView46.setTag(null);
        this.textView47.setTag(null);
        this.textView48.setTag(null);
        this.textView49.setTag(null);
        this.textView50.setTag(null);
        this.textView51.setTag(null);
        this.textView52.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 4);
        mCallback101 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        mCallback102 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        mCallback103 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x200, a bit that every block in
        // executeBindings tests, so the first pass binds every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x200, rather than or-ing it in, discards any finer bits, because this bit alone
     * already makes every block run. mDirtyFlags is only read or written inside synchronized(this)
     * after construction. Bits 0x1 to 0x200 record outside causes; higher bits exist only in the
     * local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings zeroes the field as soon as it
     * starts, so this turns false when a pass takes the bits, not when the pass ends.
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
     * Dispatches a value by numeric variable id to the matching setter and returns false for any
     * id this layout does not use. A value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setInteraction((jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction) variable);
        }
        else if (66 == variableId) {
            setStyle((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect) variable);
        }
        else if (73 == variableId) {
            setTopBadge((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setRight((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute) variable);
        }
        else if (36 == variableId) {
            setLeft((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings contains. The interaction is read only at
     * click time in _internalCallbackOnClick, so replacing it updates no view.
     */
    @Override
    public void setInteraction(@Nullable jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridInteraction Interaction) {
        this.mInteraction = Interaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets outside observers of this binding see the new value.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x208, the text-colour block.
     */
    @Override
    public void setStyle(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches every visibility rule that depends on the badge switch: the 0x270 block
     * that unboxes it, and masks 0x210, 0x230 and 0x250.
     */
    @Override
    public void setTopBadge(@Nullable java.lang.Boolean TopBadge) {
        this.mTopBadge = TopBadge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x20 re-reads every right-side field, re-registers mRight.comicMeta for observation and
     * recomputes the right-side visibilities.
     */
    @Override
    public void setRight(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x40 does the same for the left column. The new left comicMeta replaces the old one as
     * observed field 1.
     */
    @Override
    public void setLeft(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute Left) {
        this.mLeft = Left;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object by the local id it was registered under in
     * executeBindings: 0 for the right ComicMeta and 1 for the left. Returning true asks the
     * library to rebind; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
            case 1 :
                return onChangeLeftComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means any property may have changed and sets 0x1; id 38 sets 0x80. Both bits
     * appear only in masks 0x2b1 and 0x2a1, so only the right checkbox is set again. Other ids are
     * ignored.
     */
    private boolean onChangeRightComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta RightComicMeta, int fieldId) {
        // 0: any property, 38: myList
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x100 appear only in mask 0x342. A change to the left ComicMeta therefore
     * re-reads it and sets imageView17 again without touching the other left views.
     */
    private boolean onChangeLeftComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta LeftComicMeta, int fieldId) {
        // 0: any property, 38: myList
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and the field cleared under the lock. A setter that runs during this
        // pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so that every view in this pass sees the same
        // objects, even if a setter swaps one mid-pass. The first half of the method computes
        // values and the second half writes views, each under the same masks.
        TopSerialComicTabSelect style = mStyle;
        Boolean topBadge = mTopBadge;
        SerialComicAttribute right = mRight;
        SerialComicAttribute left = mLeft;
        String styleTextColor = null;
        boolean topBadgeValue = false;
        boolean noTopBadge = false;
        int topBadgeInvisible = 0;
        Author rightAuthor = null;
        Badge rightBadge = null;
        ComicMeta rightComicMeta = null;
        String rightTitle = null;
        String rightMainImage = null;
        String rightCatchCopy = null;
        String rightCommaedGoodCount = null;
        String rightAuthorMainImage = null;
        String rightAuthorAuthor = null;
        String rightBadgeText = null;
        String rightBadgeColor = null;
        boolean rightComicMetaMyList = false;
        boolean rightMissing = false;
        int rightVisibility = 0;
        Author leftAuthor = null;
        Badge leftBadge = null;
        ComicMeta leftComicMeta = null;
        String leftTitle = null;
        String leftMainImage = null;
        String leftCatchCopy = null;
        String leftCommaedGoodCount = null;
        String leftAuthorMainImage = null;
        String leftAuthorAuthor = null;
        String leftBadgeText = null;
        String leftBadgeColor = null;
        boolean leftComicMetaMyList = false;
        boolean rightHasBadge = false;
        boolean leftHasBadge = false;
        int rightCountVisibility = 0;
        int rightTagVisibility = 0;
        int rightBadgeVisibility = 0;
        int leftTagVisibility = 0;
        int leftBadgeVisibility = 0;

        // 0x208 means style (0x8) or a full rebind. A null style leaves styleTextColor null, and
        // that null is still passed to bindTextColor below.
        if ((dirtyFlags & 0x208L) != 0) {

                if (style != null) {
                    // read mStyle.textColor
                    styleTextColor = style.textColor;
                }
        }
        // safeUnbox turns a null topBadge into false. A missing value therefore acts like false:
        // badges hidden, tags allowed, and the left good count invisible.
        if ((dirtyFlags & 0x270L) != 0) {

                // read safeUnbox(mTopBadge)
                topBadgeValue = ViewDataBinding.safeUnbox(topBadge);
            // The high bits set from here on (0x1000 and above) live only in this local copy. They
            // record which branch a condition took, and later masks such as 0x220000 and
            // 0x20002000 test them to decide whether to read the badges again.
            if ((dirtyFlags & 0x230L) != 0) {
                if (topBadgeValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (topBadgeValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                if (topBadgeValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            if ((dirtyFlags & 0x210L) != 0) {
                // the like count is hidden while no top badge is shown
                topBadgeInvisible = topBadgeValue ? View.VISIBLE : View.INVISIBLE;
            }

                // noTopBadge is computed whenever 0x270 is set, which covers every later 0x230 and
                // 0x250 block that reads it.
                noTopBadge = !topBadgeValue;
            if ((dirtyFlags & 0x250L) != 0) {
                if (noTopBadge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                if (noTopBadge) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x2b1 combines the right-side inputs: mRight (0x20), right ComicMeta changes (0x1 and
        // 0x80), topBadge (0x10) and a full rebind.
        if ((dirtyFlags & 0x2b1L) != 0) {


            // Only a new mRight or a full rebind (0x220) re-reads the displayed fields. A
            // ComicMeta change alone leaves them null here, and the matching view block below is
            // skipped as well.
            if ((dirtyFlags & 0x220L) != 0) {

                    if (right != null) {
                        // read mRight.commaedGoodCount
                        rightCommaedGoodCount = right.getCommaedGoodCount();
                        // read mRight.title
                        rightTitle = right.title;
                        // read mRight.mainImage
                        rightMainImage = right.mainImage;
                        // read mRight.catchCopy
                        rightCatchCopy = right.catchCopy;
                        // read mRight.author
                        rightAuthor = right.author;
                        // read mRight.badge
                        rightBadge = right.badge;
                    }


                    // Author and badge can each be null independently of the other. Their strings
                    // then stay null, and null text or colour goes to the adapters.
                    if (rightAuthor != null) {
                        // read mRight.author.mainImage
                        rightAuthorMainImage = rightAuthor.mainImage;
                        // read mRight.author.author
                        rightAuthorAuthor = rightAuthor.author;
                    }


                    if (rightBadge != null) {
                        // read mRight.badge.text
                        rightBadgeText = rightBadge.text;
                        // read mRight.badge.color
                        rightBadgeColor = rightBadge.color;
                    }
            }


            // Reading comicMeta and calling updateRegistration on each right-side or ComicMeta
            // change keeps id 0 on the current mRight.comicMeta. Registering a different object
            // drops the old one, and a null comicMeta leaves the checkbox unchecked.
            if ((dirtyFlags & 0x2a1L) != 0) {

                    if (right != null) {
                        // read mRight.comicMeta
                        rightComicMeta = right.comicMeta;
                    }
                    updateRegistration(0, rightComicMeta);


                    if (rightComicMeta != null) {
                        // read mRight.comicMeta.myList
                        rightComicMetaMyList = rightComicMeta.isMyList();
                    }
            }


            // rightMissing is computed only under 0x230, which the outer 0x2b1 mask contains. Both
            // the full-visibility rule and the count rule below read it.
            if ((dirtyFlags & 0x230L) != 0) {

                    // read mRight == null
                    rightMissing = right == null;
                if ((dirtyFlags & 0x220L) != 0) {
                    if (rightMissing) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x230L) != 0) {
                    if (rightMissing) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                if ((dirtyFlags & 0x220L) != 0) {
                    // A missing right comic sets comicCoverImageView5, imageView117, imageView19,
                    // textView46 and textView48 to INVISIBLE, so they keep their space. textView26
                    // has no visibility rule.
                    rightVisibility = rightMissing ? View.INVISIBLE : View.VISIBLE;
                }
            }
        }
        // 0x342 combines the left inputs: mLeft (0x40), left ComicMeta changes (0x2 and 0x100) and
        // a full rebind. topBadge is not part of it, and the left column has no counterpart of
        // rightMissing.
        if ((dirtyFlags & 0x342L) != 0) {


            if ((dirtyFlags & 0x240L) != 0) {

                    if (left != null) {
                        // read mLeft.title
                        leftTitle = left.title;
                        // read mLeft.author
                        leftAuthor = left.author;
                        // read mLeft.commaedGoodCount
                        leftCommaedGoodCount = left.getCommaedGoodCount();
                        // read mLeft.mainImage
                        leftMainImage = left.mainImage;
                        // read mLeft.catchCopy
                        leftCatchCopy = left.catchCopy;
                        // read mLeft.badge
                        leftBadge = left.badge;
                    }


                    if (leftAuthor != null) {
                        // read mLeft.author.mainImage
                        leftAuthorMainImage = leftAuthor.mainImage;
                        // read mLeft.author.author
                        leftAuthorAuthor = leftAuthor.author;
                    }


                    if (leftBadge != null) {
                        // read mLeft.badge.color
                        leftBadgeColor = leftBadge.color;
                        // read mLeft.badge.text
                        leftBadgeText = leftBadge.text;
                    }
            }

                // Unlike the right side, the left comicMeta is read and registered as id 1 for any
                // bit in 0x342.
                if (left != null) {
                    // read mLeft.comicMeta
                    leftComicMeta = left.comicMeta;
                }
                updateRegistration(1, leftComicMeta);


                if (leftComicMeta != null) {
                    // read mLeft.comicMeta.myList
                    leftComicMetaMyList = leftComicMeta.isMyList();
                }
        }
        if ((dirtyFlags & 0x230L) != 0) {

                // the right cover and count are hidden when there is no right comic or no top badge
                boolean hideRightCount = rightMissing ? true : noTopBadge;
            // Example: a right comic present with topBadge null gives rightMissing false and
            // noTopBadge true. hideRightCount is then true, so imageView20 and textView50 become
            // INVISIBLE.
            if ((dirtyFlags & 0x230L) != 0) {
                if (hideRightCount) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                rightCountVisibility = hideRightCount ? View.INVISIBLE : View.VISIBLE;
        }
        // 0x220000 joins 0x20000 (topBadge true) and 0x200000 (noTopBadge true) from the 0x230
        // checks, so this runs on every 0x230 pass. mRight.badge is read again because the earlier
        // read ran only under 0x220; after a topBadge-only change rightBadge would otherwise be
        // null.
        if ((dirtyFlags & 0x220000L) != 0) {

                if (right != null) {
                    // read mRight.badge
                    rightBadge = right.badge;
                }
                rightHasBadge = rightBadge != null;
        }
        // Same for the left side: 0x20000000 and 0x2000 together cover every 0x250 pass, and
        // mLeft.badge is re-read when only topBadge changed.
        if ((dirtyFlags & 0x20002000L) != 0) {

                if (left != null) {
                    // read mLeft.badge
                    leftBadge = left.badge;
                }
                leftHasBadge = leftBadge != null;
        }
        // The tag and the badge exclude each other. Without a top badge, a left badge shows as the
        // tag textView27; with one, it shows as textView52. With no badge both are GONE and take
        // no space.
        if ((dirtyFlags & 0x250L) != 0) {

                boolean showLeftTag = noTopBadge ? leftHasBadge : false;
                boolean showLeftBadge = topBadgeValue ? leftHasBadge : false;
            if ((dirtyFlags & 0x250L) != 0) {
                if (showLeftTag) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                if (showLeftBadge) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                leftTagVisibility = showLeftTag ? View.VISIBLE : View.GONE;
                leftBadgeVisibility = showLeftBadge ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x230L) != 0) {

                // Example: topBadge true and a non-null right badge give showRightBadge true and
                // showRightTag false, so textView51 is VISIBLE and textView28 is GONE. A null
                // right comic gives rightHasBadge false and hides both.
                boolean showRightBadge = topBadgeValue ? rightHasBadge : false;
                boolean showRightTag = noTopBadge ? rightHasBadge : false;
            if ((dirtyFlags & 0x230L) != 0) {
                if (showRightBadge) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                if (showRightTag) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                rightBadgeVisibility = showRightBadge ? View.VISIBLE : View.GONE;
                rightTagVisibility = showRightTag ? View.VISIBLE : View.GONE;
        }
        // From here the views are written, each under the same mask as the values it uses, so a
        // view changes only when one of its inputs was marked.
        if ((dirtyFlags & 0x208L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView22, styleTextColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView26, styleTextColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView45, styleTextColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView46, styleTextColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView47, styleTextColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView48, styleTextColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView49, styleTextColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindTextColor(this.textView50, styleTextColor);
        }
        // Right-side texts and colours are written even when mRight is null, and then every value
        // is null. Visibility for textView28, textView50 and textView51 comes from the 0x230
        // block, not from rightVisibility.
        if ((dirtyFlags & 0x220L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView5, rightAuthorMainImage);
            this.comicCoverImageView5.setVisibility(rightVisibility);
            this.imageView117.setVisibility(rightVisibility);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView19, rightMainImage);
            this.imageView19.setVisibility(rightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, rightCatchCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, rightBadgeText);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindColoredTag(this.textView28, rightBadgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, rightTitle);
            this.textView46.setVisibility(rightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView48, rightAuthorAuthor);
            this.textView48.setVisibility(rightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, rightCommaedGoodCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, rightBadgeText);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindColoredBadge(this.textView51, rightBadgeColor);
        }
        // Listeners are attached only when bit 0x200 is set, and only invalidateAll sets it; no
        // setter does.
        if ((dirtyFlags & 0x200L) != 0) {

            this.imageView18.setOnClickListener(mCallback101);
            this.imageView19.setOnClickListener(mCallback102);
            this.imageView117.setOnClickListener(mCallback104);
            this.imageView17.setOnClickListener(mCallback103);
                // Passing a null OnCheckedChangeListener installs only the inverse listener, which
                // pushes each toggle back into the matching ComicMeta.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.imageView117, (android.widget.CompoundButton.OnCheckedChangeListener)null, imageView117androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.imageView17, (android.widget.CompoundButton.OnCheckedChangeListener)null, imageView17androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.comicCoverImageView4, leftAuthorMainImage);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView18, leftMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, leftCatchCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, leftBadgeText);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindColoredTag(this.textView27, leftBadgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, leftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, leftAuthorAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, leftCommaedGoodCount);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.bindColoredBadge(this.textView52, leftBadgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, leftBadgeText);
        }
        // setChecked runs for any right-side or right ComicMeta bit. The adapter skips the call
        // when the box already holds that value, which keeps the inverse listener from firing for
        // no change.
        if ((dirtyFlags & 0x2a1L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageView117, rightComicMetaMyList);
        }
        if ((dirtyFlags & 0x342L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageView17, leftComicMetaMyList);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.imageView20.setVisibility(rightCountVisibility);
            this.textView28.setVisibility(rightTagVisibility);
            this.textView50.setVisibility(rightCountVisibility);
            this.textView51.setVisibility(rightBadgeVisibility);
        }
        // Only the left good count uses topBadgeInvisible directly. The right count goes through
        // rightCountVisibility, so a missing right comic hides it as well.
        if ((dirtyFlags & 0x210L) != 0) {

            this.imageView21.setVisibility(topBadgeInvisible);
            this.textView49.setVisibility(topBadgeInvisible);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.textView27.setVisibility(leftTagVisibility);
            this.textView52.setVisibility(leftBadgeVisibility);
        }
    }
    /**
     * Clicks arrive here by source id: 1 and 2 call onComicSelected for the left or right comic
     * (imageView18, imageView19). 3 and 4 call onAddToMyList with the clicked view and the left or
     * right comic (imageView17, imageView117). mInteraction and the comic are read at click time,
     * a null interaction drops the click, and a null comic is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SerialComicGridInteraction interaction = mInteraction;
                SerialComicAttribute left = mLeft;
                if (interaction != null) {

                    // callback: interaction::onComicSelected(left)
                    interaction.onComicSelected(left);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SerialComicGridInteraction interaction = mInteraction;
                SerialComicAttribute right = mRight;
                if (interaction != null) {

                    // callback: interaction::onComicSelected(right)
                    interaction.onComicSelected(right);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SerialComicGridInteraction interaction = mInteraction;
                SerialComicAttribute right = mRight;
                if (interaction != null) {

                    // callback: interaction::onAddToMyList(view, right)
                    interaction.onAddToMyList(callbackArg_0, right);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SerialComicGridInteraction interaction = mInteraction;
                SerialComicAttribute left = mLeft;
                if (interaction != null) {

                    // callback: interaction::onAddToMyList(view, left)
                    interaction.onAddToMyList(callbackArg_0, left);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
