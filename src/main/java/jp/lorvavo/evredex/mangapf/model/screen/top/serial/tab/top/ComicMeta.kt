/*
 * Holds one comic's metadata read from JSON through Moshi field names, plus a local my-list flag.
 * The class is observable so data binding can refresh views when that flag changes.
 */
package jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.squareup.moshi.Json

import java.io.Serializable

import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet
import jp.lorvavo.evredex.mangapf.BR

data class ComicMeta(
    @Json(name = "comicId")
    var comicId: Int? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "publishVolumeCount")
    var publishVolumeCount: Int? = null,

    @Json(name = "nextUpdated")
    var nextUpdated: String? = null,

    @Json(name = "imageSet")
    var imageSet: ImageSet? = null,

    @Json(name = "modified")
    var modified: String? = null
) : BaseObservable(), Serializable {

    /**
     * Declared in the class body, so data-class equals, hashCode, toString and copy ignore it, and
     * a copy starts false.
     */
    @get:Bindable
    var isMyList: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.myList)
        }
}
