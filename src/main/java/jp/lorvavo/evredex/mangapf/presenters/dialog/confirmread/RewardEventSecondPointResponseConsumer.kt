/*
 * Takes a UserPointInfoResponse and ignores it entirely, so a successful result triggers no update
 * or further call.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse

object RewardEventSecondPointResponseConsumer : Consumer<UserPointInfoResponse> {
    override fun accept(response: UserPointInfoResponse) {
        // ignore
    }
}
