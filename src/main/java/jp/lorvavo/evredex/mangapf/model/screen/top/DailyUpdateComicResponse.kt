/*
 * Wraps one TopScreenSection under result; equality follows that section as a data class.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

import java.io.Serializable

data class DailyUpdateComicResponse(
    val result: TopScreenSection
): Serializable
