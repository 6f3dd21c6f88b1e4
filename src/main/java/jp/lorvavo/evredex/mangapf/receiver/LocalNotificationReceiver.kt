/*
 * Turns a broadcast that carries a "message" extra into a notification that opens TopActivity.
 * onReceive picks a random notification ID and puts it, with the ACTION_PUBLISH_NEW_VOLUME action,
 * into the launch intent. It wraps that intent in a PendingIntent keyed by the same ID and builds
 * the notification on the "local_notification" channel, creating the channel on API 26 and later.
 * It then posts the notification under that ID. Since each notification gets its own ID and group,
 * a new broadcast adds a notification rather than replacing an earlier one, unless two random IDs
 * happen to match.
 */
package jp.lorvavo.evredex.mangapf.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import java.util.Random

class LocalNotificationReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = TicketRecoverNotificationReceiver::class.java.canonicalName
        val INTENT_KEY_LOCAL_PUSH = "INTENT_KEY_LOCAL_PUSH"

        /**
         * Extra key under which the launch intent carries the ID of the notification that was
         * posted.
         */
        val INTENT_KEY_NOTIFICATION_ID = "INTENT_KEY_NOTIFICATION_ID"

        /**
         * Action set on the launch intent, which TopActivity receives when the notification is
         * tapped.
         */
        val ACTION_PUBLISH_NEW_VOLUME = "ACTION_PUBLISH_NEW_VOLUME"
    }

    override fun onReceive(context: Context, intent: Intent) {
        var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 現在時刻の下9桁を通知IDの乱数上限にする
        val intMax = System.currentTimeMillis().toString().substring(System.currentTimeMillis().toString().length - 9, System.currentTimeMillis().toString().length).toInt()
        var random:Random = Random()
        // nextInt returns 0 up to intMax minus one and needs intMax above zero; e.g. a clock of
        // 1700000123456 ms gives intMax 123456 and an ID in 0..123455.
        var notificationId = random.nextInt(intMax)

        // The extras bundle must be present, since !! throws on a null bundle; a missing "message"
        // key gives null content text.
        var message = intent.extras!!.getString("message")
        intent.extras!!.getString("title")
        var notificationIntent = Intent(context, TopActivity::class.java)
        // The same value is used for this extra and for notify, which ties the opened screen to
        // the notification that was tapped.
        notificationIntent.putExtra(INTENT_KEY_NOTIFICATION_ID, notificationId)
        notificationIntent.action = ACTION_PUBLISH_NEW_VOLUME

        // The notification ID is the request code, so each notification keeps its own
        // PendingIntent and delivers its own ID.
        var pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // The group name includes the ID and the notification is its own summary, so each
        // notification forms a separate group instead of bundling with the others.
        var builder = NotificationCompat.Builder(context, "local_notification")
            .setSmallIcon(R.drawable.push_icon)
            .setStyle(NotificationCompat.BigTextStyle())
            .setContentTitle("マンガZERO")
            .setContentText(message)
            .setGroup("PUBLISH_VOLUME_NOTIFICATION_" + notificationId)
            .setChannelId("local_notification")
            .setContentIntent(pendingIntent)
            .setGroupSummary(true)
            .build()

        // Channels exist only from API 26, and creating a channel with an ID that already exists
        // does not reset it, so repeating this on each broadcast keeps the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("local_notification", "作品の更新情報", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // A new random ID adds another notification, while an ID equal to one still shown replaces
        // that notification.
        notificationManager.notify(notificationId, builder)
    }
}
