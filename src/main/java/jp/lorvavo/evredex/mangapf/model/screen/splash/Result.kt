/*
 * Gson model for the splash result object. It holds a section name and its attributes, and both
 * are null when absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.splash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Result {
    @SerializedName("section")
    @Expose
    var section: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: Attributes? = null

}
