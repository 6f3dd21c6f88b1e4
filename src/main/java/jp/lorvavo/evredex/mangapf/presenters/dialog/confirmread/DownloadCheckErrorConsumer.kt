/*
 * Error handler for download-check streams that discards every Throwable it receives.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object DownloadCheckErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
