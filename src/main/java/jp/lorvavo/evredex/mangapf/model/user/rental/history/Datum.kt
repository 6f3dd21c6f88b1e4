/*
 * One rental-history entry that Gson fills from the annotated keys. Two helpers turn the raw
 * expiry timestamp and the volume number into display text.
 */
package jp.lorvavo.evredex.mangapf.model.user.rental.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import jp.lorvavo.evredex.mangapf.extention.toDateFormatText

class Datum {
    @SerializedName("expire")
    @Expose
    var expire: Long? = null
    @SerializedName("point")
    @Expose
    var point: Int? = null
    @SerializedName("rented")
    @Expose
    var rented: Long? = null
    @SerializedName("comicId")
    @Expose
    var comicId: Int? = null
    @SerializedName("storyType")
    @Expose
    var storyType: Int? = null
    @SerializedName("thumbTrimUrl")
    @Expose
    var thumbTrimUrl: String? = null
    @SerializedName("thumbUrl")
    @Expose
    var thumbUrl: String? = null
    @SerializedName("comicVolNo")
    @Expose
    var comicVolNo: Int? = null
    @SerializedName("comicTitle")
    @Expose
    var comicTitle: String? = null

    /**
     * Formats the expiry with the pattern yyyy/MM/dd HH:mm and appends まで, so the text reads as a
     * deadline.
     */
    fun getExpireDateText(): String {
        return expire?.toDateFormatText("yyyy/MM/dd HH:mm") + "まで"
    }

    /**
     * Joins the number with a unit chosen by storyType. Volume 3 with storyType 1 gives "3巻", with
     * storyType 2 gives "3話", and with any other type gives just "3".
     */
    fun getVolumeText(): String {
        return StringBuilder().apply {
            append(comicVolNo.toString())
            // storyType: 1 = 巻, 2 = 話
            append(when(storyType) {
                1 -> "巻"
                2 -> "話"
                else -> ""
            })
        }.toString()
    }

}
