/*
 * Holds the Datum list Moshi reads from the JSON key data; it stays null when absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.history

import com.squareup.moshi.Json

/**
 * 閲覧履歴のリストデータ
 *
 */

class Attributes {
    @Json(name = "data")
    var data: List<Datum>? = null

}
