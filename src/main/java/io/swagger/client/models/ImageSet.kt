/*
 * Groups three optional image strings (normal, square and rectangle), each defaulting to null.
 */
package io.swagger.client.models

data class ImageSet (
    val normal: String? = null,
    val square: String? = null,
    val rectangle: String? = null
)
