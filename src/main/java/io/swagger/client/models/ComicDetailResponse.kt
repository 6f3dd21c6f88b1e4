/*
 * Wraps one ComicDetailResult, and result stays null when it is omitted.
 */
package io.swagger.client.models

data class ComicDetailResponse (
    val result: ComicDetailResult? = null
)
