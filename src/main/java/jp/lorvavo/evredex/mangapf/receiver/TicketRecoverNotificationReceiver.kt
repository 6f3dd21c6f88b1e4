/*
 * Posts the ticket recovery notification when its broadcast arrives. onReceive takes a message
 * from LocalNotificationUtil.getRecoveryRandomMessage and builds a PendingIntent through
 * TaskStackBuilder, so TopActivity opens with its parent stack. It then builds the notification on
 * the "ticket_recover" channel, creating the channel on API 26 and later, and posts it under the
 * fixed ID 1. Because the ID and the request code are fixed, each new broadcast replaces the
 * previous notification instead of adding another one.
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
import androidx.core.app.TaskStackBuilder
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil

class TicketRecoverNotificationReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = TicketRecoverNotificationReceiver::class.java.canonicalName
        val INTENT_KEY_LOCAL_PUSH = "INTENT_KEY_LOCAL_PUSH"
        val REQUEST_CODE = 1000
    }

    override fun onReceive(context: Context, intent: Intent) {
        var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        logd("LN チケット回復レシーバー受付")
        var message = LocalNotificationUtil.getRecoveryRandomMessage(context)

        var notificationIntent = Intent(context, TopActivity::class.java)
        // addParentStack places the parent activities declared for TopActivity ahead of it, so
        // pressing Back from the opened screen walks that stack.
        val stackBuilder = TaskStackBuilder.create(context).apply {
            addParentStack(TopActivity::class.java)
            addNextIntent(notificationIntent)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every broadcast reuses one PendingIntent
        // and updates its extras in place.
        var pendingIntent = stackBuilder.getPendingIntent( 0, PendingIntent.FLAG_UPDATE_CURRENT)

        logd("NOTIFY recover message: " + message )
        // The BigTextStyle sets its own title, which is shown instead of the content title when
        // the notification is expanded, and the group has one fixed name with this notification as
        // its summary.
        var builder = NotificationCompat.Builder(context, "ticket_recover")
            .setSmallIcon(R.drawable.push_icon)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle("【無料チケット4枚配布】"))
            .setContentTitle("マンガZERO")
            .setContentText(message.toString())
            .setGroup("TICKET_RECOVER_NOTIFICATION")
            .setContentIntent(pendingIntent)
            .setChannelId("ticket_recover")
            .setGroupSummary(true)
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("ticket_recover", "チケット回復", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // With the fixed ID 1, a newer recovery notice replaces an older one that is still on
        // display.
        notificationManager.notify(1, builder)
    }
}
