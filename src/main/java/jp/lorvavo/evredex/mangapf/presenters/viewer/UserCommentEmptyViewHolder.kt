package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * UserCommentEmptyViewHolder
 */
class UserCommentEmptyViewHolder(val view: View): RecyclerView.ViewHolder(view) {


}
