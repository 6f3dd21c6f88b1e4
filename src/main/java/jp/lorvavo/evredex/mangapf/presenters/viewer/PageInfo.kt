/*
 * Describes one viewer page: its kind, plus an optional page index or tie-up ad.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup.TieUpAd

class PageInfo(
        val type: PageType,
        val pageIndex: Int? = null,
        val tieUpAd: TieUpAd? = null
)
