/*
 * Serializable event object that carries one comic's ComicMeta value.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import java.io.Serializable
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta

class FavoriteComicEvent(val meta: ComicMeta) : Serializable
