/*
 * Binds an icon-grid section: the header goes into the layout and the grid gets a new
 * IconGridAdapter on each bind.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ListSearchSectionIconBinding
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class IconGridViewHolder(val binding: ListSearchSectionIconBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(section: TopScreenSection) {
        // The cast throws ClassCastException unless the section is also a SectionHeader.
        binding.data = section as SectionHeader

        section.attributes?.data
        val gvTopSection = binding.root.findViewById<View>(R.id.gvTopSectionItem) as GridView
        gvTopSection.visibility = View.VISIBLE
        // Throws if the section has no attributes; the grid is made visible on every bind before
        // its adapter is set.
        gvTopSection.adapter = IconGridAdapter(section, section.attributes!!, 0, binding.root.context)
    }
}
