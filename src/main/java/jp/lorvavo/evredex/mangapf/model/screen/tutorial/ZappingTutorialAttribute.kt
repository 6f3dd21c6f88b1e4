/*
 * Gson-mapped, Serializable tutorial item that exposes a gender icon resource and a formatted view
 * count.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tutorial

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.NumberFormat

import jp.lorvavo.evredex.mangapf.R

class ZappingTutorialAttribute : Serializable {

    @Expose
    @SerializedName("mainImage")
    var mainImage: String? = null

    @Expose
    @SerializedName("tourId")
    var tourId: Int? = null

    @Expose
    @SerializedName("mainTitle")
    var mainTitle: String? = null

    @Expose
    @SerializedName("subTitle")
    var subTitle: String? = null

    @Expose
    @SerializedName("pv")
    var pv: Int? = null

    @Expose
    @SerializedName("gender")
    var gender: Int = -1

    /**
     * Maps gender 0, 1 and 2 to drawables; any other value, including the default -1, gives 0.
     */
    val genderResId: Int
        get() {
            return when (gender) {
                0 -> R.drawable.for_each_gender
                1 -> R.drawable.for_man
                2 -> R.drawable.for_woman
                else -> 0
            }
        }

    /**
     * Formats pv with the default locale's grouping, so 12345 gives "12,345 view" in an English
     * locale; a null pv gives just " view", with its leading space.
     */
    fun commaedPv(): String {
        return StringBuilder().let {
            pv?.let {
                NumberFormat.getInstance().format(pv).orEmpty()
            }.orEmpty().also { s -> it.append(s) }
            it.append(" view")
        }.toString()
    }
}
