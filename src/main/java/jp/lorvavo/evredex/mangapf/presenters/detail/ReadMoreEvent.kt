/*
 * Serializable event holding comic attributes, the current volume and an optional next volume that
 * may be null.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import java.io.Serializable
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume

class ReadMoreEvent(val attributes: ComicDetailAttributes, val current: Volume, val next: Volume?) : Serializable
