/*
 * Declares the last-page navigation actions: reading next, rewards, sharing, reviewing and
 * favorites.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

interface ViewerLastPageNavigationInteraction {
    fun readNext()
    fun rewardToRead()
    fun shareToRead()
    fun shareToTwitter()
    fun writeReview()
    fun addFavorites(view: View)
}
