/*
 * Wraps a tour result under the result key and starts with an empty result rather than null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TourInfoResponse {
    @SerializedName("result")
    @Expose
    var result: TourInfoResult = TourInfoResult()
}
