/*
 * Moshi model for one search tab, with icon, text and nextScheme strings that stay null when their
 * JSON keys are missing.
 */
package jp.lorvavo.evredex.mangapf.model.screen.search

import com.squareup.moshi.Json

data class Tab(
    @Json(name = "icon")
    var icon: String? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "nextScheme")
    var nextScheme: String? = null
)
