/*
 * Holds comics in memory, keyed by comicId string and first loaded from the favorites database.
 * init must run before bindItem.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.content.Context

import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta

object MyListRepository {
    lateinit var context: Context
    lateinit var serialComicMap: MutableMap<String, ComicMeta>

    fun init(context: Context) {
        this.context = context
        serialComicMap = ComicDatabaseOpenHelper.getFavoriteBindableMap(context)
    }

    fun bindItem(comic: ComicMeta): ComicMeta {
        // Returns the stored instance for this id, or stores and returns the given one, so each id
        // maps to one shared object.
        return serialComicMap[comic.comicId.toString()] ?: run { registerItem(comic) }
    }

    private fun registerItem(comic: ComicMeta): ComicMeta {
        serialComicMap.put(comic.comicId.toString(), comic)
        return comic
    }
}
