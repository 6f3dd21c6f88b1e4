/*
 * Moshi model for one entry in a search section, giving its id, icon, name, main image and next
 * scheme, each null by default.
 */
package jp.lorvavo.evredex.mangapf.model.screen.search

import com.squareup.moshi.Json

data class Data(

    @Json(name = "id") var id: String? = null,
    @Json(name = "icon") var icon: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "mainImage") var mainImage: String? = null,
    @Json(name = "nextScheme") var nextScheme: String? = null
)
