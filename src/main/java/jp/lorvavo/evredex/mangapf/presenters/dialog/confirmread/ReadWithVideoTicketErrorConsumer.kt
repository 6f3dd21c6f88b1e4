/*
 * Reports a failed video-ticket rental to GaUtil as an error event labelled with the error's cause
 * and message, then logs the same details.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.util.GaUtil

object ReadWithVideoTicketErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        GaUtil.sendErrorEvent("レンタル", "ビデオチケット", "${error.cause}-${error.message}")
        logd("STMP レンタエラーだったよ　${error.cause}, ${error.message}")
    }
}
