/*
 * Models one purchasable point pack that Gson fills from JSON, and formats its point and bonus
 * counts as display text. labelTitle and once have private setters, so outside code can only read
 * them.
 */
package jp.lorvavo.evredex.mangapf.model.purchase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.NumberFormat

class BuyableItem {
    @SerializedName("labelTitle")
    @Expose
    var labelTitle: String? = null
        private set

    @SerializedName("once")
    var once: Boolean? = null
        private set

    @SerializedName("name")
    @Expose
    var name: String? = null


    @SerializedName("profitPer")
    @Expose
    var profitPer: Int? = null

    @SerializedName("point")
    @Expose
    var point: Int? = null

    @SerializedName("bonusPoint")
    @Expose
    var bonusPoint: Int? = null

    @SerializedName("productId")
    @Expose
    var productId: String? = null

    @SerializedName("itemType")
    @Expose
    var itemType: String? = null

    @SerializedName("iconType")
    @Expose
    var iconType: String? = null

    var price: String? = null

    fun getPointText(): String {
        return point!!.toString() + "枚"
    }

    fun getPointTextWithoutUnit(): String {
        val nf = NumberFormat.getInstance()
        // Both counts must be non-null, or !! throws. The sum is grouped by the default locale, so
        // a point of 1000 plus a bonusPoint of 200 gives 1,200 in an English locale.
        return nf.format((bonusPoint!! + point!!).toLong())
    }

    fun getBonusPointText(): String {
        return "+ " + bonusPoint + "枚"
    }

    fun getCampaignBonusText(): String {
        return "通常よりも${bonusPoint}枚増量"
    }

}
