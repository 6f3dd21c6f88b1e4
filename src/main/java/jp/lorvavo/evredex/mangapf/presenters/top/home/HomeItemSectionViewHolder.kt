/*
 * Binds one home section row. The header's grid value picks a horizontal list or a grid, and for a
 * grid the header's item type then sets the column count and adapter type. The row's layout holds
 * both the list and the grid, so each branch hides the other one, which a reused holder may have
 * left visible. The binding also gets the header and a presenter whose tap opens the header's next
 * scheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionItemBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.view.ExpandableHeightGridView

class HomeItemSectionViewHolder (val binding: ListHomeSectionItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(header: SectionHeader, attributes: Attributes) {
        logd( "VL gridtype: " + header.grid)
        (when (header.grid) {
            "horizontalScroll" -> {
                binding.root.findViewById<GridView>(R.id.gvTopSectionItem).visibility = View.GONE
                val recyclerView = binding.root.findViewById<RecyclerView>(R.id.rvTopSectionItem)
                recyclerView.visibility = View.VISIBLE
                val adapter = TopSectionHorizontalListViewAdapter(header, attributes)
                // Holders are rebound, so the count check stops a second divider from being added
                // on each bind.
                if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(DividerItemDecoration(binding.root.context))
                recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = adapter
            }
            else -> {
                logd( "VL gridtype: else")
                binding.root.findViewById<RecyclerView>(R.id.rvTopSectionItem).visibility = View.GONE

                val gridView = binding.root.findViewById<GridView>(R.id.gvTopSectionItem)
                // For example, "rectangle" gives one column with adapter type 2, "square" gives
                // three columns with type 0, and any other value, null included, gives three
                // columns with type 1.
                val (numColumn, adapterType) = when (header?.itemType) {
                    "rectangle" -> Pair(1, 2)
                    "square" -> Pair(3, 0)
                    else -> Pair(3, 1)
                }
                logd( "VL itemtype: " + header?.itemType)
                gridView.numColumns = numColumn
                gridView.visibility = View.VISIBLE
                gridView.adapter = TopGridAdapter(header, attributes, adapterType, context)
                (gridView as ExpandableHeightGridView).invalidate()
            }
        })

        binding.setData(header)
        binding.setHeaderPresenter(object : HomeItemSectionHeaderInteraction {
            override fun onSelectItem(sectionHeader: SectionHeader) {
                logd("もっと、みたい")
                // With no next scheme, the tap does nothing.
                sectionHeader.nextScheme?.handleZeroScheme(binding.root.context)
            }

            override fun removeItem(sectionHeader: SectionHeader) {
            }
        })

    }


}
