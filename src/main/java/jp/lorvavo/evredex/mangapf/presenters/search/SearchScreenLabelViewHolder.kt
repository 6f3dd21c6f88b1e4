/*
 * Shows a search-screen label section as a title and a grid of label views, one per data entry.
 * onBind sets the title and builds a LabelAdapter over the section's data. The adapter logs its
 * count and each entry's mainImage, and inflates a data-bound label view for each position. It
 * opens an entry's nextScheme when that view is tapped, in the same way as the category grid but
 * with the label layouts.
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
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchLabelBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.search.Data
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSection
import jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView

class SearchScreenLabelViewHolder(val view: ViewGroup) : RecyclerView.ViewHolder(view) {


    fun onBind(section: SearchScreenSection) {
        val gvLabelGrid = view.findViewById<ExpandableHeightGridView>(R.id.gvLabelGrid)
        val tvSectionTitle = view.findViewById<TextView>(R.id.tvSectionTitle)
        tvSectionTitle.text = section.mainTitle
        // This throws if attributes or its data is null. Resource 0 goes unused, since getView
        // inflates its own layout.
        gvLabelGrid.adapter = LabelAdapter(this.view.context, 0, section.attributes?.data!!)
    }

    class LabelAdapter(context: Context, resource: Int, val list: List<Data>) : ArrayAdapter<Data>(context, resource, list) {
        override fun getCount(): Int {
            logd("SEARCH レーベルの数" + " ${list.size}")
            return list.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val linflater = LayoutInflater.from(context)
            logd("SEARCH レーベルを追加する" + " ${list[position].mainImage}")
            val binding = DataBindingUtil.inflate<V5BlockSearchLabelBinding>(
                    linflater,
                    R.layout.v5_block_search_label,
                    parent,
                    false
            )
            binding.data = list[position]
            // The click reads list[position] at tap time, and a null nextScheme leaves the tap
            // with no effect.
            binding.root.setOnClickListener {
                list[position].nextScheme?.handleZeroScheme(context)
            }
            return binding.root
        }
    }
}
