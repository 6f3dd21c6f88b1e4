/*
 * Shows a fixed list of Attribute items in a RecyclerView. Each row is inflated from the daily
 * comic section layout through data binding. The item at the row's position is handed to the view
 * holder to bind, and the count is read straight from the list's size.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockDailyComicSectionBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class DailyUpdateComicAdapter(val comics: List<Attribute>) : RecyclerView.Adapter<DailyUpdateComicViewHolder>() {
    override fun onBindViewHolder(holder: DailyUpdateComicViewHolder, position: Int) {
        holder.onBind(comics[position])
    }

    override fun getItemCount(): Int = comics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyUpdateComicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the list.
        val binding = DataBindingUtil.inflate<BlockDailyComicSectionBinding>(inflater, R.layout.block_daily_comic_section, parent, false)
        return DailyUpdateComicViewHolder(binding)
    }

}
