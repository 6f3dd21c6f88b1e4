/*
 * Top-level Gson splash response. The image strings are reached through result, then attributes,
 * then data.
 */
package jp.lorvavo.evredex.mangapf.model.screen.splash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SplashImageResponse {

    @SerializedName("result")
    @Expose
    var result: Result? = null
}
