/*
 * Click callback that ReadingHistoryViewHolder sets on each history row.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import jp.lorvavo.evredex.mangapf.model.com.ComicOutline

interface ReadHistoryInteraction {
    fun onSelectItem(comicVolume: ComicOutline)
}
