/*
 * Holds the next ticket distribution read by Gson, with time in epoch seconds, and derives display
 * text from it: a clock time, when and how many tickets, and the time left.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import jp.lorvavo.evredex.mangapf.extention.toFormatHHmm
import jp.lorvavo.evredex.mangapf.extention.toFormatHHmmJp

class NextDistribution: Serializable {
    @SerializedName("formatTime")
    @Expose
    var formatTime: String? = null

    @SerializedName("ticket")
    @Expose
    var ticket: Int? = null

    @SerializedName("time")
    @Expose
    var time: Long? = null


    val hhMmDate: String?
        get() = time?.toFormatHHmm()

    val nextTicketDistoributionText: String
        get() = "次の${time?.toFormatHHmmJp()}に${ticket}枚配布"

    val nextDistoributionRemainTime: String
        get() {
            // Divides milliseconds by 1000 so both sides are seconds; throws if time is null.
            val delta = time!! - System.currentTimeMillis() / 1000

            val hours = delta / 3600L
            // Whole minutes left after whole hours, so a delta of 5400 gives 1 hour 30 minutes.
            val minute = (delta % 3600) / 60

            return "回復まで${hours}時間${minute}分"
        }

}
