/*
 * Moshi decodes this result into a section string and SerialComicList attributes; both setters are
 * private, so only decoding assigns them.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.label.tab

import com.squareup.moshi.Json

import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.SerialComicList

class SerialBrandTabComicListResult {
    /**
     * Section
     */
    @Json(name = "section")
    var section: String? = null
        private set
    @Json(name = "attributes")
    var attributes: SerialComicList? = null
        private set
}
