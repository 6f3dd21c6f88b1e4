package jp.lorvavo.evredex.mangapf.presenters.brand

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps spacing pixels around every item of the label screen's list: the outer edges get the full
 * spacing and two neighbours share it, so items and edges are spaced alike.
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        outRect.top = if (position == 0) spacing else spacing / 2
        outRect.bottom = if (position == state.itemCount - 1) spacing else spacing / 2
    }
}
