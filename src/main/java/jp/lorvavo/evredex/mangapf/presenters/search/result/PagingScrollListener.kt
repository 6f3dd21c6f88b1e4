/*
 * Calls readMore whenever a scroll event leaves the last adapter item on screen. It requires a
 * LinearLayoutManager and an attached adapter. It may fire again on each later scroll while the
 * end stays visible.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.extention.logd

class PagingScrollListener(
        val list: RecyclerView,
        val readMore: (RecyclerView) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = list.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // With 30 items, a first visible position of 25 and 5 attached children, 25 + 5 equals 30,
        // so the next page is read.
        if (list.adapter!!.itemCount == firstVisibleItem + list.childCount) {
            logd("PAGING コミックリスト描画 次のページを読み込む沿い")
            readMore(list)
        }
    }
}
