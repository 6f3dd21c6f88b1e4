/*
 * Accepts any Throwable and ignores it, so errors go unlogged and unhandled.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

import io.reactivex.functions.Consumer

object UpdateUserInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // ignore
    }
}
