/*
 * Groups tie-up ad entries under one shared link, button text and button colour.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup

import java.io.Serializable

class TieUpAds : Serializable {

    var url: String? = null

    var btnTxt: String? = null

    var btnColor: String? = null

    var data: List<TieUpAd>? = null
}
