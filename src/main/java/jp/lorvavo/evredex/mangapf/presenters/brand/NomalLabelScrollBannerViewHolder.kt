/*
 * Binds one Attribute to a banner row's layout binding, along with an interaction that opens the
 * selected attribute's nextScheme through handleZeroScheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockNomalLabelScrollBannerBinding
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class NomalLabelScrollBannerViewHolder(
    val binding: V5BlockNomalLabelScrollBannerBinding,
    val context: Context,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: Attribute) {
        binding.data = data
        // A fresh interaction object is created on every bind and captures this holder's binding.
        binding.interaction = object : SelectComicInteraction {
            override fun onSelectItem(attribute: Attribute) {
                // Acts on the attribute passed into the call rather than the bound data, and takes
                // its Context from the row's root view.
                attribute.nextScheme.handleZeroScheme(binding.root.context)
            }

            override fun onAddToMyList(view: View, attribute: Attribute) {
            }

        }
    }
}
