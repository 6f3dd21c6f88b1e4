/*
 * Shows the reader's status block on the comic detail screen by handing the section's
 * userPointInfo to the data binding on every bind.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailUserStatusBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

/**
 * コミック詳細画面の閲覧情報表示
 */
class ComicDetailUserInfoViewHolder( val binding: V5BlockComicDetailUserStatusBinding)
    : RecyclerView.ViewHolder(binding.root)
{

    fun onBind(section: TopScreenSection)
    {
        binding.data = section.userPointInfo
    }

}
