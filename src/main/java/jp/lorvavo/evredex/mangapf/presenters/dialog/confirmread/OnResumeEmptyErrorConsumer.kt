/*
 * Discards every Throwable it receives, so subscribers using it report nothing.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object OnResumeEmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // ignore
    }
}
