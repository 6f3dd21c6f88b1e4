/*
 * Feeds a RecyclerView with cover items, repeating the list so it appears endless. Each row binds
 * one Attribute through DetainDialogCoverViewHolder.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockComicTitlePicBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

/**
 * おすすめ表紙表示アダプター
 */
class DetainDialogCoverListAdapter(val list: List<Attribute>, val activity: Activity) : RecyclerView.Adapter<DetainDialogCoverViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetainDialogCoverViewHolder {
        val binding = DataBindingUtil.inflate<BlockComicTitlePicBinding>(LayoutInflater.from(parent.context), R.layout.block_comic_title_pic, parent, false)
        return DetainDialogCoverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetainDialogCoverViewHolder, position: Int) {
        // The position wraps around the list: with 3 items, position 7 shows item 1.
        holder.onBind(list[position % list.size])
    }

    /**
     * An empty list gives 0 rows, so onBindViewHolder never takes a modulo by zero.
     */
    override fun getItemCount(): Int {
        // リストを繰り返し表示するため大きな件数を返す
        return if (list.isEmpty()) 0 else 10_000
    }
}
