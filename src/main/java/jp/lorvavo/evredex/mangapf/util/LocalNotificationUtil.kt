/*
 * Schedules local notifications in two ways: publish-day reminders for one comic through
 * Pushwoosh, and AlarmManager broadcasts to LocalNotificationReceiver for volume updates read from
 * ComicDatabaseOpenHelper and to TicketRecoverNotificationReceiver for a repeating ticket recovery
 * reminder. The publish-day reminders are kept from repeating by a SharedPreferences flag keyed by
 * date and comic id. Message text comes from string resources whose names are built at runtime
 * with a random 0 or 1 suffix. Volume update alarms use a yyMMdd date code as their request code.
 * So insertPublishVolumeSchedule must store a schedule before setPublicVolumeNotification can arm
 * it, and cancelPublicVolumeNotification rebuilds the same codes from the stored schedules. Push
 * opt-in changes are sent as a Pushwoosh tag and reported back over EventBus.
 */
package jp.lorvavo.evredex.mangapf.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import com.pushwoosh.Pushwoosh
import com.pushwoosh.exception.PushwooshException
import com.pushwoosh.function.Callback
import com.pushwoosh.function.Result
import com.pushwoosh.notification.LocalNotification
import com.pushwoosh.tags.TagsBundle
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.toDate
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.receiver.LocalNotificationReceiver
import jp.lorvavo.evredex.mangapf.receiver.TicketRecoverNotificationReceiver
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * ローカルプッシュ通知用utility
 */
object LocalNotificationUtil {
    private const val SCHEDULE_LOCAL_RECOVER_NOTIFICATION_ID_KEY = "schedule_local_recover_notification_id"
    /**
     * Prefix of the per-comic preference flag; the full key appends the yyyyMMdd publish date, an
     * underscore and the comic id.
     */
    private var SCHEDULE_PUBLISH_NOTIFICATION_ID_KEY = "schedule_publish_notification_id"
    /**
     * These two hours feed both the recovery message resource name and the alarm times chosen by
     * getNextNotificationDate, so changing one moves both.
     */
    private var MORNING_LOCAL_PUSH_HOUR = 8
    private var NIGHT_LOCAL_PUSH_HOUR = 20

    /**
     * プッシュ通知許可設定の送信結果
     */
    class AcceptPushSettingResultEvent(accept: Boolean?, e: Exception?) {
        /**
         * On success result holds the sent flag and exception is null; on failure result is null
         * and exception holds the Pushwoosh error.
         */
        var result: Boolean? = null
            internal set
        var exception: Exception? = null
            internal set

        init {
            result = accept
            exception = e
        }
    }

    /**
     * チケット回復通知にカスタムメッセージを表示するための
     * ランダムメッセージ
     */
    fun getRecoveryRandomMessage(context: Context): String {
        // (random in 1..30) % 2 gives 0 or 1, which picks one of two message variants.
        val random: Int = ((Math.random() * (30) + 1).toInt() % 2)
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()

        // 午前と夜とで呼び方をかえる仕様
        val timeType = when (cal[Calendar.AM_PM]) {
            // AM maps to 8 and PM to 20, so the resource looked up is named like
            // push_local_message_8_0 or push_local_message_20_1.
            Calendar.AM -> MORNING_LOCAL_PUSH_HOUR
            else -> NIGHT_LOCAL_PUSH_HOUR
        }

        // getIdentifier returns 0 when no such resource exists, and getString then throws, so
        // every hour and suffix pair needs a string.
        return context.resources.getIdentifier("push_local_message_${timeType}_$random", "string", context.packageName).run {
            context.resources.getString(this)
        }
    }

    /** 公開日の通知メッセージのカスタムメッセージを返す */
    fun getPublishNotificationRandomMessage(context: Context, comic: ComicDetailAttributes) = (
            (Math.random() * (30) + 1).toInt() % 2
            ).run {
        // The resource must accept the comic title as its format argument.
        context.resources.getIdentifier("push_publish_notification_$this", "string", context.packageName).run {
            context.resources.getString(this, comic.title)
        }
    }

    /**
     * 公開日の通知をセットする
     */
    fun setNotificationOfPublish(context: Context, comic: ComicDetailAttributes): Boolean {
        val cal = getPublishingSchedule(comic)
        // Seconds from now until 11:58 on the publish day of the first volume; a past time gives a
        // negative value.
        val delaySeconds = ((cal.timeInMillis - System.currentTimeMillis()) / 1000).toInt()

        if (delaySeconds < 0) return false
        // A true flag means this date and comic pair was already scheduled, so the call returns
        // false and nothing is sent twice.
        if (isReservedNotficationOfPublish(cal, comic)) return false

        // 通知文言の生成
        val message = getPublishNotificationRandomMessage(context, comic)

        val bd = Bundle()
        bd.putString("title", message)
        bd.putString("i", "push_icon")

        val notice = LocalNotification.Builder()
                .setMessage(message)
                .setExtras(bd)
                .setDelay(delaySeconds)
                .build()

        // プッシュ通知を登録
        Pushwoosh.getInstance().scheduleLocalNotification(notice)

        val pm = PreferenceManager.getDefaultSharedPreferences(App.context).edit()
        // This key must be built exactly as in isReservedNotficationOfPublish, or the duplicate
        // check never matches.
        val dateIdString: String = SimpleDateFormat("yyyyMMdd").format(cal.time) + "_" + comic.comicId
        // プリファレンスの中身はboolean値の意味以外は無い
        pm.putBoolean(SCHEDULE_PUBLISH_NOTIFICATION_ID_KEY + dateIdString, true).apply()

        return true
    }

    /**
     * 発売日の通知が予約済みかを返す
     */
    private fun isReservedNotficationOfPublish(cal: Calendar, comic: ComicDetailAttributes): Boolean {
        val pm = PreferenceManager.getDefaultSharedPreferences(App.context)

        val dateIdString = SimpleDateFormat("yyyyMMdd").format(cal.time) + "_" + comic.comicId
        return pm.getBoolean(SCHEDULE_PUBLISH_NOTIFICATION_ID_KEY + dateIdString, false)
    }

    /**
     * 発売日の通知時間
     */
    fun getPublishingSchedule(comic: ComicDetailAttributes): Calendar = Calendar.getInstance().apply {
        // Uses the first volume's startAt; a null volumes list or null startAt throws here.
        timeInMillis = comic.volumes!![0].startAt?.toDate()?.time!!

        // コミック公開日に11時58分に通知
        set(Calendar.HOUR_OF_DAY, 11)
        set(Calendar.MINUTE, 58)
        set(Calendar.SECOND, 0)
    }

    /**
     * プッシュ通知を許可するか否かをユーザ選択しpushwooshに設定送信する
     * 常に送信結果をAcceptPushSettingResultEventでeventbus発行
     */
    fun setPushAcceptingStatus(context: Context, accept: Boolean) {
        // フラグをオプトインアウトするかを判断しセット
        val bundle = TagsBundle.Builder()
                .putBoolean("ACCEPT_PUSH", accept)
                .build()

        // The callback runs asynchronously, so callers learn the outcome only through the posted
        // event.
        Pushwoosh.getInstance().sendTags(bundle, object : Callback<Void, PushwooshException> {
            override fun process(result: Result<Void, PushwooshException>) {
                if (result.isSuccess) {
                    //everything is OK, tags were sent

                    logd("PUSHWOOSH 設定変更成功 local->${accept} remote->${result.data}")

                    // 成功をeventbus送信
                    EventBus.getDefault().post(AcceptPushSettingResultEvent(accept, null))
                } else {
                    // On failure the event carries a null result, so subscribers must tell failure
                    // apart by the exception.
                    logd("PUSHWOOSH 設定変更失敗")

                    // 失敗をeventbus送信
                    EventBus.getDefault().post(AcceptPushSettingResultEvent(null, result.exception))
                }
            }
        })
    }

    /**
     * ローカルプッシュ通知でのアップデートスケジュールを登録
     */
    fun insertPublishVolumeSchedule(context: Context, attributes: ComicDetailAttributes) {
        // 連載以外や巻情報が無い場合は登録しない
        if (attributes.deliveryType != "serial" || attributes.volumes == null) return

        // 公開予定の巻の情報
        val latestVolume = attributes.volumes!!.find { it.isComing } ?: return

        // Stores comic id, volume, title and start time in milliseconds for the first volume
        // marked as coming; a null volume, title or start time throws.
        ComicDatabaseOpenHelper.registerVolumeUpdatingSchedule(
                context
                , attributes.comicId
                , latestVolume.volume!!
                , attributes.title!!
                , latestVolume.startAt?.toDate()?.time!!
        )
    }

    /**
     * ローカルプッシュ通知でのアップデートスケジュールを削除
     */
    fun deletePublishVolumeSchedule(context: Context, attributes: ComicDetailAttributes) {
        // Removes only the stored schedule; an alarm already armed by setPublicVolumeNotification
        // stays until cancelPublicVolumeNotification runs.
        ComicDatabaseOpenHelper.deleteVolumeUpdatingSchedule(context, attributes.comicId)
    }

    /**
     * 公開アナウンスの予約登録
     * 今後公開予定の情報をすべて登録
     */
    fun setPublicVolumeNotification(context: Context) {
        // Chosen once, so every schedule in this pass uses the same message variant.
        val random = ((Math.random() * (30) + 1).toInt() % 2)

        val list = ComicDatabaseOpenHelper.getVolumeUpdatingSchedule(context)

        // Each schedule groups the comics for one update date, and the message wording depends on
        // how many it holds.
        list.forEach { schedule ->
            // 通知文言の生成
            val message = when (schedule.comicInfo.size) {
                // One comic fills the message with the third and second elements of its entry.
                1 -> context.resources.getIdentifier("push_update_notification_1_$random", "string", context.packageName).run {
                    context.resources.getString(this, schedule.comicInfo[0].third, schedule.comicInfo[0].second)
                }
                // Two comics fill the message with the third element of each.
                2 -> context.resources.getIdentifier("push_update_notification_2_$random", "string", context.packageName).run {
                    context.resources.getString(this, schedule.comicInfo[0].third, schedule.comicInfo[1].third)
                }
                else -> {
                    // Zero, three or more comics fall here and pass only the count.
                    context.resources.getIdentifier("push_update_notification_3_$random", "string", context.packageName).run {
                        context.resources.getString(this, schedule.comicInfo.size)
                    }
                }
            }

            // Same 11:58 time of day as getPublishingSchedule, on the stored update date.
            val cal = Calendar.getInstance().apply {
                timeInMillis = schedule.updateDate

                // コミック公開日に11時58分に通知
                set(Calendar.HOUR_OF_DAY, 11)
                set(Calendar.MINUTE, 58)
                set(Calendar.SECOND, 0)
            }

            // プッシュ通知を登録
            val bd = Bundle()
            bd.putString("title", message)
            bd.putString("i", "push_icon")
            // The yyMMdd code makes one alarm per date; FLAG_UPDATE_CURRENT lets a later call for
            // the same date replace the message extras.
            registerLocalNotification(
                    context
                    , cal.time
                    , message
                    , "マンガZERO"
                    , SimpleDateFormat("yyMMdd").format(Date(schedule.updateDate)).toInt()
            )
        }

    }

    /**
     * 今後公開予定の作品を取得し、その作品リストで公開通知をキャンセルする
     */
    fun cancelPublicVolumeNotification(context: Context) {
        // These values are date codes, not comic ids, built the same way as the request codes in
        // setPublicVolumeNotification.
        val targetComicIds = ComicDatabaseOpenHelper.getVolumeUpdatingSchedule(context).map {
            SimpleDateFormat("yyMMdd").format(Date(it.updateDate)).toInt()
        }

        targetComicIds.forEach { id ->
            cancelLocalNotification(context, id)
        }
    }

    /**
     * ローカルプッシュ通知のアラームマネージャの設定
     */
    private fun registerLocalNotification(
            context: Context
            , date: Date
            , message: String
            , title: String? = null
            , requestCode: Int = 2
    ) {
        // The request code and action decide which PendingIntent this is, so a second call with
        // the same code updates the same alarm.
        val pendingIntent = PendingIntent.getBroadcast(
                context
                , requestCode
                , Intent(context, LocalNotificationReceiver::class.java).apply {
            putExtra("message", message)
            putExtra("title", title)
            action = LocalNotificationReceiver.INTENT_KEY_LOCAL_PUSH
        }
                , PendingIntent.FLAG_UPDATE_CURRENT
        )

        // アラームのセット
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
            // This return leaves registerLocalNotification itself, so times already past are never
            // armed.
            if (0 > date.time - System.currentTimeMillis()) return
            set(AlarmManager.RTC, date.time, pendingIntent)
        }
    }

    /**
     * ローカルプッシュ通知のアラームマネージャの設定を削除
     */
    private fun cancelLocalNotification(context: Context, requestCode: Int = 2) {
        // 登録時と同じIntentでないとキャンセルされない
        val pendingIntent = PendingIntent.getBroadcast(
                context
                , requestCode
                , Intent(context, LocalNotificationReceiver::class.java).apply {
            // PendingIntent matching ignores extras, so leaving out message and title still finds
            // the alarm set with them.
            action = LocalNotificationReceiver.INTENT_KEY_LOCAL_PUSH
        }
                , PendingIntent.FLAG_UPDATE_CURRENT
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
            cancel(pendingIntent)
        }
    }

    /**
     * ローカルプッシュ通知のアラームマネージャの設定を削除
     */
    fun cancelTicketRecoverNotification(context: Context) {
        // Request code, receiver class and action must match setTicketRecoverNotification for the
        // cancel to take effect.
        val pendingIntent = PendingIntent.getBroadcast(
                context
                , TicketRecoverNotificationReceiver.REQUEST_CODE
                , Intent(context, TicketRecoverNotificationReceiver::class.java).apply {
            action = TicketRecoverNotificationReceiver.INTENT_KEY_LOCAL_PUSH
        }
                , PendingIntent.FLAG_UPDATE_CURRENT
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
            cancel(pendingIntent)
        }
    }

    /**
     * ローカルプッシュ通知のアラームマネージャの設定
     */
    fun setTicketRecoverNotification(context: Context) {
        // Shares the request code with cancelTicketRecoverNotification, so calling this again
        // replaces the existing repeating alarm instead of adding one.
        val pendingIntent = PendingIntent.getBroadcast(
                context
                , TicketRecoverNotificationReceiver.REQUEST_CODE
                , Intent(context, TicketRecoverNotificationReceiver::class.java).apply {
            action = TicketRecoverNotificationReceiver.INTENT_KEY_LOCAL_PUSH
        }
                , PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Alarms of type RTC do not wake the device; one due while it sleeps fires once it wakes.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // アラームのセット
        if (0 > getTriggerAtMills(System.currentTimeMillis())) return
        alarmManager.apply {
            // The first trigger is the next 8:02 or 20:02, and repeats every 12 hours keep it at
            // those two times of day.
            setRepeating(
                    AlarmManager.RTC,
                    getNextNotificationDate(System.currentTimeMillis()).time,
                    // 12時間サイクル
                    1000 * 60 * 60 * 12L,
                    pendingIntent)
        }
        logd("LN アラームマネージャに定期Intent送出を予約")
    }

    /**
     * 次回通知時刻までのミリ秒を取得
     */
    private fun getTriggerAtMills(now: Long): Long = getNextNotificationDate(now).time - now
    /**
     * Returns the next morning or night slot at minute 2: at 05:30 it gives 08:02 today, at 14:10
     * it gives 20:02 today, and at 22:45 it gives 08:02 tomorrow.
     */
    private fun getNextNotificationDate(now: Long): Date {
        val triggerDate = Calendar.getInstance().apply {
            timeInMillis = now
            // The hour is read before the minute is changed, so 07:59 still counts as morning and
            // maps to 08:02.
            val hour = get(Calendar.HOUR_OF_DAY)

            set(Calendar.MINUTE, 2)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // 0 <= hour < 8 => 当日8時設定
            // 8 <= hour < 20 => 当日20時設定
            // それ以外 => 次の日の8時設定
            if (0 <= hour && hour < MORNING_LOCAL_PUSH_HOUR) {
                set(Calendar.HOUR_OF_DAY, MORNING_LOCAL_PUSH_HOUR)
            } else if (MORNING_LOCAL_PUSH_HOUR <= hour && hour < NIGHT_LOCAL_PUSH_HOUR) {
                set(Calendar.HOUR_OF_DAY, NIGHT_LOCAL_PUSH_HOUR)
            } else {
                // add(DATE, 1) rolls over month and year ends correctly.
                add(Calendar.DATE, 1)
                set(Calendar.HOUR_OF_DAY, MORNING_LOCAL_PUSH_HOUR)
            }

        }
        return Date(triggerDate.timeInMillis)
    }

}
