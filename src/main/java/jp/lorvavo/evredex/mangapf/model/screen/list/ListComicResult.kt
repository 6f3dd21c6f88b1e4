/*
 * Result of a comic list request that passes the shared section fields up to SectionApiResultBase.
 * It adds the next_api link and optional attributes of its own.
 */
package jp.lorvavo.evredex.mangapf.model.screen.list

import java.io.Serializable

import com.squareup.moshi.Json

import jp.lorvavo.evredex.mangapf.model.screen.com.ErrorInfo
import jp.lorvavo.evredex.mangapf.model.screen.section.SectionApiResultBase

/**
 * The error argument goes to the base before screenName, so the base order differs from this
 * constructor's order.
 */
class ListComicResult(
    section: String, itemType: String, list: String, meta: MetaData, screenName: String?,
    @Json(name = "next_api") val nextApi: String?,
    val attributes: ListComicAttributes? = null,
    error: ErrorInfo
   ) : SectionApiResultBase(section, itemType, list, meta, error, screenName), Serializable
