/*
 * Holds one user comment read from JSON by Moshi. Assigning goodCount, checked or informed calls
 * notifyPropertyChanged, so data-bound views refresh at once, while body, mainImage and
 * volumeCommentId change without notice.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.last

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.squareup.moshi.Json
import java.io.Serializable
import jp.lorvavo.evredex.mangapf.BR

class UserComment : BaseObservable(), Serializable {

    @Json(name = "goodCount")
    @get:Bindable
    var goodCount: Int? = null
        set(value) {
            field = value
            // Uses the same id as ViewerLastPageGoodSection.goodCount.
            notifyPropertyChanged(BR.goodCount)
        }

    @Json(name = "body")
    var body: String? = null

    @Json(name = "checked")
    @get:Bindable
    var checked: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    @Json(name = "informed")
    @get:Bindable
    var informed: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.informed)
        }

    @Json(name = "mainImage")
    var mainImage: String? = null

    @Json(name = "volumeCommentId")
    var volumeCommentId: Int? = null
}
