/*
 * Describes one tour pager page: a comic body page with a 1-based pageIndex and zip range, or a
 * comic's closing page with index -1 and no range.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo
import jp.lorvavo.evredex.mangapf.model.screen.tour.ZipRange

data class TourPageInfo(val pageType: TourViewPagerAdapter.PageType,
                        val zipRange: ZipRange? = null,
                        val comicInfo: TourComicInfo,
                        val pageIndex: Int = -1,
                        var hasNext: Boolean = false,
                        var hasPrev: Boolean = false,
                        var firstPage: Boolean = false)
