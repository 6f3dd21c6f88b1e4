/*
 * Wraps the data binding for a comment-list header row. onBind assigns the
 * ViewerLastPageVolumeComment to the binding's data variable and leaves the rendering to the
 * layout.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentHeaderBinding
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageVolumeComment

/**
 * UserCommentHeaderViewHolder
 */
class UserCommentHeaderViewHolder(val binding: V5BlockViewerLastUserCommentHeaderBinding): RecyclerView.ViewHolder(binding.root) {
    fun onBind(header: ViewerLastPageVolumeComment) {
        binding.data = header
    }
}
