/*
 * One tie-up ad record. Every field is nullable and starts null, so readers must handle missing
 * ids, page or image.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup

import java.io.Serializable

class TieUpAd : Serializable {

    // タイアップID
    var tieupAdId: Int? = null

    // タイアップフレームID
    var tieupAdFrameId: Int? = null

    // タイアップバナーID
    var tieupAdBannerId: Int? = null

    //ページ数
    var page: Int? = null

    //タイアップ画像
    var mainImage: String? = null
}
