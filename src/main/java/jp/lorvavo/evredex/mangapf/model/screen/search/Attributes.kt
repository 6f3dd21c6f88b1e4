/*
 * Moshi model for a search section's attributes: its main image, next scheme, image size as
 * ImageInfo, and a list of Data entries.
 */
package jp.lorvavo.evredex.mangapf.model.screen.search

import com.squareup.moshi.Json

data class Attributes(
    @Json(name = "mainImage") var mainImage: String? = null,
    @Json(name = "nextScheme") var nextScheme: String? = null,
    @Json(name = "imageInfo") var imageInfo: ImageInfo? = null,
    @Json(name = "data") var data: List<Data>? = null
)
