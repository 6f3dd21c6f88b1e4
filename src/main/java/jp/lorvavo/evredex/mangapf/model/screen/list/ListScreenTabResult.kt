/*
 * Header data for a list screen, mapped from snake_case JSON keys through Moshi @Json names. The
 * first eleven parameters are only forwarded to SectionHeader. The last six (main image, select
 * type and options, selected index, total count and paging metadata) are kept as this class's own
 * properties.
 */
package jp.lorvavo.evredex.mangapf.model.screen.list

import java.io.Serializable

import com.squareup.moshi.Json

import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.top.Select

/**
 * SectionHeader gets null in the slot between backgroundImage and screenName. screenName and
 * iconImage are non-null here, unlike the other header strings.
 */
class ListScreenTabResult(
    @Json(name = "theme") theme: String?,
    @Json(name = "main_title") mainTitle: String?,
    @Json(name = "sub_title") subTitle: String?,
    @Json(name = "item_type") itemType: String?,
    @Json(name = "grid") grid: String?,
    @Json(name = "color_theme")  colorTheme: String?,
    @Json(name = "close_button") closeButton: Boolean?,
    @Json(name = "more_text") moreText: String?,
    @Json(name = "background_image") backgroundImage: String?,
    @Json(name = "screen_name") screenName: String,
    @Json(name = "icon_image") iconImage: String,
    @Json(name = "main_image") val mainImage: String?,
    @Json(name = "select_type") val selectType: String?,
    @Json(name = "selects") val selects: List<Select>?,
    @Json(name = "selected") val selected: Int?,
    @Json(name = "total_count") val totalCount: Int?,
    @Json(name = "meta") val meta: MetaData?
)
  : SectionHeader(theme, mainTitle, subTitle, itemType, grid, colorTheme, closeButton, moreText, backgroundImage, null, screenName, iconImage),
    Serializable
{

}
