/*
 * Error consumer for view data initialization that ignores every Throwable it receives.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

object InitViewDataErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
