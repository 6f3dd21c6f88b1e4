/*
 * Opens the viewer for the selected volume once its last-page data arrives. It chains three
 * further requests, nested so that each one starts only after the previous one succeeds. The first
 * response's result and the DownloadInfo given at construction are carried through to
 * ViewerActivity.startActivity along with the later results. Only the tie-up ad is optional: if it
 * fails, the volume is still marked read, UpdatedVolumeEvent is posted and the viewer opens
 * without the ad. If the navigation or comment request fails, the error dialog is shown instead.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import android.app.Activity
import io.reactivex.functions.Consumer
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.longLog
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserCommentResponse
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageResponse
import jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup.TieUpResponse
import jp.lorvavo.evredex.mangapf.presenters.detail.UpdatedVolumeEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.ViewerActivity
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import org.greenrobot.eventbus.EventBus

class ViewerLastPageConsumer(
    private val dialog: ReadConfirmationDialog,
    private val dlInfo: DownloadInfo
) : Consumer<ViewerLastPageResponse> {
    @Suppress("NAME_SHADOWING")
    override fun accept(response: ViewerLastPageResponse) {
        // This result is unwrapped before any request starts, so a null result throws and no
        // follow-up call is made.
        val viewerLastPage = response.result!!
        // Loads the last navigation page, then the last comment, then the tie-up ad before opening the viewer
        ScreenApi.v6DisplayService.getViewerLastNavigationPage(dialog.selectComicEvent.attributes.comicId, dialog.selectComicEvent.volume.comicDataId!!)
            .bind()
            .subscribe(Consumer<ComicDetailResponse> {
                // If this request or the comment request fails, nothing is opened and an error
                // dialog is shown; its OK closes this dialog.
                val navigationPage = it?.result!!
                // Nested inside the navigation callback so that navigationPage is in scope when
                // the viewer is launched.
                ScreenApi.v6DisplayService.getViewerLastComment(dialog.selectComicEvent.attributes.comicId, dialog.selectComicEvent.volume.comicDataId!!, 1)
                    .bind()
                    .subscribe(Consumer<UserCommentResponse> {
                        val userComment = it?.result!!
                        ScreenApi.displayService.getTieUpAd(dialog.selectComicEvent.attributes.comicId)
                            .bind()
                            .subscribe(Consumer<TieUpResponse> {
                                val result = it.result!!
                                // Changes the shared volume object before posting, so subscribers
                                // receive it already marked as read.
                                dialog.selectComicEvent.volume.isRead = true
                                EventBus.getDefault().post(UpdatedVolumeEvent(dialog.selectComicEvent.volume))
                                // volumes must be non-null here; it is copied into a new mutable
                                // list for the viewer, and the dialog is dismissed only after the
                                // launch call.
                                ViewerActivity.startActivity(dialog.attachedActivity as Activity, dialog.selectComicEvent.attributes, dialog.selectComicEvent.attributes.volumes!!.toMutableList(), dlInfo, dialog.selectComicEvent.volume, viewerLastPage, navigationPage, userComment, result)
                                dialog.dismiss()
                            }, Consumer<Throwable> {
                                // Mirrors the success branch but logs the attributes and leaves
                                // out the tie-up result; keep the two branches in step when either
                                // one changes.
                                dialog.selectComicEvent.volume.isRead = true
                                EventBus.getDefault().post(UpdatedVolumeEvent(dialog.selectComicEvent.volume))
                                longLog("DTL SelectComicEvent -> ${dialog.selectComicEvent.attributes}")
                                ViewerActivity.startActivity(dialog.attachedActivity as Activity, dialog.selectComicEvent.attributes, dialog.selectComicEvent.attributes.volumes!!.toMutableList(), dlInfo, dialog.selectComicEvent.volume, viewerLastPage, navigationPage, userComment)
                                dialog.dismiss()
                            })
                    }, Consumer<Throwable> { dialog.showErrorDialog(null) })
            }, Consumer<Throwable> { dialog.showErrorDialog(null) })
    }
}
