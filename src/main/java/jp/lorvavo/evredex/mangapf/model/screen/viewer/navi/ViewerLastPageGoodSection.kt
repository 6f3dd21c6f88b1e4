/*
 * Models the good section of the viewer's last page: images for the good and comment buttons, plus
 * an observable good count stored as a string. The getter formats the count for display, and
 * countUpGood strips commas before adding one.
 */
package jp.lorvavo.evredex.mangapf.model.screen.viewer.navi

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.squareup.moshi.Json
import java.io.Serializable
import jp.lorvavo.evredex.mangapf.extention.formatComma
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.BR

data class ViewerLastPageGoodSection(@Json(name = "good")
                                     var good: ViwerLastPageDialogImage? = null) : BaseObservable(), Serializable {

    @Json(name = "comment")
    var comment: ViwerLastPageDialogImage? = null

    @Json(name = "goodCount")
    @get:Bindable
    var goodCount: String = "0"
        get() {
            logd("V5 グッドカウントを取得します $field")
            // The stored string must be plain digits, because toInt throws on anything else, such
            // as "1,234".
            return field.toInt().formatComma()
        }
        set(value) {
            logd("V5 グッドカウントを設定しました $field")
            field = value
            notifyPropertyChanged(BR.goodCount)
        }

    /**
     * グッド数を1つ増やす
     */
    fun countUpGood() {
        // Commas the getter may add are removed first, so a displayed "1,234" becomes 1234, and
        // plus one stores "1235".
        goodCount = (goodCount.replace(",", "").toInt() + 1).toString()
        logd("V5 グッドカウントをカウントアップしました $goodCount")
    }
}
