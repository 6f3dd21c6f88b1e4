/*
 * Extension functions that turn server date text, epoch-second counts, integers and hex colour
 * text into display values, plus RxJava helpers and logging helpers. Server dates go through
 * toDate first, so every String-based date formatter shares its fallback of Date(0) for zero or
 * unparseable input. The bind helpers fix the threading for both Observable and Single, and the
 * top-level bind, logd, nwLog, curlLog and longLog forms only forward to, or mirror, the receiver
 * versions. The logd, nwLog and curlLog bodies are empty, so longLog's chunks produce no output.
 */
package jp.lorvavo.evredex.mangapf.extention

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * バインド処理subscribeOn(Schedulers.io())/observeOn(AndroidSchedulers.mainThread())を簡単にバインドする
 */
fun <T> Observable<T>.bind(): Observable<T> {
    // Upstream work is subscribed on the io pool and results are delivered to the Android main
    // thread, so subscribers may touch views.
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.bind(): Single<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * bind(observable)の形で呼ぶためのもの
 */
@JvmName("bindObservable")
fun <T> bind(observable: Observable<T>): Observable<T> = observable.bind()

@JvmName("bindSingle")
fun <T> bind(single: Single<T>): Single<T> = single.bind()


/**
 * サーバから帰ってきた日付データDate型に変換する
 */
fun String.toDate(): Date {
    // Both zero-date forms and any text that fails to parse become the epoch Date(0), so callers
    // never see a ParseException.
    return if (this == "0-0-0" || this == "0000-00-00 00:00:00") {
        Date(0)
    } else {
        try {
            // Parsing uses the default locale and time zone of the device.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)
        } catch(e: ParseException) {
            Date(0)
        }
    }
}

fun String.toSimpleDateFormat(): String{
    // Zero or invalid server dates therefore render as the epoch's month and day in the local time
    // zone.
    return SimpleDateFormat("M/d").format(this.toDate())
}

fun String.toSimpleJapaneseDateFormat(): String{
    return SimpleDateFormat("M月d日").format(this.toDate())
}

fun String.convertServerStrinTimeToyyyyMD(): String{
    return SimpleDateFormat("yyyy/M/d").format(this.toDate())
}


/**
 * Date型を日付フォーマット文字列に変換する"yyyy-MM-dd HH:mm:ss"
 */
fun Date.toFormattedString(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this)
}

fun Date.toMonthDayFormat(): String{
    return SimpleDateFormat("M/d").format(this)
}


fun Date.toFormatString(fmt: String): String{
    return SimpleDateFormat(fmt).format(this)
}



fun Date.toSimpleFormatText(): String{
    return SimpleDateFormat("yyyy/M/d").format(this)
}

fun Date.toSimpleJpFormatText(): String{
    return SimpleDateFormat("yyyy年M月d日").format(this)
}

fun Date.toSimpleJpMdFormatText(): String{
    return SimpleDateFormat("M月d日").format(this)
}

fun Long.toFormatHHmm(): String{
    // The receiver is seconds since the epoch, scaled to milliseconds; for example 3600 becomes
    // 3,600,000 ms, which shows as 01:00 in UTC.
    return SimpleDateFormat("HH:mm").format(this * 1000)
}
fun Long.toFormatHHmmJp(): String{
    return SimpleDateFormat("HH時mm分").format(this * 1000)
}

fun Long.toFormatDate(): String{
    return SimpleDateFormat("yyy/M/d").format(this * 1000)
}

fun Long.toDateFormatText(format: String): String{
    return SimpleDateFormat(format).format(this * 1000)
}


/**
 * Int型を3桁区切りの文字列にする
 */
fun Int.toCommaFormattedString(): String{
    // Grouping follows the default locale, for example 1234567 becomes "1,234,567" in an English
    // or Japanese locale.
    return NumberFormat.getIntegerInstance().format(this)
}

/**
 * idから、それに対応するidを持つviewを探して返す
 * viewには、そのidを持つviewを含む親viewが必要
 */
fun String.findViewByKey(activity: Activity, view: View): View {

    // The receiver is looked up as an "id" resource name in the activity's package; getIdentifier
    // gives 0 when no such name exists.
    return view.findViewById<View>(
            activity.getResources().getIdentifier(
                    this, "id", activity.getPackageName())
    )

}


fun String.longLog(){
    ("-------------------- start(size = "+this.length+" --------------------- ").logd()
    // The range includes length/2000, so 4500 characters give chunks 0-2000, 2000-4000 and
    // 4000-4500, while exactly 4000 characters end with an empty chunk.
    for (index in 0..this.length/2000){
        val start = 2000 * index
        val endLength = 2000 * (index+1)
        val end = if (endLength > this.length){
            this.length
        }else {
            endLength
        }

        val subStr = this.substring(start, end)
        subStr.logd()
    }
    "-------------------- end ---------------------".logd()

}

// ログ出力は行わない
fun String.nwLog(){
}

// ログ出力は行わない
fun String.logd(){
}

// ログ出力は行わない
fun String.curlLog(){
}

// logd(message)の形で呼ぶためのもの。ログ出力は行わない
@JvmName("logdMessage")
fun logd(message: String?){
}

@JvmName("nwLogMessage")
fun nwLog(message: String?){
}

@JvmName("curlLogMessage")
fun curlLog(message: String?){
}

@JvmName("longLogMessage")
fun longLog(message: String){
    message.longLog()
}


fun String.convertToWeekDay(): String{

    // "1" to "7" map Sunday through Saturday; any other value, including empty text, means every
    // day.
    return when(this) {
        "1" -> "日"
        "2" -> "月"
        "3" -> "火"
        "4" -> "水"
        "5" -> "木"
        "6" -> "金"
        "7" -> "土"
        else -> "毎日"
    }
}


/**
 * Whitespace-only text counts as empty here, because the text is trimmed before its length is
 * checked.
 */
fun CharSequence.isEmpty(): Boolean{
    return this.trim().length == 0
}


/**
 * The receiver is epoch milliseconds; a parse failure of endDate throws ParseException.
 */
fun Long.compareWith(endDate: String, context: Context): Pair<String, Int>{
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
    val date = format.parse(endDate)
    val diff = date.time - this
    // Fractional hours remaining; a past endDate gives a negative value, which takes the hours
    // branch.
    val hour = diff / 1000.0 / 60.0 / 60.0

    return if (hour < 24){
        Pair(hour.toInt().toString()+"時間", context.resources.getColor(android.R.color.black))
    }else{
        // For example, a difference of 90,000,000 ms is 25 hours, about 1.04 days, so the label is
        // "1日".
        val day = hour / 24
        if (day > 7){
            Pair(day.toInt().toString()+"日", context.resources.getColor(android.R.color.black))
        }else{
            Pair(day.toInt().toString()+"日", context.resources.getColor(android.R.color.black))
        }

    }

}


/**
 * ffffffのような文字列の明るさから文字色を決める
 * それぞれのRGB値の最大値で判断している
 * @return 明るい場合はColor.BLACK, それ以外はColor.WHITE, 長さが3の倍数でない場合はColor.BLACK
 */
fun String.getBrightness(): Int {
    if (length % 3 != 0){
        return Color.BLACK
    }else{
        // Each channel is a third of the text: "ffffff" splits into "ff" three times, "fff" into
        // single digits, each doubled. Empty or non-hex text throws NumberFormatException.
        val i = length/3
        val sub = arrayListOf<Int>()
        (0 .. 2).forEach {
            var subCode = ""
            for (j in (0 + it*i) .. i-1 + it*i){
                subCode += this[j]
            }
            // A single digit is doubled, so "f" becomes "ff", which is 255.
            if (i == 1) subCode += subCode
            sub.add(subCode.toInt(16)) // 16進数値 -> 10進数値
        }
        val max = Collections.max(sub)
        // The brightest channel must exceed 0.9 of 255: "e6" (230) gives black, while "e5" (229)
        // gives white.
        return if (max / 255.0 > 0.9) Color.BLACK else Color.WHITE
    }
}
