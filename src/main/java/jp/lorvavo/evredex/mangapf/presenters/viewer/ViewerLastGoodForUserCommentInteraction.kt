/*
 * Declares the callbacks fired when a user comment's check or report view changes state.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserComment

interface ViewerLastGoodForUserCommentInteraction {
    fun onChangeCheckStatus(check: View, comment: UserComment)
    fun onChangeReportStatus(check: View, comment: UserComment)
}
