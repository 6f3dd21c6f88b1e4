package jp.lorvavo.evredex.mangapf.model.screen.history

import com.squareup.moshi.Json

/**
 * Datum
 * データリスト
 *
 */

data class Datum(
        // コミックID
        @Json(name = "comicId")
        var comicId: Int? = null,

        // 漫画の種類
        @Json(name = "comicType")
        var comicType: String? = null,

        // メイン画像
        @Json(name = "mainImage")
        var mainImage: String? = null,

        // 漫画のタイトル
        @Json(name = "title")
        var title: String? = null,

        // 出版社名
        @Json(name = "publisher")
        var publisher: String? = null,

        // 作者名
        @Json(name = "author")
        var author: String? = null,

        // 更新日
        @Json(name = "modified")
        var modified: String? = null
)
