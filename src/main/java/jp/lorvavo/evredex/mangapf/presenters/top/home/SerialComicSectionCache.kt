/*
 * Keeps fetched serial comic sections by API path, plus a page index starting at -1.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import jp.lorvavo.evredex.mangapf.model.screen.top.TabSectionListData

data class SerialComicSectionCache(
    val serialComicCache : HashMap<String, TabSectionListData> = HashMap(),
    var serialComicPageIdx : Int = -1
)
