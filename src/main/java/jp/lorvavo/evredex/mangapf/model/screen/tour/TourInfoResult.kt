/*
 * Carries a tour's section, id and title plus its comic attributes under Gson names. Attributes
 * starts as an empty object, so callers can reach it before JSON fills it.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TourInfoResult {

    @SerializedName("section")
    @Expose
    var section: String? = null
    @SerializedName("tourId")
    @Expose
    var tourId: Int? = null
    @SerializedName("tourTitle")
    @Expose
    var tourTitle: String? = null
    @SerializedName("attributes")
    @Expose
    var attributes: TourComicAttributes = TourComicAttributes()

}
