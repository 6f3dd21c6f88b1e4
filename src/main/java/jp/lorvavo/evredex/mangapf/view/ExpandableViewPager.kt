/*
 * Measures each child page with unlimited height and keeps the tallest result. It then measures
 * itself with exactly that height, so it wraps its pages.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * 子Viewの最大の高さに合わせて高さを決めるViewPager
 */
class ExpandableViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        val maxIndex = this.childCount - 1
        for (index in 0..maxIndex) {
            val child = getChildAt(index)
            // An UNSPECIFIED height lets each page report its natural height.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val childHeight = child.measuredHeight
            if (childHeight > height) height = childHeight
        }

        // With no children, the height becomes exactly 0.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))

    }
}
