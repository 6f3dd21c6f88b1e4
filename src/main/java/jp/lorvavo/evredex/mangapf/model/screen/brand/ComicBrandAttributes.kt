/*
 * Serializable holder of nullable brand display values; every property stays null until it is
 * assigned.
 */
package jp.lorvavo.evredex.mangapf.model.screen.brand

import java.io.Serializable

class ComicBrandAttributes : Serializable {
    var backgroundColor: String? = null

    var serialBrandId: Int? = null

    var mainImage: String? = null

    var textColor: String? = null

    var title: String? = null

    var isSpecial: Boolean? = null
}
