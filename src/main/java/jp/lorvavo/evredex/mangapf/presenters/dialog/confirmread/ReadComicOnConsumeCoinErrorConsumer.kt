/*
 * Error handler for coin-spend rental requests that discards every Throwable it receives.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object ReadComicOnConsumeCoinErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {

    }
}
