/*
 * Describes one recommendation section by its item type, section name and title image. The items
 * are reached through attributes.data, so a reply's comics sit at result.attributes.data.
 */
package jp.lorvavo.evredex.mangapf.model.screen.recommend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendResult {

    @SerializedName("itemType")
    @Expose
    var itemType: String? = null

    @SerializedName("section")
    @Expose
    var section: String? = null

    @SerializedName("titleImage")
    @Expose
    var titleImage: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: RecommendList? = null
}
