/*
 * Holds the top-level stamp rally payload: the reward event, stamp progress, images, text colour
 * and isFirst. Each field is null when its key is missing.
 */
package jp.lorvavo.evredex.mangapf.model.stamprally

import com.squareup.moshi.Json
import java.io.Serializable

data class StampRallyResponse(
    @Json(name = "rewardEvent") var rewardEvent: RewardEvent? = null,
    @Json(name = "stampStatus") var stampStatus: StampStatus? = null,
    @Json(name = "imageList") var imageList: ImageList? = null,
    @Json(name = "textColor") var textColor: String? = null,
    @Json(name = "isFirst") var isFirst: Boolean? = null
) : Serializable
