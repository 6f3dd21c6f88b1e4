/*
 * Selection callback receiving the whole Attributes of a top screen section.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes

interface SectionItemInteraction {
    fun onSelectItem(attributes: Attributes)
}
