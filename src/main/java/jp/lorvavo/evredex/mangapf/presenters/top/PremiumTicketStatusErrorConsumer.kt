/*
 * Error consumer whose accept takes no action on the Throwable.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

internal object PremiumTicketStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
