/*
 * Bindable point summary for a user, holding point, bonus and ticket sub-objects and exposing
 * derived display strings.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import jp.lorvavo.evredex.mangapf.extention.formatComma
import jp.lorvavo.evredex.mangapf.extention.toCommaFormattedString

class UserPointInfoResponse(

    var userType: Int? = null,
    var tutorialType: Int = 0,
    @get:Bindable
    var point: Int,
    @get:Bindable
    var bonusPoint: Int,
    var loginPoint: Ticket? = null,
    var movieReward: MovieReward? = null,
    var movieRewardEvent: MovieRewardEvent? = null,
    var twitterFollow: TwitterFollow? = null,
    var tutorial: Boolean? = null,
    var loginBonus: LoginBonus? = null,
    // retweet イベント id リスト
    var retweetEventIdList: List<Int> = arrayListOf(),
    var premiumTicket: UserPremiumTicket,
    var videoTicket: UserPremiumTicket = UserPremiumTicket()

) : BaseObservable(), Serializable {

    @field:Bindable
    var ticket: Ticket? = null

    /**
     * The getter always returns point + bonusPoint, for example 1200 and 300 give 1500, so the
     * stored field and the setter have no effect on what is read.
     */
    @get:Bindable
    var totalPoint: Int = 0
        get() = point + bonusPoint
        set(value) {
            field = value
        }

    /**
     * The getter always uses formatComma on point + bonusPoint, and the setter's stored value is
     * never read back.
     */
    @get:Bindable
    var totalPointText: String = "-"
        get() = point.plus(bonusPoint).formatComma()
        set(value) {
            field = "" + point + bonusPoint
        }

    @get:Bindable
    var shareBonus: Boolean = false

    /**
     * Shows " - " when ticket or its count is null, and otherwise shows count passed through
     * formatComma.
     */
    @get:Bindable
    val remainTicket: String
        get() {
            return if (ticket == null) " - " else ticket!!.count?.formatComma() ?: " - "
        }

    val bonusPointText: String
        get() = bonusPoint.toCommaFormattedString()

    val pointText: String
        get() = point.toCommaFormattedString()
}
