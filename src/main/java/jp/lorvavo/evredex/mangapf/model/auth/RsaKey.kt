package jp.lorvavo.evredex.mangapf.model.auth

import com.squareup.moshi.Json

/**
 * RSA鍵
 */
data class RsaKey(@Json(name = "rsa_key") val rsa_key : String)
