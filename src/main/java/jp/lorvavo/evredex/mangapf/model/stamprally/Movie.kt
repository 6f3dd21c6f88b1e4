/*
 * Wraps the limit that RewardEvent reads as the number of views left.
 */
package jp.lorvavo.evredex.mangapf.model.stamprally

import com.squareup.moshi.Json
import java.io.Serializable

data class Movie(
    @Json(name = "limit") var limit: Int? = null
) : Serializable
