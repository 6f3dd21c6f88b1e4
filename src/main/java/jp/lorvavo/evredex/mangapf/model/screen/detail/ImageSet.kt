/*
 * Groups four optional image variant strings into one Serializable value with data-class equality.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

import java.io.Serializable

data class ImageSet(
    var normal: String? = null,
    var rectangle: String? = null,
    var square: String? = null,
    var trim: String? = null
) : Serializable
