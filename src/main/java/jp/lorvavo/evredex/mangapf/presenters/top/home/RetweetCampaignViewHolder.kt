/*
 * Binds one retweet campaign card. Retweet taps are forwarded as events on the default EventBus
 * rather than handled here.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockRetweetCampaignBinding
import jp.lorvavo.evredex.mangapf.model.event.RetweetCampaignEvent
import jp.lorvavo.evredex.mangapf.model.interaction.RetweetCampaignInteraction
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

import org.greenrobot.eventbus.EventBus

class RetweetCampaignViewHolder(private val binding: BlockRetweetCampaignBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: Attribute) {
        binding.data = data
        binding.presenter = object : RetweetCampaignInteraction {
            override fun onRetweet(retweetCampaign: Attribute?) {
                // A null campaign posts nothing; subscribers to RetweetCampaignEvent receive the
                // tapped Attribute.
                retweetCampaign?.let { EventBus.getDefault().post(RetweetCampaignEvent(it)) }
            }
        }
    }

}
