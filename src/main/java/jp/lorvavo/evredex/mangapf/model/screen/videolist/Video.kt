/*
 * Gson-mapped video list entry whose currentStatus builds a Japanese status label from the
 * delivery type, split type and public count.
 */
package jp.lorvavo.evredex.mangapf.model.screen.videolist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Video {

    @Expose
    @SerializedName("videoId")
    var videoId: Int? = null

    @Expose
    @SerializedName("comicId")
    var comicId: Int? = null

    @Expose
    @SerializedName("thumb")
    var thumb: String? = null

    @Expose
    @SerializedName("video")
    var video: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("subTitle")
    var subTitle: String? = null

    @Expose
    @SerializedName("totalPublicCount")
    var totalPublicCount: Int? = null


    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    @Expose
    @SerializedName("splitType")
    var splitType: String? = null

    @Expose
    @SerializedName("nextScheme")
    var nextScheme: String? = null

    @Expose
    @SerializedName("videoThumb")
    var videoThumb: String? = null

    /**
     * Appends the prefix, count, unit and state in that order: deliveryType complete, count 12 and
     * splitType story give "全12話 完結"; otherwise 巻 and 連載中 are used.
     */
    val currentStatus: String
        get() {
            var localtext = ""
            if (deliveryType == "complete") {
                localtext += "全"
            }

            // A null totalPublicCount is appended as the text "null".
            localtext += totalPublicCount
            // Any splitType other than story, including null, selects 巻.
            if (splitType == "story") {
                localtext += "話"
            } else {
                localtext += "巻"
            }

            if (deliveryType == "complete") {
                localtext += " 完結"
            } else {
                localtext += " 連載中"
            }
            return localtext
        }

}
