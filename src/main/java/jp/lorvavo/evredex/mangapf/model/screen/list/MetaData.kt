/*
 * Paging metadata holding the optional next_api_link value.
 */
package jp.lorvavo.evredex.mangapf.model.screen.list

import java.io.Serializable

import com.squareup.moshi.Json

class MetaData(
    @Json(name = "next_api_link") val nextApiLink: String?
) : Serializable
