package jp.lorvavo.evredex.mangapf.model.auth

/**
 * アクセストークン
 */
data class AccessToken(
        var statusCode: String? = null,
        var statusMessage: String? = null,
        var accessToken: String? = null,
        var expire: Long = 0,
        var refreshToken: String? = null,
        var mid: String? = null)
