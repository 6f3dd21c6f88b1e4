/*
 * Binds a video section to the layout. Both a header tap and a tap anywhere on the root view open
 * the nextScheme of the section's attributes. When the attributes or the scheme are null, those
 * taps do nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockVideoBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class VideoViewHolder(val binding: BlockVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: TopScreenSection, currentPosition: Int? = null) {
        binding.sectionData = data
        binding.data = data.attributes

        binding.headerPresenter = object : HomeItemSectionHeaderInteraction {
            override fun onSelectItem(sectionHeader: SectionHeader) {
                // The tapped header's own scheme is ignored; the section attributes' scheme is
                // used, the same one the root click opens.
                data.attributes?.nextScheme?.handleZeroScheme(binding.root.context)
            }
            override fun removeItem(sectionHeader: SectionHeader) {

            }
        }

        // The listener is set again on each bind, so it captures the data most recently bound to
        // this recycled holder.
        binding.root.setOnClickListener {
            data.attributes?.nextScheme?.handleZeroScheme(binding.root.context)
        }
    }

}
