/*
 * Binds one row that shows two Attribute items side by side, left and right, each with a cover
 * image, two text views filled from its title and catch copy, and a check box mirroring its
 * ComicMeta's myList flag. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Left, right and both ComicMeta objects are observed in local slots 0 to 3, so their
 * change events return through onFieldChange as more dirty bits, while check box toggles flow back
 * into ComicMeta.setMyList and taps reach the presenter through _internalCallbackOnClick.
 */
package jp.lorvavo.evredex.mangapf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing OnClickListener.Listener lets the four callback objects forward every tap here
 * together with their numeric source id.
 */
public class V5BlockNormalLabelComicRowBindingImpl extends V5BlockNormalLabelComicRowBinding implements jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are handed to mapBindings as is, so the nine bound views are
     * looked up without any included layouts or id-only entries.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBox2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of left.getComicMeta().isMyList()
            //         is left.getComicMeta().setMyList((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox2.isChecked();
            // left
            jp.lorvavo.evredex.mangapf.model.screen.top.Attribute left = mLeft;
            // left.getComicMeta()
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta leftComicMeta = null;
            // left.getComicMeta() != null
            boolean leftComicMetaJavaLangObjectNull = false;
            // left != null
            boolean leftJavaLangObjectNull = false;



            // The null checks go from outer to inner so getComicMeta is only called on a non-null
            // left, and setMyList only on a non-null ComicMeta.
            leftJavaLangObjectNull = (left) != (null);
            if (leftJavaLangObjectNull) {


                leftComicMeta = left.getComicMeta();

                leftComicMetaJavaLangObjectNull = (leftComicMeta) != (null);
                if (leftComicMetaJavaLangObjectNull) {




                    leftComicMeta.setMyList(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for checkBox3 into right's ComicMeta, with the same silent drop when right
     * or its ComicMeta is null.
     */
    private androidx.databinding.InverseBindingListener checkBox3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of right.getComicMeta().isMyList()
            //         is right.getComicMeta().setMyList((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox3.isChecked();
            // right
            jp.lorvavo.evredex.mangapf.model.screen.top.Attribute right = mRight;
            // right.getComicMeta()
            jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta rightComicMeta = null;
            // right.getComicMeta() != null
            boolean rightComicMetaJavaLangObjectNull = false;
            // right != null
            boolean rightJavaLangObjectNull = false;



            rightJavaLangObjectNull = (right) != (null);
            if (rightJavaLangObjectNull) {


                rightComicMeta = right.getComicMeta();

                rightComicMetaJavaLangObjectNull = (rightComicMeta) != (null);
                if (rightComicMetaJavaLangObjectNull) {




                    rightComicMeta.setMyList(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 right, 0x2 right's ComicMeta, 0x4 left, 0x8 left's ComicMeta, 0x10
     * presenter, 0x20 text color, 0x40 and 0x80 field 38 of the right and left ComicMeta, 0x100
     * full refresh; every bit stays set until the constructor's invalidateAll replaces them with
     * 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public V5BlockNormalLabelComicRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected into the bindings array; the private constructor below reads
        // them by index, so the count and the indexes must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V5BlockNormalLabelComicRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves the observer slots used by updateRegistration: 0 right, 1 right's
        // ComicMeta, 2 left, 3 left's ComicMeta; array slots are 0 root, 1 and 2 covers, 3 to 6
        // texts, 7 and 8 check boxes.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[1]
            , (jp.lorvavo.evredex.mangapf.view.ComicCoverImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view's tag is reset to null once it has been collected.
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.imageView26.setTag(null);
        this.imageView27.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView67.setTag(null);
        this.textView68.setTag(null);
        this.textView69.setTag(null);
        this.textView70.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 1);
        mCallback52 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 4);
        mCallback50 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 2);
        mCallback51 = new jp.lorvavo.evredex.mangapf.generated.callback.OnClickListener(this, 3);
        // The callbacks must already exist here, because the first executeBindings pass installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x100 is part of every mask executeBindings tests,
                // so the next pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false; a null value for id 68 throws
        // NullPointerException when it is unboxed for setTextColor's int parameter.
        boolean variableSet = true;
        if (58 == variableId) {
            setRight((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else if (46 == variableId) {
            setPresenter((jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction) variable);
        }
        else if (68 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setLeft((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRight(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Right) {
        // Slot 0 now observes the new right item, so its own change events come back through
        // onFieldChange case 0; the views only change on the next executeBindings.
        updateRegistration(0, Right);
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction Presenter) {
        // Bit 0x10 is in no mask tested by executeBindings; click callbacks read mPresenter at tap
        // time, so a new presenter takes effect on the next tap without any view refresh.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        // As a plain int the color has no null state; bit 0x20 makes the next pass recolor all
        // four text views.
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLeft(@Nullable jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Left) {
        // Slot 2 now observes the new left item; bit 0x4 refreshes every left view and
        // re-registers its ComicMeta.
        updateRegistration(2, Left);
        this.mLeft = Left;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler returns true only for
        // the fieldIds it tracks, and any other property change sets no dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
            case 1 :
                return onChangeRightComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
            case 2 :
                return onChangeLeft((jp.lorvavo.evredex.mangapf.model.screen.top.Attribute) object, fieldId);
            case 3 :
                return onChangeLeftComicMeta((jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Right, int fieldId) {
        // Only fieldId 0 counts on the Attribute; it sets 0x1, which reloads the whole right
        // column.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta RightComicMeta, int fieldId) {
        // fieldId 0 sets 0x2 and fieldId 38 sets 0x40; both fall inside mask 0x143 but outside
        // 0x101, so only checkBox3's checked state is re-read, not the cover or texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(jp.lorvavo.evredex.mangapf.model.screen.top.Attribute Left, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftComicMeta(jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta LeftComicMeta, int fieldId) {
        // Left counterpart: 0x8 or 0x80 fall inside 0x18c but outside 0x104, so only checkBox2 is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made while the views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in for a missing item: a null left or right binds null strings and
        // unchecked boxes, and a null right also makes its views invisible.
        java.lang.String rightTitle = null;
        java.lang.String rightMainImage = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta leftComicMeta = null;
        jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta rightComicMeta = null;
        int rightVisibility = 0;
        boolean myListLeft = false;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute right = mRight;
        java.lang.String leftTitle = null;
        java.lang.String leftMainImage = null;
        jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction presenter = mPresenter;
        java.lang.String rightCatchCopy = null;
        boolean rightComicMetaMyList = false;
        int textColor = mTextColor;
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute left = mLeft;
        java.lang.String leftCatchCopy = null;

        // Example: after setRight alone the flags are 0x1; 0x1 & 0x143 and 0x1 & 0x101 are
        // nonzero, so right's ComicMeta, myList, texts, image and visibility are re-read, while
        // 0x1 & 0x18c and 0x1 & 0x104 are zero and the left side is skipped.
        if ((dirtyFlags & 0x143L) != 0) {



                // read right.comicMeta
                if (right != null) {
                    rightComicMeta = right.getComicMeta();
                }
                // read updateRegistration(right.comicMeta.myList)
                updateRegistration(0x1, (androidx.databinding.Observable) rightComicMeta);



                if (rightComicMeta != null) {
                    // read right.comicMeta.myList
                    rightComicMetaMyList = rightComicMeta.isMyList();
                }
            // Texts, image and visibility depend on right itself, not on its ComicMeta, so a
            // myList change alone (0x2 or 0x40) skips this block.
            if ((dirtyFlags & 0x101L) != 0) {


                if (right != null) {
                    // read right.catchCopy
                    rightCatchCopy = right.getCatchCopy();
                    // read right.title
                    rightTitle = right.getTitle();
                    // read right.mainImage
                    rightMainImage = right.getMainImage();
                }

                if (right != null) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x400L;
                }

                // the right column stays in place but is hidden when there is no right item
                rightVisibility = ((right) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // Unlike the right column, the left views get no visibility binding and stay shown
            // even when left is null.
            if ((dirtyFlags & 0x104L) != 0) {

                if (left != null) {
                    // read left.mainImage
                    leftMainImage = left.getMainImage();
                    // read left.title
                    leftTitle = left.getTitle();
                    // read left.catchCopy
                    leftCatchCopy = left.getCatchCopy();
                }
            }

                // read left.comicMeta
                if (left != null) {
                    leftComicMeta = left.getComicMeta();
                }
                // read updateRegistration(left.comicMeta.myList)
                updateRegistration(0x3, (androidx.databinding.Observable) leftComicMeta);



                if (leftComicMeta != null) {
                    // read left.comicMeta.myList
                    myListLeft = leftComicMeta.isMyList();
                }
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // checkBox2 follows the left myList flag whenever left, its ComicMeta or that
            // ComicMeta's field 38 changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, myListLeft);
        }
        // Only a full refresh (0x100) attaches listeners; invalidateAll in the constructor sets
        // it, so they are installed on the first pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.checkBox2.setOnClickListener(mCallback51);
            // No plain checked-change listener is passed, only the inverse one, so a tap on a
            // check box both writes myList through it and calls onAddToMyList through the click
            // callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox2, null, checkBox2androidCheckedAttrChanged);
            this.checkBox3.setOnClickListener(mCallback52);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox3, null, checkBox3androidCheckedAttrChanged);
            this.imageView26.setOnClickListener(mCallback49);
            this.imageView27.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, rightComicMetaMyList);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // INVISIBLE keeps the right column's space, so the left column keeps its position when
            // right is null.
            this.checkBox3.setVisibility(rightVisibility);
            this.imageView27.setVisibility(rightVisibility);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView27, rightMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, rightTitle);
            this.textView69.setVisibility(rightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView70, rightCatchCopy);
            this.textView70.setVisibility(rightVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.loadImage(this.imageView26, leftMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, leftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, leftCatchCopy);
        }
        // Runs on bit 0x20 or a full refresh and gives all four text views the same color.
        if ((dirtyFlags & 0x120L) != 0) {

            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.textView67, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.textView68, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.textView69, textColor);
            jp.lorvavo.evredex.mangapf.util.ViewBindAdapter.setTextColor(this.textView70, textColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // left
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute left = mLeft;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // right
        jp.lorvavo.evredex.mangapf.model.screen.top.Attribute right = mRight;
        // presenter
        jp.lorvavo.evredex.mangapf.presenters.brand.SelectComicInteraction presenter = mPresenter;



        // Taps are ignored while no presenter is set; left and right are read at tap time and are
        // passed on even when null.
        switch(sourceId) {
            // Left cover tap selects the left item.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSelectItem(left);
                }
                break;
            }
            // Right check box tap passes the tapped view along with the right item.
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onAddToMyList(callbackArg_0, right);
                }
                break;
            }
            // Right cover tap selects the right item.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSelectItem(right);
                }
                break;
            }
            // Left check box tap passes the tapped view along with the left item.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAddToMyList(callbackArg_0, left);
                }
                break;
            }
        }
    }
}
