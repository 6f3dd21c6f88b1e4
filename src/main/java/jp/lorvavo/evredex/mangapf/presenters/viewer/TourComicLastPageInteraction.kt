/*
 * Callbacks from a tour viewer's last page for closing, opening a comic's detail or the next
 * comic, and toggling a favorite.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

interface TourComicLastPageInteraction {
    fun onCloseClicked()
    fun onComicDetailClicked(comicInfo: TourComicInfo)
    fun onNextComicClicked(comicInfo: TourComicInfo)
    fun onFavoriteClicked(toggleButton: View, comicInfo: TourComicInfo)


}
