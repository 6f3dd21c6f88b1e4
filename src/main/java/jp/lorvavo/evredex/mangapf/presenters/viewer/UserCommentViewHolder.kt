/*
 * Binds one user comment row and wires up its report and good actions. onBind sets the comment as
 * the binding data and installs an interaction object. Each callback of that object calls
 * ScreenApi.v6DisplayService and subscribes to the result, returning on an unsuccessful response
 * and passing errors to an empty handler.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

/**
 * UserCommentViewHolder
 */
class UserCommentViewHolder(val binding: V5BlockViewerLastUserCommentBinding): RecyclerView.ViewHolder(binding.root) {
    fun onBind(comment: UserComment) {
        binding.data = comment
        binding.interaction = object: ViewerLastGoodForUserCommentInteraction {
            override fun onChangeReportStatus(check: View, comment: UserComment) {
                logd("通報が押された")
                // The request is sent on every report tap, with the comment id as a string, and
                // the response does not change the row.
                ScreenApi.v6DisplayService.reportVolumeCommentViolation(comment.volumeCommentId.toString())
                    .bind()
                    .subscribe({ response ->
                        if (!response.isSuccessful) {
                            return@subscribe
                        }
                    }, {})
            }

            override fun onChangeCheckStatus(v: View, comment: UserComment) {
                val box = v as CheckBox
                // Only the checked direction is handled. Unchecking cannot happen, because the box
                // is disabled once it is checked.
                if (box.isChecked) {
                    //check を解除出来ないようにする
                    box.isEnabled = false
                    comment.checked = true
                    // The local count rises before the request is sent, for example from 4 to 5 at
                    // once, and stays 5 whatever the response. goodCount must be non-null or this
                    // line throws.
                    comment.goodCount = comment.goodCount!! + 1

                    ScreenApi.v6DisplayService.postGoodForVolumeComments(comment.volumeCommentId.toString())
                        .bind()
                        .subscribe({ response ->
                            if (!response.isSuccessful) {
                                return@subscribe
                            }
                        }, {})
                }
            }


        }
    }
}
