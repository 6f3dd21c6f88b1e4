/*
 * Feeds a GridView with one icon cell per entry of attributes.data, each bound to its Attribute,
 * the shared SectionHeader and a tap handler that opens the attribute's nextScheme. Cell views are
 * reused through the view tag, which holds the cell's binding.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockIconRectangleBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes

/**
 * The layout resource given to ArrayAdapter is 0 because getView inflates its own layout; the item
 * count comes from attributes.data.
 */
class IconGridAdapter(val section: SectionHeader, val attributes: Attributes, val gridType: Int, context: Context) : ArrayAdapter<Attribute>(context, 0, attributes.data) {

    override fun getView(position: Int, cv: View?, parent: ViewGroup?): View {
        var binding:BlockIconRectangleBinding
        if (cv == null) {
            binding = DataBindingUtil.inflate<BlockIconRectangleBinding>(LayoutInflater.from(context), R.layout.block_icon_rectangle, parent, false)
            // Keeping the binding in the tag lets a reused view skip inflation.
            binding.root.tag = binding
        } else {
            // A view handed back for reuse was made by the branch above, so its tag holds the
            // binding.
            binding = cv.tag as BlockIconRectangleBinding
        }
        binding.data = attributes.data[position]
        binding.sectionData = section
        binding.presenter = object: ComicListInteraction {
            override fun onSelectItem(attribute: Attribute) {
                attribute.nextScheme.handleZeroScheme(context)
            }
        }
        return binding.root
    }

}
