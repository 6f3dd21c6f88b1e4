package jp.lorvavo.evredex.mangapf.model.screen.detail.comment

import com.squareup.moshi.Json

import java.io.Serializable

/**
 *
 * アトリビュート部分のモデル
 *
 */
data class ReviewCommentAttributes(

    // 表示するデータリスト
    @Json(name = "data")
    var data: List<ReviewComment>? = null

) : Serializable
