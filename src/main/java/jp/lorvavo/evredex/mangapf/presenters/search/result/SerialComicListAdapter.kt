/*
 * Feeds a list of serial comics to a RecyclerView, inflating one data-bound row per item and
 * handing each item to SerialComicListViewHolder.onBind.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialPublishScheduleListRowBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute

/**
 * comicList can be reassigned, but this class sends no change notification, so whoever replaces
 * the list must notify the adapter.
 */
class SerialComicListAdapter(var comicList: List<SerialComicAttribute>) : RecyclerView.Adapter<SerialComicListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SerialComicListViewHolder {
        return SerialComicListViewHolder(
            V5BlockSerialPublishScheduleListRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return comicList.size
    }

    override fun onBindViewHolder(holder: SerialComicListViewHolder, position: Int) {
        holder.onBind(comicList[position])
    }
}
