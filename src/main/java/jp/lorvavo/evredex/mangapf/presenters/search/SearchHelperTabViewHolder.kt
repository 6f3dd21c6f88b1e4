/*
 * Binds a search helper section into a row that holds a mini banner image and a grid of tabs. The
 * banner loads attributes.mainImage with Picasso and passes attributes.nextScheme to
 * handleZeroScheme on tap. Each grid cell is a data-bound Tab that passes that tab's nextScheme to
 * handleZeroScheme on tap.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchHelperTabItemBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.search.Attributes
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSection
import jp.lorvavo.evredex.mangapf.model.screen.search.Tab
import jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView

/*
 * 検索補助ガイドタブのビューホルダー
 */
class SearchHelperTabViewHolder(val view: ViewGroup) : RecyclerView.ViewHolder(view) {

    fun onBind(section: SearchScreenSection) {
        val grid = view.findViewById<ExpandableHeightGridView>(R.id.glTabs)
        val miniBanner = view.findViewById<ImageView>(R.id.ivMiniBanner)

        val attributes: Attributes? = section.attributes
        Picasso.with(view.context).load(attributes?.mainImage).into(miniBanner)
        miniBanner.setOnClickListener { section.attributes?.nextScheme?.handleZeroScheme(view.context) }

        // Tabs must be non-null here; the 0 resource id is never used, because getView below
        // builds each cell itself.
        grid.adapter = SearchHelperAdapter(view.context, 0, section.tabs!!)
    }

    class SearchHelperAdapter(context: Context, id: Int, val list: List<Tab>) : ArrayAdapter<Tab>(context, id, list) {

        /**
         * Reports the size of the list passed in, which is the same list handed to ArrayAdapter.
         */
        override fun getCount(): Int {
            return list.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            // Inflates a fresh binding on every call and ignores convertView, so no cell is
            // recycled.
            val binding: V5BlockSearchHelperTabItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.v5_block_search_helper_tab_item, parent, false)
            binding.data = list[position]
            // Taps on a tab without a nextScheme do nothing.
            binding.root.setOnClickListener { list[position].nextScheme?.handleZeroScheme(context) }
            return binding.root
        }

    }
}
