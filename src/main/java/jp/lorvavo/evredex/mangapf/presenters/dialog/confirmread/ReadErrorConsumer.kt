/*
 * Error handler for read requests that discards every Throwable it receives.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object ReadErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
