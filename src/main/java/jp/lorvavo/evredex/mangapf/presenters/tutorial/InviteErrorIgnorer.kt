/*
 * Error consumer that drops every Throwable without logging or rethrowing.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import io.reactivex.functions.Consumer

object InviteErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
