/*
 * Binds the comment list header: tapping its write-comment button posts a WriteComicCommentEvent
 * on the presenter's shared commentTabBus, and whatever listens on that bus handles the request.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd

/**
 * コミック詳細用のComicListのヘッダ
 */
class ComicDetailCommentListHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun onBind() {
        view.findViewById<Button>(R.id.btnWriteComment).setOnClickListener {
            logd("イベント創出")
            ComicDetailBodyPresenter.commentTabBus.post(WriteComicCommentEvent())
        }
    }

    class WriteComicCommentEvent
}
