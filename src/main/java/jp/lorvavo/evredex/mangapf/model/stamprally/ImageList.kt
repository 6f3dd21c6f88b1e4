/*
 * Holds the image references for a stamp rally screen. Moshi maps each field from its same-named
 * JSON key and leaves it null when the key is absent. The class is Serializable.
 */
package jp.lorvavo.evredex.mangapf.model.stamprally

import com.squareup.moshi.Json
import java.io.Serializable

data class ImageList(
    @Json(name = "background") var background: String? = null,
    @Json(name = "transparentBackground") var transparentBackground: String? = null,
    @Json(name = "stamp") var stamp: String? = null,
    @Json(name = "emptyFrame") var emptyFrame: String? = null,
    @Json(name = "item") var item: String? = null,
    @Json(name = "ribbonText") var ribbonText: String? = null,
    @Json(name = "stampText") var stampText: String? = null
) : Serializable
