/*
 * Pairs a rental comic download's file URL with its password; both are nullable and default to
 * null.
 */
package jp.lorvavo.evredex.mangapf.model.user.rental.comic

import java.io.Serializable

data class RentalComicDownLoadInfoResponse(
        /** ダウンロード用 (ファイルURL) */
        var url: String? = null,
        /** ダウンロード用 (パスワード)  */
        var pw: String? = null
) : Serializable
