package jp.lorvavo.evredex.mangapf.model.screen.com

import java.io.Serializable

/**
 * APIが返すエラー情報
 * @property code エラーコード("404"など)
 * @property message 表示用のメッセージ
 */
data class ErrorInfo(
        val code: String? = null,
        val message: String? = null
) : Serializable
