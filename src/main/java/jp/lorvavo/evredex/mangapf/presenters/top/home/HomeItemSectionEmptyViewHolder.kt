/*
 * Holds a row for an empty home section; onBind changes nothing, so the row shows as inflated.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionEmptyBinding

class HomeItemSectionEmptyViewHolder(val binding: ListHomeSectionEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
    }
}
