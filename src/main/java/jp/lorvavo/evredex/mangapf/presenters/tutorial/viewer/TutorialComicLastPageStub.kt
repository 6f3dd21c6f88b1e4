/*
 * Implements the tutorial comic last-page interaction, providing the next-comic and close
 * callbacks declared by that interface.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

class TutorialComicLastPageStub : TutorialComicLastPageInteraction {

  override fun onNextComicClicked(comicInfo: TourComicInfo) {
    TODO("not implemented")
  }

  override fun onCloseClicked() {
    TODO("not implemented")
  }
}
