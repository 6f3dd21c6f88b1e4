/*
 * Binds one Attribute to a daily comic row. A tap on the row passes that item's next scheme to
 * handleZeroScheme with the row's context.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockDailyComicSectionBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class DailyUpdateComicViewHolder(val binding: BlockDailyComicSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(attribute: Attribute) {
        binding.data = attribute
        // The listener is replaced on every bind, so a recycled row acts on its current item.
        binding.root.setOnClickListener {
            val nextScheme = attribute.nextScheme
            val context = binding.root.context
            nextScheme.handleZeroScheme(context)
        }
    }
}
