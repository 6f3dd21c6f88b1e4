/*
 * Moshi model for one search screen section: its theme, item type, main title, a Tab list, and
 * Attributes holding its image and Data entries.
 */
package jp.lorvavo.evredex.mangapf.model.screen.search

import com.squareup.moshi.Json

data class SearchScreenSection(
    @Json(name = "theme") var theme: String? = null,
    @Json(name = "attributes") var attributes: Attributes? = null,
    @Json(name = "tabs") var tabs: List<Tab>? = null,
    @Json(name = "itemType") var itemType: String? = null,
    @Json(name = "mainTitle") var mainTitle: String? = null
)
