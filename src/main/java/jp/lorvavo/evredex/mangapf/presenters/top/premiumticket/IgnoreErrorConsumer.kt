/*
 * Swallows every Throwable it is given, serving as a do-nothing RxJava error handler.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import io.reactivex.functions.Consumer

/**
 * エラーを無視する
 */
internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {}
}
