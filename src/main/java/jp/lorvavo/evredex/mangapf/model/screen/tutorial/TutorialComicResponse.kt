/*
 * Response wrapper whose non-null result is a TopScreenSection.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tutorial

import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection

class TutorialComicResponse(
    val result: TopScreenSection
)
