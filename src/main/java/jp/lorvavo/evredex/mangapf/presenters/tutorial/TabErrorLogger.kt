/*
 * Error consumer that logs one fixed tutorial tab message and ignores the Throwable's contents.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.extention.logd

object TabErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        logd("TUTO TAB ERROR")
    }
}
