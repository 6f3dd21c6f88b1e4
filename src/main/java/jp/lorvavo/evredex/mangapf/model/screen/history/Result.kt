package jp.lorvavo.evredex.mangapf.model.screen.history

import com.squareup.moshi.Json

/**
 * Result
 * 閲覧履歴の詳細結果
 *
 */

data class Result(
        // セクション
        @Json(name = "section")
        var section: String? = null,

        // データリスト
        @Json(name = "attributes")
        var attributes: Attributes? = null
)
