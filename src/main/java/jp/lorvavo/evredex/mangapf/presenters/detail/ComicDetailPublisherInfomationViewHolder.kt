/*
 * Holds the information block's binding; onBind only hands it a TopScreenSection and leaves
 * display to the layout.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailInfomationBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class ComicDetailPublisherInfomationViewHolder(val binding: V5BlockComicDetailInfomationBinding): RecyclerView.ViewHolder(binding.root) {
    fun onBind(section: TopScreenSection) {
        binding.data = section
    }
}
