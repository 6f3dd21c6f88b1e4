/*
 * Receives a UserPointInfoResponse and discards it without reading any field, so the result has no
 * effect.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse

object RewardEventPointResponseConsumer : Consumer<UserPointInfoResponse> {
    override fun accept(response: UserPointInfoResponse) {
        // ignore
    }
}
