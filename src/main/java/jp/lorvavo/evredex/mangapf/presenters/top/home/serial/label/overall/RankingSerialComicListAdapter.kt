package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialRankingColumnBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopTab

/**
 * The ranking of one sort, in columns of ROWS_PER_COLUMN comics read top to bottom, then left to
 * right: with 7 comics, columns hold ranks 1-3, 4-6 and 7.
 */
class RankingSerialComicListAdapter(val select: SerialTopTab) : RecyclerView.Adapter<RankingSerialComicColumnViewHolder>() {

    private val columns = (select.data ?: emptyList()).chunked(ROWS_PER_COLUMN)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingSerialComicColumnViewHolder {
        val binding: V5BlockSerialRankingColumnBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.v5_block_serial_ranking_column,
                parent,
                false
        )
        return RankingSerialComicColumnViewHolder(binding.llSerialRankingList)
    }

    override fun onBindViewHolder(holder: RankingSerialComicColumnViewHolder, position: Int) {
        // The holder appends rows, so a recycled column is emptied first.
        holder.list.removeAllViews()
        holder.onBind(columns[position])
    }

    override fun getItemCount(): Int = columns.size

    companion object {
        const val ROWS_PER_COLUMN = 3
    }
}
