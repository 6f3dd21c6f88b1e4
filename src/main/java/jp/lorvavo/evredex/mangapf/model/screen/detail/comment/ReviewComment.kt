package jp.lorvavo.evredex.mangapf.model.screen.detail.comment

import com.squareup.moshi.Json

import java.io.Serializable

/**
 *
 * データリストの明細情報
 *
 */
data class ReviewComment(

    // 画像
    @Json(name = "mainImage")
    var mainImage: String? = null,

    // コメント
    @Json(name = "body")
    var body: String? = null,

    // 評価数
    @Json(name = "review")
    var review: Int? = null

) : Serializable
