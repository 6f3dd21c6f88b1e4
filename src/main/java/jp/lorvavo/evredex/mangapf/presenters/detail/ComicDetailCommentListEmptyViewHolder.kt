package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * コミック詳細用のコメント一覧が空のときのViewHolder
 */
class ComicDetailCommentListEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
