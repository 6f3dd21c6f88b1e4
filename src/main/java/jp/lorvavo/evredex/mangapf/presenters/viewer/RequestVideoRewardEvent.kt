/*
 * An event that requests a video reward and optionally holds a SelectComicEvent, null by default.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import jp.lorvavo.evredex.mangapf.presenters.detail.SelectComicEvent

class RequestVideoRewardEvent (val selectComicEvent: SelectComicEvent? = null)
