/*
 * Callbacks a section header's view uses to open more items or remove the header.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader

interface HomeItemSectionHeaderInteraction {
    fun onSelectItem(sectionHeader: SectionHeader)
    fun removeItem(sectionHeader: SectionHeader)
}
