/*
 * Badge text and type start null and can be set only inside this class.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top

import java.io.Serializable

class DailyUpdateComicBadge : Serializable {
    var text: String? = null
        private set
    var type: String? = null
        private set
}
