package jp.lorvavo.evredex.mangapf.util

import android.net.Uri

/**
 * URLの書き換え
 */
object UrlUtil {

    /**
     * クエリパラメータkeyの値をnewValueに置き換えたUriを返す。他のパラメータと順番はそのまま。
     * A key that is absent is added at the end.
     */
    fun replaceUriParameter(uri: Uri, key: String, newValue: String): Uri {
        val builder = uri.buildUpon().clearQuery()
        var replaced = false
        for (name in uri.queryParameterNames) {
            if (name == key) {
                builder.appendQueryParameter(name, newValue)
                replaced = true
            } else {
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
        }
        if (!replaced) {
            builder.appendQueryParameter(key, newValue)
        }
        return builder.build()
    }

    /**
     * パスの最後のセグメントをsegmentに置き換えたUriを返す(クエリ・フラグメントはそのまま)。
     * A Uri without path segments gets segment as its only one.
     */
    fun replaceLastPathSegment(uri: Uri, segment: String): Uri {
        val segments = uri.pathSegments
        val builder = uri.buildUpon().path(null)
        segments.dropLast(1).forEach { builder.appendPath(it) }
        builder.appendPath(segment)
        return builder.build()
    }
}
