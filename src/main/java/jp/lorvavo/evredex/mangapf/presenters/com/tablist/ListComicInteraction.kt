/*
 * Callback for a comic list, fired when a comic is selected or when its my-list state is toggled.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import android.view.View

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta

interface ListComicInteraction {
    fun onSelect(comic: Attribute)

    fun onSwitchMyList(view: View, meta: ComicMeta)
}
