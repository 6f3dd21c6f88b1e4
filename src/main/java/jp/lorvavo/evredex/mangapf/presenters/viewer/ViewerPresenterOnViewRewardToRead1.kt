/*
 * Function object that, when invoked, fetches the user's point info and forwards it, together with
 * the selected comic event, to presenter.handler as a Message. The handler finds both values in
 * the message's data bundle under the keys select_comic_event and user_point_info. An error from
 * the point-info stream is ignored, and then nothing is sent.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.os.Bundle
import android.os.Message

import io.reactivex.functions.Consumer

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent
import jp.lorvavo.evredex.mangapf.repository.UserApiV3

class ViewerPresenterOnViewRewardToRead1(
    val presenter: ViewerPresenter,
    val selectComicEvent: SelectComicEvent
): () -> Unit {
    override fun invoke() {

        UserApiV3.userPointInfoObservable
            .bind()
            .subscribe(
                Consumer<UserPointInfoResponse> {
                    // Both values are cast to Serializable; the cast throws if either type does
                    // not implement it.
                    val bundle = Bundle().apply {
                        putSerializable("select_comic_event", selectComicEvent as Serializable)
                        putSerializable("user_point_info", it as Serializable)
                    }

                    // The Message carries no what or obj, so the handler must read everything from
                    // its data bundle.
                    presenter.handler.sendMessage(Message().apply { data = bundle })
                },
                Consumer<Throwable> {
                }
            )
    }
}
