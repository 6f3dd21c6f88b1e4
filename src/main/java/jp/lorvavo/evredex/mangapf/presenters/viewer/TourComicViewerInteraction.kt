/*
 * Declares one callback for a favorite toggle on a tour comic viewer page.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

interface TourComicViewerInteraction {
    fun onFavoriteClicked(toggleButton: View, comicInfo: TourComicInfo)
}
