/*
 * Builds the reward-view status text from the movie limit and the current clock hour.
 */
package jp.lorvavo.evredex.mangapf.model.stamprally

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Calendar

data class RewardEvent(
    @Json(name = "movie") var movie: Movie? = null
) : Serializable {

    val rewardRemainText: String
        get() {
            // Throws if movie or its limit is null. With limit 3, the text embeds 3 as the
            // remaining view count.
            if ((movie!!.limit ?: throw NullPointerException()) > 0) return "あと" + movie!!.limit + "回視聴できます"
            return "次回視聴可能 ${stampRallyFabIconResId}時00分"
        }

    val stampRallyFabIconResId: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val hour = calendar.get(Calendar.HOUR_OF_DAY);
            // The hour is on the device clock. At 14:xx this gives "20", and at 21:xx it gives the
            // next-day 8 text.
            if (hour in (0..7)) {
                return "8"
            } else if (hour in (8..19)) {
                return "20"
            }
            return "翌日 8"
        }
}
