/*
 * Tutorial dialog callback that, when fired, asks ComicRepository to request a rental for the
 * stored SelectComicEvent. It passes the event, dialog type and response from that request on to
 * presenter.showConfirmationDialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.content.Context

import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.tutorial.TutorialDialogCallback
import jp.lorvavo.evredex.mangapf.repository.ComicRepository

class ViewerPresenterOnMessageEvent1(
    val presenter: ViewerPresenter,
    val selectComicEvent: SelectComicEvent
): TutorialDialogCallback {
    override fun callback() {
        val activity = presenter.attachedActivity
        // The attached activity is cast to Context for the repository call.
        ComicRepository.requestRentalVolume(activity as Context, selectComicEvent) {
                event, dialogType, response ->
            presenter.showConfirmationDialog(event, dialogType, response)
        }
    }
}
