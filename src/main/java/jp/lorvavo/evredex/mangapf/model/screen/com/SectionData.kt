/*
 * Serializable section header variant that adds optional Attributes and passes null as the
 * parent's nextScheme, so it never carries a next scheme. Unlike in SectionHeader, screenName is
 * required and non-null here.
 */
package jp.lorvavo.evredex.mangapf.model.screen.com

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes

class SectionData (
    theme: String?,
    mainTitle: String?,
    subTitle: String?,
    itemType: String?,
    grid: String?,
    colorTheme: String?,
    closeButton: Boolean?,
    moreText: String?,
    backgroundImage: String?,
    screenName: String,
    iconImage: String?,
    val attributes: Attributes? = null
) : SectionHeader(
    theme,
    mainTitle,
    subTitle,
    itemType,
    grid,
    colorTheme,
    closeButton,
    moreText,
    backgroundImage,
    null,
    screenName,
    iconImage
), Serializable
