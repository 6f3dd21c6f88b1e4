/*
 * Binds a banner row by filling its nested horizontal RecyclerView with an adapter built from the
 * row's banner attributes. A recycled holder keeps its decorations, so the divider is added only
 * when none exists; the layout manager and adapter are replaced on every bind.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration

class LabelComicScrollBannerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun onBind(sectionData: LabelComicRowData) {

        view.findViewById<RecyclerView>(R.id.rvScrollBanner).run {
            // The row's banner must be set, as convertRowData does for banner rows, or this
            // throws.
            val adapter = NomalLabelScrollBannerAdapter(sectionData.banner?.attributes!!)

            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(view.context))
            }
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }
}
