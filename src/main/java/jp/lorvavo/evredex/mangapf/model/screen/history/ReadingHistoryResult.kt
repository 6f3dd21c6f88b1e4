package jp.lorvavo.evredex.mangapf.model.screen.history

import com.squareup.moshi.Json

/**
 * 履歴データを持っているモデル
 *
 */

data class ReadingHistoryResult(
        // 履歴データ
        @Json(name = "result")
        var result: Result? = null
)
