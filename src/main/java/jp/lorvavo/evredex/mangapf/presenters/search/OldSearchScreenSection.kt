/*
 * Describes one search screen section: it forwards the twelve shared header values unchanged to
 * SectionHeader and adds six search-only properties for a select block, its attributes and a brand
 * id, all of them nullable.
 */
package jp.lorvavo.evredex.mangapf.presenters.search

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes
import jp.lorvavo.evredex.mangapf.model.screen.top.Select

/**
 * Implements Serializable, so every field type it holds, including Attributes and Select, must
 * also be serializable for Java serialization of an instance to succeed.
 */
class OldSearchScreenSection
        (
        theme: String?,
        mainTitle: String?,
        subTitle: String?,
        itemType: String?,
        grid: String?,
        colorTheme: String?,
        closeButton: Boolean?,
        moreText: String?,
        backgroundImage: String?,
        nextScheme: String?,
        screenName: String?,
        iconImage: String?,
        val selectType: String?,
        val freeSelectTitleId: String?,
        val attributes: Attributes?,
        val selects: List<Select>?,
        val selected: Int?,
        val serialBrandId: String?
) : SectionHeader(theme, mainTitle, subTitle, itemType, grid, colorTheme, closeButton, moreText, backgroundImage, nextScheme, screenName, iconImage), Serializable
