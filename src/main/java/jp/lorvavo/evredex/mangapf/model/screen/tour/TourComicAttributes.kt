/*
 * Groups a tour's comic entries with its popup images under Gson names; both stay null when the
 * JSON lacks them.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TourComicAttributes : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<TourComicInfo>? = null
    @SerializedName("popupImages")
    @Expose
    var popupImages: PopupImage? = null
}
