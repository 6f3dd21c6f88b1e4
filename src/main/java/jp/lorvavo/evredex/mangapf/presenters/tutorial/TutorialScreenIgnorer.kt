/*
 * Success consumer for the tutorial screen data request that discards the response; only the
 * request's error path does any work.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.model.screen.tutorial.TutorialComicResponse

object TutorialScreenIgnorer : Consumer<TutorialComicResponse> {
    override fun accept(response: TutorialComicResponse?) {
    }
}
