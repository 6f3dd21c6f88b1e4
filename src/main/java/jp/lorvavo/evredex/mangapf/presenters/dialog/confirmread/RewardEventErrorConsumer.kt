/*
 * Ignores every Throwable it receives, leaving the error unreported.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object RewardEventErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // ignore
    }
}
