/*
 * Binds one review comment row: onBind logs the comment and sets it as the binding's data, so the
 * layout shows its fields.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicUserReviewBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewComment

/**
 * コミック詳細用のComicListのレビューコメント
 */
class ComicDetailCommentListViewHolder(val binding: V5BlockComicUserReviewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(comment: ReviewComment) {
        logd("COMM $comment")
        binding.data = comment
    }
}
