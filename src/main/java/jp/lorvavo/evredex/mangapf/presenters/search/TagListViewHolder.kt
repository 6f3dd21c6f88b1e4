package jp.lorvavo.evredex.mangapf.presenters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchCategoryTagItemBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.search.SearchScreenSection

/**
 * Fills a wrapping tag layout with one clickable item for each entry in the section's data.
 */
class TagListViewHolder(val tabList: ViewGroup) : RecyclerView.ViewHolder(tabList) {
    fun onBind(component: SearchScreenSection) {
        val tvSectionTitle = tabList.findViewById<TextView>(R.id.tvSectionTitle)
        // The title is set first, so it follows every bind.
        tvSectionTitle.text = component.mainTitle
        val fblTagLayout = tabList.bindView<FlexboxLayout>(R.id.fblTagList)
        // A holder that already has tags drops them so the new section's tags replace them
        if (fblTagLayout.childCount > 0) {
            fblTagLayout.removeAllViews()
        }
        val linflater = LayoutInflater.from(tabList.context)
        // Reached on every bind with an empty layout. attributes and data must then be non-null, or
        // this throws.
        component.attributes?.data!!.forEach { data ->
            val binding = DataBindingUtil.inflate<V5BlockSearchCategoryTagItemBinding>(
                    linflater,
                    R.layout.v5_block_search_category_tag_item,
                    fblTagLayout,
                    false)
            binding.data = data
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The context is read from the item view at tap time. A tag without a
                    // nextScheme does nothing.
                    data.nextScheme?.handleZeroScheme(binding.root.context)
                }
            })
            fblTagLayout.addView(binding.root)
        }
    }
}
