/*
 * Rx error consumer that silently discards every throwable, null included.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import io.reactivex.functions.Consumer

internal object ResponseErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        // do-nothing
    }
}
