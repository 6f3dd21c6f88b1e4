/*
 * Describes one component entry of a brand page, with Gson names matching the property names. As a
 * data class, its equality and copy cover all seven fields.
 */
package jp.lorvavo.evredex.mangapf.model.screen.brand

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ComicBrandRichInfo(


   @SerializedName("theme")
   @Expose
    var theme: String? = null,
    @SerializedName("mainTitle")
    @Expose
    var mainTitle: String? = null,
    @SerializedName("attributes")
    @Expose
    var attributes: ComicBrandComponentAttributes? = null,
    @SerializedName("itemType")
    @Expose
    var itemType: String? = null,
    @SerializedName("selectType")
    @Expose
    var selectType: String? = null,
    @SerializedName("selected")
    @Expose
    var selected: Int? = null,
    @SerializedName("selects")
    @Expose
    var selects: List<@JvmSuppressWildcards ComicBrandListTab>? = null
) : Serializable
