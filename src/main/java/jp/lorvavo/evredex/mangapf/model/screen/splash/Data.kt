/*
 * Holds the splash image strings keyed "@1x", "@2x" and "@3x".
 */
package jp.lorvavo.evredex.mangapf.model.screen.splash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class Data {

    /**
     * Both Moshi and Gson annotations give explicit key names, because keys starting with "@"
     * cannot be Kotlin property names.
     */
    @Json(name = "@1x")
    @SerializedName("@1x")
    @Expose
    var singleSize: String? = null

    @Json(name = "@2x")
    @SerializedName("@2x")
    @Expose
    var doubleSize: String? = null

    @Json(name = "@3x")
    @SerializedName("@3x")
    @Expose
    var tripleSize: String? = null

}
