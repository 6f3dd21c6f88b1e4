/*
 * Binds a label-grid section by showing its GridView and giving it a new TopGridAdapter built from
 * the section's header and attributes.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ListSearchSectionLabelBinding
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class LabelGridViewHolder(val binding: ListSearchSectionLabelBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(section: TopScreenSection) {
        section.attributes?.data
        val gvTopSection = binding.root.findViewById<View>(R.id.gvTopSectionItem) as GridView
        gvTopSection.visibility = View.VISIBLE
        // The section must also be a SectionHeader and carry attributes, or the cast or the !!
        // throws; grid type 0 is passed through to the adapter.
        gvTopSection.adapter = TopGridAdapter(section as SectionHeader, section.attributes!!, 0, binding.root.context)
    }
}
