/*
 * Serializable holder of a section's display settings; theme, mainTitle and itemType can be
 * changed, while the rest are fixed at construction.
 */
package jp.lorvavo.evredex.mangapf.model.screen.com

import java.io.Serializable

open class SectionHeader (
    var theme: String?,
    var mainTitle: String?,
    val subTitle: String?,
    var itemType: String?,
    val grid: String?,
    val colorTheme: String?,
    val closeButton: Boolean?,
    val moreText: String?,
    val backgroundImage: String?,
    val nextScheme: String?,
    val screenName: String?,
    val iconImage: String?
) : Serializable {

    /**
     * True only for exactly "dark", case-sensitive; a null colorTheme gives false.
     */
    fun isDark(): Boolean {
        return colorTheme.equals("dark")
    }
}
