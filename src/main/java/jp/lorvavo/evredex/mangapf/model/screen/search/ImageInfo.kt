/*
 * Moshi model for an image's width and height, both non-null integers.
 */
package jp.lorvavo.evredex.mangapf.model.screen.search

import com.squareup.moshi.Json

data class ImageInfo(
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
)
