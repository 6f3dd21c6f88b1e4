/*
 * Moshi maps the JSON "result" array to this nullable list, which stays null when the key is
 * absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.search

import com.squareup.moshi.Json

data class SearchScreenSectionsResponse(
    @Json(name = "result")
    var result: List<SearchScreenSection>? = null
)
