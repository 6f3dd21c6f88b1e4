/*
 * Feeds retweet campaign cards to the looping pager. Each campaign is marked with its
 * participation flag from ComicDatabaseOpenHelper.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockRetweetCampaignBinding
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class RetweetCampaignAdapter(val data: List<Attribute>) : RecyclerView.Adapter<RetweetCampaignViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetweetCampaignViewHolder {
        // Runs for every item each time a holder is created, not on bind. The flags therefore
        // reflect the database as of the latest holder creation. Every item needs a non-null
        // retweetEventId, or this throws.
        data.forEach{
            it.isParticipateRetweetCampaign = ComicDatabaseOpenHelper.isParticipatedCampaign(parent.context!!, it.retweetEventId!!)
        }
        val binding = DataBindingUtil.inflate<BlockRetweetCampaignBinding>(
                LayoutInflater.from(parent.context), R.layout.block_retweet_campaign, parent, false)
        return RetweetCampaignViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RetweetCampaignViewHolder, position: Int) {
        // Binding only passes the item; the participation flags were set earlier.
        holder.onBind(data[position])
    }

}
