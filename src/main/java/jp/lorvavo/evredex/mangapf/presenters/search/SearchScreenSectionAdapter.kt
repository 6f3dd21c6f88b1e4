/*
 * Feeds a search screen's list of sections to a RecyclerView and picks a holder kind for each
 * section. getItemViewType turns a section's theme, and for item themes also its itemType, into an
 * ItemType ordinal. onCreateViewHolder inflates the matching layout for that ordinal, and
 * onBindViewHolder then dispatches by holder class. Sections that map to other get a
 * BlankViewHolder, which onBindViewHolder never binds.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.createSearchScreenSectionItemType
import jp.lorvavo.evredex.mangapf.extention.createSearchScreenSectionTheme
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSection

class SearchScreenSectionAdapter(val sections: List<SearchScreenSection>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the values produced by createSearchScreenSectionTheme, and only banner and item
     * lead to dedicated holders.
     */
    enum class Theme {
        banner, item, other
    }

    override fun getItemViewType(position: Int): Int {
        val section = sections[position]
        val theme = section.theme?.createSearchScreenSectionTheme()

        // For example, theme item with itemType label gives ItemType.label.ordinal, which is 3,
        // and onCreateViewHolder turns that into a SearchScreenLabelViewHolder. A null or
        // unmatched theme gives other, which is 4.
        when (theme) {
            Theme.banner -> return ItemType.banner.ordinal
            Theme.item -> {
                val itemType = section.itemType?.createSearchScreenSectionItemType()
                when (itemType) {
                    ItemType.tags -> return ItemType.tags.ordinal
                    ItemType.category -> return ItemType.category.ordinal
                    ItemType.label -> return ItemType.label.ordinal
                    else -> return ItemType.other.ordinal
                }
            }
            else -> {
                return ItemType.other.ordinal
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val linflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.banner.ordinal ->
                SearchHelperTabViewHolder(linflater.inflate(R.layout.v5_block_search_helper_tabs, parent, false) as ViewGroup)
            ItemType.tags.ordinal ->
                TagListViewHolder(linflater.inflate(R.layout.block_tag_list, parent, false) as ViewGroup)
            ItemType.category.ordinal ->
                SearchScreenCategoriesHelper(linflater.inflate(R.layout.v5_block_search_category_grid, parent, false) as ViewGroup)
            ItemType.label.ordinal ->
                SearchScreenLabelViewHolder(linflater.inflate(R.layout.v5_block_search_label_grid, parent, false) as ViewGroup)
            else ->
                BlankViewHolder(parent)
        }
    }

    /**
     * Its ordinals serve as the view type ids, from banner at 0 through other at 4.
     * getItemViewType and onCreateViewHolder both read ordinal, so reordering the values keeps
     * them consistent, but adding a value needs a branch in each.
     */
    enum class ItemType {
        banner, tags, category, label, other
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchHelperTabViewHolder -> holder.onBind(sections[position])
            is TagListViewHolder -> holder.onBind(sections[position])
            is SearchScreenCategoriesHelper -> holder.onBind(sections[position])
            is SearchScreenLabelViewHolder -> holder.onBind(sections[position])
        }
    }
}
