/*
 * When invoked, fetches the user's point info and posts it, with the selected comic event, to the
 * presenter's handler as a single Message.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.os.Bundle
import android.os.Message
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.repository.UserApiV3

internal class RewardToReadAction(private val presenter: TutorialViewerPresenter, private val selectComicEvent: SelectComicEvent) : () -> Unit {
    override fun invoke() {
        requestUserPointInfo()
    }

    fun requestUserPointInfo() {
        // The empty error handler means a failed request sends no message at all.
        UserApiV3.userPointInfoObservable.bind()
                .subscribe({
                    val selectComicBundle = Bundle()
                    selectComicBundle.putSerializable("select_comic_event", selectComicEvent)
                    selectComicBundle.putSerializable("user_point_info", it)
                    val selectComicMessage = Message()
                    selectComicMessage.data = selectComicBundle
                    // Posting through the handler runs the follow-up on that handler's thread.
                    presenter.handler.sendMessage(selectComicMessage)
                }, { })
    }
}
