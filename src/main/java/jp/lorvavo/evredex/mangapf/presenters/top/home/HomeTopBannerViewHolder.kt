/*
 * Binds one top banner: puts the Attribute into the layout and gives it a tap handler that opens
 * the tapped attribute's nextScheme with the context passed to the constructor.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.databinding.BlockTopBannerBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class HomeTopBannerViewHolder( val binding: BlockTopBannerBinding, val context: Context): RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: Attribute) {
        binding.data = data
        // The handler acts on whichever Attribute the layout passes to it, not on a stored one.
        binding.presenter = object: ComicListInteraction {
            override fun onSelectItem(attribute: Attribute) {
                attribute.nextScheme.handleZeroScheme(context)
            }
        }
    }
}
