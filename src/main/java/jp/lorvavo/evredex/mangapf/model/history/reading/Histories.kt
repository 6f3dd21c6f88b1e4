/*
 * Wraps ComicHistory entries; Moshi binds history by its @Json name, not the property name.
 */
package jp.lorvavo.evredex.mangapf.model.history.reading

import com.squareup.moshi.Json

data class Histories(
        @Json(name = "") var history: List<ComicHistory>
)
