/*
 * Lists tour comics in a RecyclerView, one row per element of comics in list order. Each row is
 * inflated through data binding and bound by TourComicViewHolder together with the selection
 * callback.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockTourComicRowBinding
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

class TourComicListAdapter(val comics: List<TourComicInfo>,
                                          val onSelectTourComic: (comic: TourComicInfo) -> Unit) :
        RecyclerView.Adapter<TourComicViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourComicViewHolder {
        val binding = DataBindingUtil.inflate<BlockTourComicRowBinding>(
                LayoutInflater.from(parent.context), R.layout.block_tour_comic_row, parent, false
        )
        return TourComicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TourComicViewHolder, position: Int) {
        // The holder gets the comic, its position and onSelectTourComic; TourComicViewHolder
        // decides what the row shows and how it calls back.
        holder.onBind(comics[position], position, onSelectTourComic)
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return comics.size
    }

}
