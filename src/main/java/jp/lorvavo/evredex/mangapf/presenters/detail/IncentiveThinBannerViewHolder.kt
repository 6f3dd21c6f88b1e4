/*
 * Binds a thin incentive banner to its Attributes. When the banner is selected, it posts a
 * RequestTwitterShareEvent marked ShareFrom.Incentive on the default EventBus, and the share flow
 * is left to whichever subscriber receives it.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.databinding.BlockIncentiveThinBannerBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.top.home.ShareIncentiveBannerInteraction
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestTwitterShareEvent
import org.greenrobot.eventbus.EventBus

class IncentiveThinBannerViewHolder(val binding: BlockIncentiveThinBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(attributes: Attributes) {
        binding.data = attributes
        binding.presenter = object : ShareIncentiveBannerInteraction {
            // The attribute argument is ignored, so every selection posts the same event.
            override fun onSelectItem(attribute: Attributes) {
                EventBus.getDefault().post(RequestTwitterShareEvent(ShareDialog.ShareFrom.Incentive))
            }
        }
    }
}
