/*
 * Callback contract through which a serial top section reports the item the user picked.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.interaction

import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialTopSection

interface SerialTopSectionInteraction {
    fun onSelectItem(data: SerialTopSection)
}
