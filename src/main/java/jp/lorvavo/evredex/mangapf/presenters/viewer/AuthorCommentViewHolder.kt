/*
 * Binds an author comment to the last-page block by handing the model to the data-binding layout,
 * which renders it through its own bindings.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastAuthorCommentBinding
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageAuthorComment

/**
 * 作者コメントの ViewHolder。
 */
class AuthorCommentViewHolder(
    val binding: V5BlockViewerLastAuthorCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(comment: ViewerLastPageAuthorComment) {
        binding.data = comment
    }
}
