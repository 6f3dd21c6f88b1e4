/*
 * Writes the received error, in its string form, to the debug log through logd and otherwise
 * ignores it.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.logd

object RewardEventVideoAdErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logd("STMP VAD 動画広告視聴リワード取得エラーでしたわ $error.")
    }
}
