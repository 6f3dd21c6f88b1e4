/*
 * Declares the tap handlers for the good section's good, tweet, my-list and review buttons.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

interface ViewerLastPageGoodSectionInteraction {
  fun onTapGoodButton(view: View)
  fun onTapTweetButton(view: View)
  fun onTapMyListButton(view: View)
  fun onTapWriteReview(v: View)
}
