/*
 * Success consumer for a NotifyShareResponse stream that accepts the response and discards it
 * without acting.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.user.reward.NotifyShareResponse

object ViewerPresenterOnTwitterShared3: Consumer<NotifyShareResponse> {
    override fun accept(response: NotifyShareResponse) {
    }
}
