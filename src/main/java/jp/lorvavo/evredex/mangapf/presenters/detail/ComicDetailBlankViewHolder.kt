/*
 * Holds a blank row in the comic detail list, and binding it changes nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * コミック詳細用の空白ViewHolder
 */
class ComicDetailBlankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun onBind() {}
}
