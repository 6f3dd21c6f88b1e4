/*
 * Adapts a fixed list of read comics to reading history rows. Before each row is bound, a missing
 * trimmed thumbnail is filled in from another image URL.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockReadingHistoryItemBinding
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline

class ReadingHistoryAdapter(
        val histories: List<ComicOutline>
) : RecyclerView.Adapter<ReadingHistoryViewHolder>() {
    override fun onBindViewHolder(holder: ReadingHistoryViewHolder, position: Int) {
        // Writes subImageUrl into the item's own thumbTrimUrl when that is null or empty, so the
        // change stays on the list entry for later binds. Items with no image are left as they
        // are.
        histories[position].image?.apply {
            if (thumbTrimUrl.isNullOrEmpty()) {
                thumbTrimUrl = subImageUrl
            }
        }
        holder.onBind(histories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingHistoryViewHolder {
        val binding = DataBindingUtil.inflate<BlockReadingHistoryItemBinding>(
                LayoutInflater.from(parent.context), R.layout.block_reading_history_item, parent, false)
        return ReadingHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return histories.size
    }
}
