/*
 * Dialog callback that asks the repository to rent the selected volume and passes the outcome to
 * the presenter's confirmation dialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.content.Context
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.presenters.tutorial.TutorialDialogCallback
import jp.lorvavo.evredex.mangapf.repository.ComicRepository

class RentalVolumeCallback(private val presenter: TutorialViewerPresenter, private val event: SelectComicEvent) : TutorialDialogCallback {
    override fun callback() {
        // The lambda's event shadows the constructor's event and is forwarded to the presenter
        // unchanged.
        ComicRepository.requestRentalVolume(presenter.attachedActivity as Context, event) { event, dialogType, response ->
            presenter.showConfirmationDialog(event, dialogType, response)
        }
    }
}
