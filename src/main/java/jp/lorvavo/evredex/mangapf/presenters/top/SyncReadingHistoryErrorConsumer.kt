/*
 * Error consumer that ignores the Throwable and runs the supplied callBack instead.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

internal class SyncReadingHistoryErrorConsumer(val callBack: () -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) = callBack.invoke()
}
