/*
 * Shared error handler for the stamp rally requests; it only logs a fixed message and drops the
 * Throwable.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.logd

internal object StampRallyErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logd("STAMPRALLY ユーザーポイント情報取得 8 エラー")
    }
}
