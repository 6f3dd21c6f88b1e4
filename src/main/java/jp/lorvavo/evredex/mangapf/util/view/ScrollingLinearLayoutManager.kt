/*
 * Makes smoothScrollToPosition take about duration milliseconds whatever the distance. It
 * estimates the distance in pixels as the size of the first visible item times the number of
 * positions to move. The scroller then scales each step's time by its share of that distance.
 */
package jp.lorvavo.evredex.mangapf.util.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * smoothScrollToPositionでのスクロールが、距離によらずおよそduration(ミリ秒)で終わるLinearLayoutManager
 */
class ScrollingLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean,
        private val duration: Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val firstVisible = findFirstVisibleItemPosition()
        val firstView = findViewByPosition(firstVisible)
        // The distance is estimated from the height of the first visible row.
        val itemSize = firstView?.let { if (orientation == VERTICAL) it.height else it.width } ?: 0
        // For example, with the first visible item at 2, a target of 12 and an item height of 200,
        // the distance is 2000.
        val distance = Math.abs(position - firstVisible) * itemSize

        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateTimeForScrolling(dx: Int): Int {
                if (distance <= 0) {
                    return super.calculateTimeForScrolling(dx)
                }
                // With a duration of 500 and dx of 1000 out of 2000, the step takes 250 ms. Each
                // step takes at least 1 ms.
                return Math.max(1, (duration * (dx.toFloat() / distance)).toInt())
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
