/*
 * Moshi maps the JSON field "result" onto a nullable Boolean here.
 */
package jp.lorvavo.evredex.mangapf.model.screen.detail

import com.squareup.moshi.Json

/**
 * 先読みアクションレスポンス用モデル
 */
class ReadAheadActionResponse {
    @Json(name = "result")
    var result: Boolean? = null
}
