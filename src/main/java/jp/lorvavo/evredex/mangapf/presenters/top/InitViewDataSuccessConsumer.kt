/*
 * Success consumer for a UserPointInfoResponse that accepts the response and does nothing with it.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse

object InitViewDataSuccessConsumer : Consumer<UserPointInfoResponse> {
    override fun accept(response: UserPointInfoResponse) {}
}
