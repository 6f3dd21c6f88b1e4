/*
 * Describes one comic shown in a tour, filled from JSON by Gson names, with Moshi names on two
 * fields. It also keeps local bookmark and header title state. It is observable so data binding
 * refreshes views when the bookmark flag changes. Two values are derived: the page count, taken
 * from the zip entry list when it is not set, and a status text built from split type, delivery
 * type and public count.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tour

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet
import jp.lorvavo.evredex.mangapf.BR

class TourComicInfo : BaseObservable(), Serializable {

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("chargeStatus")
    @Expose
    var chargeStatus: String? = null

    @SerializedName("comicId")
    @Expose
    var comicId: Int? = null

    @SerializedName("deliveryType")
    @Expose
    var deliveryType: String? = null

    @SerializedName("imageSet")
    @Expose
    var imageSet: ImageSet? = null

    @SerializedName("nextScheme")
    @Expose
    var nextScheme: String? = null

    @SerializedName("splitIndex")
    @Expose
    var splitIndex: Int? = null

    @SerializedName("splitType")
    @Expose
    var splitType: String? = null

    @SerializedName("summary")
    @Expose
    var summary: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("totalPublicCount")
    @Expose
    @Json(name = "totalPublicCount")
    var totalPublicCount: String? = null

    @SerializedName("volume")
    @Expose
    var volume: String? = null

    @SerializedName("volumeID")
    @Expose
    @Json(name = "volumeID")
    var volumeID: String? = null

    @SerializedName("zipPath")
    @Expose
    var zipPath: String? = null

    @SerializedName("zipInfo")
    @Expose
    var zipInfo: List<@JvmSuppressWildcards ZipInfo>? = null

    /**
     * A set value wins; otherwise the getter returns the zipInfo size. For example, null with 12
     * zip entries gives 12, and a null zipInfo gives null.
     */
    var totalPage: Int? = null
        get() = field ?: zipInfo?.size

    /**
     * zipInfo is still null when the constructor runs, so totalPage starts null and its getter
     * falls back to the zipInfo size.
     */
    init {
        this.totalPage = zipInfo?.size
    }

    var headerTitle: String? = null

    @get:Bindable
    var isBookmark = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.bookmark)
        }

    /**
     * The suffix is 巻 for volume, 話 for story, and empty otherwise. For example, complete with
     * volume and count 10 gives 全 10巻 完結！, and story with 5 gives 5話 連載中！.
     */
    val comicStatusText
        get() = when (splitType) {
            "volume" -> "巻"
            "story" -> "話"
            else -> ""
        }.let {
            if (deliveryType == "complete") "全 $totalPublicCount$it 完結！"
            else "$totalPublicCount$it 連載中！"
        }

}
