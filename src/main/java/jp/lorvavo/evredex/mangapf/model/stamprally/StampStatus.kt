/*
 * Holds the stamp progress and goal counts, each null when the JSON omits it.
 */
package jp.lorvavo.evredex.mangapf.model.stamprally

import com.squareup.moshi.Json
import java.io.Serializable

data class StampStatus(
    @Json(name = "goal") var goal: Int? = null,
    @Json(name = "progress") var progress: Int? = null
) : Serializable
