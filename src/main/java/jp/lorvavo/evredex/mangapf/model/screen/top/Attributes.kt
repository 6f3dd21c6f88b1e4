/*
 * Holds one top screen item: a required list of nested Attribute entries plus optional image,
 * video, banner, title and author fields, each defaulting to null or false.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.detail.AuthorInfoLink

data class Attributes(
    val data: List<Attribute>,
    val mainImage: String? = null,
    val serialBrandId: Int? = null,
    val comicId: String? = null,
    val displayBannerID: String? = null,
    val nextScheme: String? = null,
    val isSpecial: Boolean = false,
    val videoId: String? = null,
    val video: String? = null,
    val videoThumb: String? = null,
    val thumb: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val mainTitle: String? = null,

    val id: Long? = null,
    val author: String? = null,
    val authorInfo: String? = null,
    val links: List<AuthorInfoLink>? = null,
    val body: String? = null
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with parent null.
     */
    var parent: TopScreenSection? = null
}
