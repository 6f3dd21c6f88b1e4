/*
 * Holds three optional image strings read from the JSON keys "@1x", "@2x" and "@3x", which Gson
 * and Moshi both map to the same fields.
 */
package io.swagger.client.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Its fields are var, so they can change after construction, unlike every other model here.
 */
data class SplashImage(
    @Expose
    @SerializedName("@1x")
    @Json(name = "@1x")
    var singleSize: String? = null,
    @Expose
    @SerializedName("@2x")
    @Json(name = "@2x")
    var doubleSize: String? = null,
    @Expose
    @SerializedName("@3x")
    @Json(name = "@3x")
    var tripleSize: String? = null
)
