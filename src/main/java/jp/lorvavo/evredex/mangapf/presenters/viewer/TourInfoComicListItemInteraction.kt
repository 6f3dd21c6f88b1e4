/*
 * Lists the callbacks a tour comic row's presenter receives; TourComicViewHolder implements all
 * three for each bound row.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo

interface TourInfoComicListItemInteraction {
    fun onSelectComic(comic: TourComicInfo)
    fun onSelectComicDetail(comic: TourComicInfo)
    fun onBookmarkClicked(v: View, comic: TourComicInfo)
}
