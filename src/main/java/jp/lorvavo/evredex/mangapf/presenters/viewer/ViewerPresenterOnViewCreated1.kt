/*
 * Success consumer for a ReadAheadActionResponse stream that accepts the response and discards it
 * without acting.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.screen.detail.ReadAheadActionResponse

object ViewerPresenterOnViewCreated1: Consumer<ReadAheadActionResponse> {
    override fun accept(response: ReadAheadActionResponse) {
    }
}
