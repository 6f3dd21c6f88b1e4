/*
 * Moshi fills this wrapper from the "result" key, and callers can only read it.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.tab

import com.squareup.moshi.Json

class SerialBrandTabComicListResponse {
    @Json(name = "result")
    var result: SerialBrandTabComicListResult? = null
        private set
}
