/*
 * Backs a horizontal RecyclerView row for one section. It inflates the same comic block layout as
 * the grid and hands the binding to a view holder, which binds the section header and the item for
 * each position.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicRectangleBinding
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView

class TopSectionHorizontalListViewAdapter(
        val sectionHeader: SectionHeader,
        val attributes: Attributes) : RecyclerView.Adapter<TopSectionHorizontalListViewHolder>() {

    override fun onBindViewHolder(holder: TopSectionHorizontalListViewHolder, position: Int) {
        val data = attributes.data[position]
        holder.onBind(this.sectionHeader, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSectionHorizontalListViewHolder {
        val binding: BlockComicRectangleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.block_comic_rectangle, parent, false)

        val ccv = binding.root.findViewById<ComicCoverImageView>(R.id.ivThumbnail)
        // The cover type is fixed at 1 here, while the grid adapter takes it from gridType.
        ccv.coverType = 1
        // Cover width is 100dp
        val layoutParams = ccv.layoutParams as RelativeLayout.LayoutParams
        // At density 2.0 the width is 200 px, and at 2.75 it is 275 px. toInt drops any fraction.
        layoutParams.width = (100 * parent.context.resources.displayMetrics.density).toInt()

        val viewHolder = TopSectionHorizontalListViewHolder(binding, parent.context)
        return viewHolder
    }

    override fun getItemCount(): Int {
        // The count is read from the list on each call, so positions in onBindViewHolder stay
        // valid only if list changes are reported to the adapter.
        return attributes.data.size
    }
}
