/*
 * An event that carries the TourComicInfo of a selected tour comic.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

class SelectTourComicEvent(val comic: TourComicInfo)
