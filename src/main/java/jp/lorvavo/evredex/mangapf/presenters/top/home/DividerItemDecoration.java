/*
 * Draws a divider drawable under each visible row of a RecyclerView and reserves that much space
 * below each item. getItemOffsets adds the drawable's intrinsic height to the bottom of every
 * item, and drawVertical paints the divider into that gap on each draw pass.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.lorvavo.evredex.mangapf.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);

        // The divider height used for both offsets and drawing is this drawable's intrinsic
        // height.
        mDivider = context.getResources().getDrawable(R.drawable.home_section_divider);

        //Reclaim the styledAttributes array
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // Drawing in onDraw puts the dividers beneath the item views.
        drawVertical(c, parent);
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // Dividers span the parent's width minus its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 300, bottom margin 8 and a 2-pixel drawable gets a
            // divider from 308 to 310.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Each item gets bottom space equal to the divider height. The child's bottom margin is
        // not added here.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }


}
