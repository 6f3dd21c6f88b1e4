/*
 * Turns a flat list of serial comics into rows that each hold two comics, for a RecyclerView. The
 * adapter reads the list from the given SerialComicList and hands each row's left and right comics
 * to a SerialComicGridViewHolder. The tab selection given at construction is passed unchanged to
 * every holder it creates.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialComicTableRowBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.TopSerialComicTabSelect
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicList

class SerialComicGridAdapter(val attributes: SerialComicList?, val tabInfo: TopSerialComicTabSelect) : RecyclerView.Adapter<SerialComicGridViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SerialComicGridViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DataBindingUtil.inflate<V5BlockSerialComicTableRowBinding>(inflater, R.layout.v5_block_serial_comic_table_row, parent, false)
        val holder = SerialComicGridViewHolder(
                view,
                tabInfo
        )
        return holder
    }

    // Two comics per row; an odd last comic gets a row of its own
    override fun getItemCount(): Int {
        // A null SerialComicList or null data yields zero rows. For example, five comics give 5 /
        // 2 + 5 % 2 = 3 rows.
        val array = attributes?.data
        return array?.let {
            it.size / 2 + it.size % 2
        } ?: 0
    }

    override fun onBindViewHolder(holder: SerialComicGridViewHolder, position: Int) {
        // With no data there are no rows, so this return is only reached if binding happens
        // anyway.
        val array = attributes?.data ?: return
        val left = array[position * 2]
        // Row 2 of five comics reads left from index 4; index 5 is past the end, so right is null
        // and the row shows one comic.
        val right:SerialComicAttribute? = if (array.size > position * 2 + 1) array[position * 2 + 1] else null
        holder.onBind(
                left,
                right)
    }

}
