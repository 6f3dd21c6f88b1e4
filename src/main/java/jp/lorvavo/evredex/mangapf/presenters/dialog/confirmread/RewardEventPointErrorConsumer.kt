/*
 * Accepts any error and does nothing, so failures pass without logging.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object RewardEventPointErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // ignore
    }
}
