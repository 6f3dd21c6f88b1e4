/*
 * Top level of the recommendation reply, whose result key holds the RecommendResult with the
 * items.
 */
package jp.lorvavo.evredex.mangapf.model.screen.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendResponse {

    @SerializedName("result")
    @Expose
    var result: RecommendResult? = null
}
