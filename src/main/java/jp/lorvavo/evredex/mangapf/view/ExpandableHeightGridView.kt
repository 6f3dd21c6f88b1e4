package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * A GridView that reports the full height of all its rows instead of scrolling, while isExpanded
 * is true.
 */
class ExpandableHeightGridView : GridView {

    var isExpanded = true

    constructor(context: Context) : super(context){}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){}


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isExpanded) {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest bits of this integer; those are
            // reserved for the MeasureSpec mode.
            val expandSpec = View.MeasureSpec.makeMeasureSpec(
                    View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST)
            layoutParams.height = measuredHeight
            super.onMeasure(widthMeasureSpec, expandSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
