/*
 * Holds two optional strings, theme and mainTitle, each null unless supplied.
 */
package io.swagger.client.models

data class ComicDetailResult (
    val theme: String? = null,
    val mainTitle: String? = null
)
