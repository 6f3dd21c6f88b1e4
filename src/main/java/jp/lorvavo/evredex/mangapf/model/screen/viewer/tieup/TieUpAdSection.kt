/*
 * Pairs a section string with its tie-up ad attributes; both start null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup

import java.io.Serializable

class TieUpAdSection(): Serializable {

    var section: String? = null

    var attributes: TieUpAds? = null

}
