/*
 * Base result for section API responses. It holds section, item type, list, metadata and screen
 * name, and passes the optional error to BaseResult.
 */
package jp.lorvavo.evredex.mangapf.model.screen.section

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.com.BaseResult
import jp.lorvavo.evredex.mangapf.model.screen.com.ErrorInfo
import jp.lorvavo.evredex.mangapf.model.screen.list.MetaData

/**
 * error is not a property of this class. It is only handed to the BaseResult constructor and
 * defaults to null.
 */
open class SectionApiResultBase(
    val section: String?,
    val itemType: String,
    val list: String,
    val meta: MetaData?,
    error: ErrorInfo? = null,
    val screenName: String?
) : BaseResult(error), Serializable
