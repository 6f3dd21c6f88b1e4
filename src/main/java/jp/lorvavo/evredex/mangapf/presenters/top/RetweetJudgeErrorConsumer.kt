/*
 * Error consumer for the retweet campaign judge request; takes no action.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

internal object RetweetJudgeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
