/*
 * Error consumer for the challenge-ticket status request; accept takes no action.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

internal object PremiumTicketErrorConsumer : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
    }
}
