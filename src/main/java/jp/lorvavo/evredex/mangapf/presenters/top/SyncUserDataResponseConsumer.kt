/*
 * Handles the HTTP response of a user data post. Only a 2xx status marks the local history sync as
 * completed through SettingUtil. Any other status leaves that mark unset.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.screen.viewer.reaction.PostResponse
import jp.lorvavo.evredex.mangapf.util.SettingUtil

import retrofit2.Response

internal object SyncUserDataResponseConsumer : Consumer<Response<PostResponse>> {
    override fun accept(response: Response<PostResponse>) {
        when {
            response.isSuccessful -> SettingUtil.syncLocalHistoryCompleted()
            else -> {
                response.code()
            }
        }
    }
}
