/*
 * A no-argument function object whose invoke does nothing when called.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

internal object SyncReadingHistoryCallback: () -> Unit {
    override fun invoke() {

    }
}
