/*
 * Serializable hook ReviewDialog keeps in its arguments and calls after posting.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.review

import java.io.Serializable

interface ReviewDialogCallback : Serializable {
    fun onReviewPost()
}
