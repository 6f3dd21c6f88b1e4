/*
 * Binds one mini banner section of the top screen. The section's attributes go to the layout
 * binding, and thin items get a different cover type on their image view. A click presenter is
 * attached that follows the attributes' next scheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockMiniBannerBinding
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView

class MiniBannerViewHolder(val binding: BlockMiniBannerBinding,
                           val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: TopScreenSection) {
        // Throws if the section has no attributes, since the layout reads this object directly.
        binding.data = data.attributes!!
        if (data.itemType == "thin") {
            val imageView = binding.root.bindView<ComicCoverImageView>(R.id.ivMiniBanner)
            // cover type used for the thin banner
            imageView.coverType = 4
            // Redraws the view so the changed cover type takes effect.
            imageView.invalidate()
        }
        binding.presenter = object : ShareIncentiveBannerInteraction {
            override fun onSelectItem(attributes: Attributes) {
                // Does nothing when nextScheme is null; otherwise hands it to handleZeroScheme
                // with the root view's context.
                attributes.nextScheme?.let {
                    it.handleZeroScheme(binding.root.context)
                }
            }
        }
    }
}
