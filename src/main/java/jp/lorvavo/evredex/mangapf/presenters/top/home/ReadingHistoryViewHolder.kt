/*
 * Binds one reading history row and sets a presenter that opens the comic's detail screen, flagged
 * as opened from history.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockReadingHistoryItemBinding
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailActivity

class ReadingHistoryViewHolder(
        val binding: BlockReadingHistoryItemBinding
) : RecyclerView.ViewHolder(binding.root){
    fun onBind(history: ComicOutline?) {
        // Throws on a null history, even though the parameter type allows null.
        binding.data = history!!
        binding.presenter = object : ReadHistoryInteraction {
            override fun onSelectItem(comicVolume: ComicOutline) {
                // Uses the comic passed back by the layout and sends its id as a string.
                ComicDetailActivity.startActivity(binding.root.context, comicVolume.id.toString(), openFromHistory = true)
            }
        }
    }
}
