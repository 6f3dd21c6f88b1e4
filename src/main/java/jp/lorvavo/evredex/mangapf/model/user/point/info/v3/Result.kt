/*
 * Models the ticket state that Gson reads from the v3 user point info response and turns it into
 * display text. getNextDistributionTimes shows how many receipts remain as maxFrequency minus
 * frequency. isRemainTicket combines the two availability flags. nextDistributionSchedule converts
 * the timetable's clock times into the next upcoming local time. The methods only read fields,
 * except getNextDistributionTimes, which writes 0 into null counters.
 */
package jp.lorvavo.evredex.mangapf.model.user.point.info.v3

import android.annotation.SuppressLint
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

data class Result(
        @Expose
        @SerializedName("amount")
        var amount: Int? = null, // number
        @Expose
        @SerializedName("max_amount")
        var max_amount: Int? = null, // number
        @Expose
        @SerializedName("state")
        var state: String? = null, // string
        @Expose
        @SerializedName("is_available")
        var isAvailable: Boolean,
        @Expose
        @SerializedName("is_incrementable")
        var isIncrementable: Boolean,
        @Expose
        @SerializedName("last_received_at")
        var lastReceivedAt: String? = null,
        @Expose
        @SerializedName("frequency")
        var frequency: Int? = null, // number
        @Expose
        @SerializedName("max_frequency")
        var maxFrequency: Int? = null, // number
        @Expose
        @SerializedName("timetable")
        var timetable: List<String>? = null // array
):Serializable{
    @SuppressLint("SimpleDateFormat")
    fun getNextDistributionTimes(): String {
        // Null counters are stored back as 0, so after the first call the object holds 0 instead
        // of null; for example, maxFrequency 5 and frequency 2 give 残り3回.
        maxFrequency = maxFrequency ?: 0
        frequency = frequency ?: 0
        return "残り" + (maxFrequency!! - frequency!!) + "回"
    }

    fun isRemainTicket(): Boolean {
        // True only when both server flags are set; if either is false, no ticket is reported.
        return isIncrementable && isAvailable
    }

    @SuppressLint("SimpleDateFormat", "DefaultLocale")
    fun nextDistributionSchedule(): String {
        // Parsing in GMT yields each entry as milliseconds from midnight, so "09:00:00" becomes
        // 32400000. Adding local midnight to that lands the result on the same clock time in the
        // device zone.
        val simpleDF = SimpleDateFormat("HH:mm:ss")
        simpleDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        val format = SimpleDateFormat("HH:mm")
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val mTomorrow = Calendar.getInstance()
        mTomorrow.add(Calendar.DATE, 1)
        mTomorrow.set(Calendar.HOUR_OF_DAY, 0)
        mTomorrow.set(Calendar.MINUTE, 0)
        mTomorrow.set(Calendar.SECOND, 0)
        mTomorrow.set(Calendar.MILLISECOND, 0)

        val list: MutableList<Date> = mutableListOf()
        val currentTime = System.currentTimeMillis()
        // Times already passed today are scheduled for tomorrow
        timetable?.forEach {
            android.util.Log.d("TKC", simpleDF.parse(it).time.toString() + " -> " + simpleDF.parse(it))
            if(currentTime > simpleDF.parse(it).time + c.time.time){
                list.add(Date(simpleDF.parse(it).time  +  mTomorrow.time.time))
            }else{
                list.add(Date(simpleDF.parse(it).time + c.time.time))
            }
        }
        if(list.size > 1)
            list.sortBy { it.time }
        // Sorting first makes this the earliest future time; a null or empty timetable gives an
        // empty string.
        val n = list.firstOrNull { it.time > currentTime }
        android.util.Log.d("TKC", n.toString())
        return if (n == null) "" else "次回 ${format.format(n)} 回復"
    }
}
