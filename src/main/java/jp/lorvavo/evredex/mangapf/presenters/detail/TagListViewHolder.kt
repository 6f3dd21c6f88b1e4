/*
 * Fills a flexbox with one card per tag in a section, and tapping a card runs that tag's next
 * scheme. Each onBind rebuilds the cards from scratch, so the holder keeps no state beyond its
 * binding.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockCategoryTagItemBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockTagListBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.presenters.top.home.ComicListInteraction

// タグリストホルダー
class TagListViewHolder constructor(val binding: BlockTagListBinding): RecyclerView.ViewHolder(binding.root) {

    fun onBind(component: TopScreenSection) {
        // The cast throws a ClassCastException if the section is not a SectionHeader. The same
        // section object serves as the header data.
        binding.data = component as SectionHeader

        val flexboxLayout = binding.root.bindView<FlexboxLayout>(R.id.fblTagList)

        // A reused holder drops its earlier cards, so the new section's tags replace them rather
        // than being appended.
        if (flexboxLayout.childCount > 0) {
            flexboxLayout.removeAllViews()
        }

        val inflater = LayoutInflater.from(binding.root.context)

        // The !! throws if the section has no data list. An empty list leaves the flexbox empty.
        component.attributes?.data!!.map {

            // The flexbox is passed as the parent so the card gets matching layout params. Because
            // attachToRoot is false, the card is added explicitly below.
            val tagCard = DataBindingUtil.inflate<BlockCategoryTagItemBinding>(inflater, R.layout.block_category_tag_item, flexboxLayout, false)
            tagCard.data = it
            // Each card gets its own listener. The scheme runs with the holder's context, not the
            // card's.
            tagCard.presenter = object : ComicListInteraction {
                override fun onSelectItem(attribute: Attribute) {
                    // ZEROスキームを実行する
                    attribute.nextScheme.handleZeroScheme(binding.root.context)
                }
            }

            flexboxLayout.addView(tagCard.root)

        }
    }

}
