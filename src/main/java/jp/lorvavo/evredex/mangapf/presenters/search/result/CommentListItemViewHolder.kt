/*
 * Holds one comment row's data binding, and onBind hands the comment to the layout's data variable
 * so the row shows it.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.BlockComicCommentListBinding
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

class CommentListItemViewHolder(
        val binding: BlockComicCommentListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(comment: Attribute) {
        binding.data = comment
    }

}
