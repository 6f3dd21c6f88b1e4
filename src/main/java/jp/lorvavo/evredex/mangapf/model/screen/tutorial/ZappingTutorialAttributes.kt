/*
 * Gson wrapper for the "data" list of tutorial items, which defaults to an empty list.
 */
package jp.lorvavo.evredex.mangapf.model.screen.tutorial

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZappingTutorialAttributes {
    @Expose
    @SerializedName("data")
    var data: List<ZappingTutorialAttribute> = ArrayList<ZappingTutorialAttribute>()
}
