/*
 * Binds a tour banner section by passing the section and its attributes to the layout. It installs
 * presenters so that tapping a banner item or the section header opens that object's nextScheme
 * through handleZeroScheme, using the root view's context.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockTourBannerBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class TourViewHolder(val binding: BlockTourBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(data: TopScreenSection) {
        // The !! throws if the section has no attributes, so callers must only bind sections that
        // carry them.
        binding.data = data.attributes!!
        binding.sectionData = data
        binding.presenter = object: SectionItemInteraction {
            override fun onSelectItem(attribute: Attributes) {
                // If nextScheme is null, the tap does nothing.
                attribute.nextScheme?.handleZeroScheme(binding.root.context)
            }
        }

        binding.headerPresenter = object : HomeItemSectionHeaderInteraction {
            override fun onSelectItem(sectionHeader: SectionHeader) {
                sectionHeader.nextScheme?.handleZeroScheme(binding.root.context)
            }
            // Removal is left empty, so a header remove action has no effect for this section.
            override fun removeItem(sectionHeader: SectionHeader) {

            }
        }
    }
}
