/*
 * RxJava error consumer whose accept takes no action on the error.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import io.reactivex.functions.Consumer

internal object OnResumeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
