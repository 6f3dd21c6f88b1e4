/*
 * Logs a received error's message and cause through logd, then continues without rethrowing or
 * handling it.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.logd

object OnResumeErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logd("STMP エラーです ${error.message}, ${error.cause}")
    }
}
