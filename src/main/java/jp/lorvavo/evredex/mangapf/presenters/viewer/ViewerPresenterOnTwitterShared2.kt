/*
 * Error consumer that swallows any Throwable and takes no action.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import io.reactivex.functions.Consumer

object ViewerPresenterOnTwitterShared2: Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
