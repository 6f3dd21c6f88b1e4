/*
 * Shows one search-screen section as a title above a grid of category tags. onBind sets the title
 * and hands the section's data list to CategoryAdapter. The adapter inflates one data-bound tag
 * view per entry and opens the entry's nextScheme when that view is tapped.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchScreenCategoryTagItemBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.search.Data
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSection
import jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView

class SearchScreenCategoriesHelper(val view: ViewGroup) : RecyclerView.ViewHolder(view) {

    fun onBind(section: SearchScreenSection) {
        val gvLabelGrid = view.findViewById<ExpandableHeightGridView>(R.id.gvLabelGrid)
        val tvSectionTitle = view.findViewById<TextView>(R.id.tvSectionTitle)
        tvSectionTitle.text = section.mainTitle
        // This throws if attributes or its data is null, so a section routed here must carry both.
        // Resource 0 is never inflated, because getView supplies every view itself.
        gvLabelGrid.adapter = CategoryAdapter(this.view.context, 0, section.attributes?.data!!)
    }

    class CategoryAdapter(context: Context, resource: Int, val list: List<Data>) : ArrayAdapter<Data>(context, resource, list) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = DataBindingUtil.inflate<V5BlockSearchScreenCategoryTagItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.v5_block_search_screen_category_tag_item,
                    parent,
                    false
            )
            binding.data = list[position]
            binding.root.setOnClickListener {
                // The tap reads list[position] with the position captured when getView ran. An
                // entry without a nextScheme ignores the tap.
                list[position].nextScheme?.handleZeroScheme(context)
            }
            return binding.root
        }
    }
}
