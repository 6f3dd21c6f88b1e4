/*
 * Top-level wrapper whose nullable result holds the trial comic Result.
 */
package jp.lorvavo.evredex.mangapf.model.screen.trial

class TrialComicResponse {

    var result: Result? = null
}
