/*
 * Serializable brand-page payload. theme, mainTitle and attributes stay reassignable, the other
 * fields are fixed, and every parameter defaults to null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.brand

import jp.lorvavo.evredex.mangapf.model.screen.list.MetaData
import java.io.Serializable

class ComicBrandResult(
    var theme: String? = null,

    var mainTitle: String? = null,

    var attributes: ComicBrandAttributes? = null,

    val screenName: String? = null,

    val meta: MetaData? = null,

    val nextLink: String? = null,

    val closeButton: Boolean? = null,

    val component: List<ComicBrandRichInfo>? = null

) : Serializable
