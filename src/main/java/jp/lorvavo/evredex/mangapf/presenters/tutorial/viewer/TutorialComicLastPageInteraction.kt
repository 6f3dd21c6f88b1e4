/*
 * Callbacks from a tutorial comic's last page: closing, or opening the given next comic.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

interface TutorialComicLastPageInteraction {
    fun onCloseClicked()
    fun onNextComicClicked(comicInfo: TourComicInfo)
}
