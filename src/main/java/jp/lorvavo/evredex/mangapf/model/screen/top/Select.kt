/*
 * One selectable entry: required title, API link and link type, optional badge image.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

import java.io.Serializable

data class Select(
    val title: String,
    val apiLink: String,
    val linkType: String,
    val badgeImage: String? = null
): Serializable
