/*
 * Drops any error passed to it; nothing is logged, rethrown or shown.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object RewardEventSecondPointErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // ignore
    }
}
