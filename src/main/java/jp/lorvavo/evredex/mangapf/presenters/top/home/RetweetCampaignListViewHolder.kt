/*
 * Binds the retweet campaign section. The section itself feeds the header binding, and its
 * attribute list fills a horizontal looping pager.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockRetweetCampaignListBinding
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class RetweetCampaignListViewHolder(val binding: BlockRetweetCampaignListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(data: TopScreenSection) {
        // The section must be a SectionHeader, or the cast throws.
        binding.sectionData = data as SectionHeader
        val view = binding.root.findViewById<LoopRecyclerViewPager>(R.id.rvRetweetCampaignList)
        // A new adapter is built on every bind. Null attributes or null data throw here.
        val adapter = RetweetCampaignAdapter(data.attributes?.data!!)
        view.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        view.adapter = adapter
    }
}
