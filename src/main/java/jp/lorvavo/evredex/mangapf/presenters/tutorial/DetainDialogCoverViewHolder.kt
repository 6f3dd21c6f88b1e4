/*
 * Holds one cover row's data binding and sets the given Attribute as the layout's data variable
 * each time a position is bound.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockComicTitlePicBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

/**
 * おすすめ表紙表示/Viewホルダー
 */
class DetainDialogCoverViewHolder(val binding: BlockComicTitlePicBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(attribute: Attribute) {
        binding.data = attribute
    }
}
