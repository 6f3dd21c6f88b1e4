/*
 * Models one top-screen section as a SectionHeader plus section-specific data, and it is
 * serializable and usable as a comic detail list item. Header fields go straight to the superclass
 * constructor, while selects, counts and attached volume or point info stay here. On construction,
 * the attributes object, if any, gets its parent set to this section. clone and replaceAttributes
 * build new sections by position from the same values, which also moves the attributes parent to
 * the new instance.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

import java.io.Serializable
import jp.lorvavo.evredex.mangapf.model.screen.com.SectionHeader
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailListItem
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse

class TopScreenSection(
        theme: String? = null,
        mainTitle: String? = null,
        subTitle: String? = null,
        itemType: String? = null,
        grid: String? = null,
        colorTheme: String? = null,
        closeButton: Boolean? = null,
        moreText: String? = null,
        backgroundImage: String? = null,
        nextScheme: String? = null,
        screenName: String? = null,
        val attributes: Attributes? = null,
        val selectType: String? = null,
        val freeSelectTitleId: String? = null,
        val selects: List<Select>? = null,
        val selected: Int? = null,
        val serialBrandId: String? = null,
        val totalPublicVolume: Int? = null,
        val tabBreakCount: Int? = null,
        // 空の場合のメッセージ
        var emptyMessage: String? = null,
        // アイテムの個数
        var totalCount: Int? = null,
        iconImage: String? = null,
        // 商品の詳細情報格納先
        var volume: Volume? = null,
        // ユーザー保有ポイント数
        var userPointInfo: UserPointInfoResponse? = null,
        var comicDetailAttributes: ComicDetailAttributes? = null
): SectionHeader(
    theme = theme,
    mainTitle = mainTitle,
    subTitle = subTitle,
    itemType = itemType,
    grid = grid,
    colorTheme = colorTheme,
    closeButton = closeButton,
    moreText = moreText,
    backgroundImage = backgroundImage,
    nextScheme = nextScheme,
    screenName = screenName,
    iconImage = iconImage
), Serializable, ComicDetailListItem {

    init {
        // This runs on every constructor call, including those in clone and replaceAttributes, so
        // a shared attributes object ends up with the most recently built section as its parent.
        attributes?.apply {
            parent = this@TopScreenSection
        }
    }

    /**
     * Passes only the first 21 constructor arguments by position, so iconImage, volume,
     * userPointInfo and comicDetailAttributes are null in the copy; attributes and selects are the
     * same instances, not copies.
     */
    fun clone() = TopScreenSection(
            theme, mainTitle, subTitle, itemType, grid,
            colorTheme, closeButton, moreText, backgroundImage, nextScheme,
            screenName, attributes, selectType, freeSelectTitleId, selects, selected, serialBrandId, totalPublicVolume, tabBreakCount, emptyMessage, totalCount)

    /**
     * Makes the same positional copy with attr in place of attributes; init then sets attr.parent
     * to the returned section, and the four trailing fields are again null.
     */
    fun replaceAttributes(attr: Attributes) = TopScreenSection(
        theme, mainTitle, subTitle, itemType, grid,
        colorTheme, closeButton, moreText, backgroundImage, nextScheme,
        screenName, attr, selectType, freeSelectTitleId, selects, selected, serialBrandId, totalPublicVolume, tabBreakCount, emptyMessage, totalCount)

    /**
     * セクション種別
     */
    enum class SectionType {
        notDefined,
        item,
        banner,
        browsingHistory,
        serial,
        movieAd,
        rectAd,
        ranking,
        label,
        tag,
        miniBanner,
        icon,
        video,
        tour,
        retweet,
        serialComics,
        rankingComics,
        featuredComics,
        cheerComment
    }

}
