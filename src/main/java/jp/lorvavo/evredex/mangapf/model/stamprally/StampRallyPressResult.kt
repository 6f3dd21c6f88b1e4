/*
 * Holds the outcome of a stamp press: a success flag, present type, incentive and status fields.
 * Each is null when missing, and this class is not Serializable.
 */
package jp.lorvavo.evredex.mangapf.model.stamprally

import com.squareup.moshi.Json

data class StampRallyPressResult(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "presentType") var presentType: String? = null,
    @Json(name = "incentive") var incentive: Int? = null,
    @Json(name = "statusCode") var statusCode: String? = null,
    @Json(name = "statusMessage") var statusMessage : String? = null,
    @Json(name = "statusDescription") var statusDescription: String? = null
)
