/*
 * Gson maps the JSON keys userId, userName and linked onto these nullable fields, which stay null
 * when a key is absent.
 */
package jp.lorvavo.evredex.mangapf.presenters.login.model.social

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Yahoo(
        @Expose
        @SerializedName("userId")
        var userId: String? = null,
        @Expose
        @SerializedName("userName")
        var userName: String? = null,
        @Expose
        @SerializedName("linked")
        var linked: Int? = null
)
