/*
 * Actions that a two-comic grid row binds to its views: toggling a comic's my-list checkbox and
 * opening a comic.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label

import android.view.View
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicAttribute

interface SerialComicGridInteraction {

    fun onAddToMyList(checkBox: View, serialComic: SerialComicAttribute)
    fun onComicSelected(serialComic: SerialComicAttribute)

}
