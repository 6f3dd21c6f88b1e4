/*
 * Plain class, so equality is by reference; pairs section and item type with Attributes.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

class TabSectionListData(
    val section: String,
    val itemType: String,
    val list: String,
    val attributes: Attributes
)
