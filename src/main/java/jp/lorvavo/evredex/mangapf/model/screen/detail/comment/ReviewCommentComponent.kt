package jp.lorvavo.evredex.mangapf.model.screen.detail.comment

import com.squareup.moshi.Json

import java.io.Serializable

/**
 *
 * マンガ購入ページにあるコメントを表示する部分のモデル
 *
 */

data class ReviewCommentComponent(

    // テーマ
    @Json(name = "theme")
    var theme: String? = null,

    // コメントが無い時のメッセージ
    @Json(name = "emptyMessage")
    var emptyMessage: String? = null,

    // コメント欄の明細
    @Json(name = "attributes")
    var attributes: ReviewCommentAttributes? = null
) : Serializable
