/*
 * Wraps one required SplashImage, read from the JSON key "data" by both Gson and Moshi.
 */
package io.swagger.client.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class SplashData(
    @Expose
    @SerializedName("data")
    @Json(name = "data")
    val images: SplashImage
)
