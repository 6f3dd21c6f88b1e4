/*
 * Calls readMore whenever a scroll leaves the last adapter item visible, so the next page of the
 * list can load.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.extention.logd

class PagingScrollListener(val list: RecyclerView,
                           val readMore: (RecyclerView) -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The list must use a LinearLayoutManager, or this cast throws.
        val layoutManager = list.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Load the next page once the last item becomes visible
        if (firstVisibleItemPosition + list.childCount == list.adapter!!.itemCount) {
            logd("XXXXXX コミックリスト描画 次のページを読み込む沿い")
            // This can fire on several scroll events in a row while the end stays visible.
            readMore(list)
        }
    }

}
