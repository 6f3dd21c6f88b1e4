/*
 * Holds three image strings under the @1x, @2x and @3x JSON names, annotated for both Gson and
 * Moshi; any missing key stays null.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

import java.io.Serializable

class PopupImage : Serializable {


    @SerializedName("@2x")
    @Expose
    @Json(name = "@2x")
    var doubleSize: String? = null

    @SerializedName("@1x")
    @Expose
    @Json(name = "@1x")
    var singleSize: String? = null

    @SerializedName("@3x")
    @Expose
    @Json(name = "@3x")
    var tripleSize: String? = null

}
