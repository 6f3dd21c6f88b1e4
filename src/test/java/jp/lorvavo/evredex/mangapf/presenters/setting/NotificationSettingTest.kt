/*
 * Opens the notification settings screen and reads AlarmManager's scheduled alarms through its
 * Robolectric shadow. ticketNotice holds when any scheduled alarm's PendingIntent targets
 * TicketRecoverNotificationReceiver. The first click on the ticket recovery switch must leave no
 * such alarm and the second must schedule one again, so the test assumes the switch starts on.
 */
package jp.lorvavo.evredex.mangapf.presenters.setting

import android.app.AlarmManager

import androidx.appcompat.widget.SwitchCompat

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.receiver.TicketRecoverNotificationReceiver

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification settings: the ticket recovery switch turns the ticket recovery notice off and on. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingTest {

    @Test
    fun ticketRecoverySwitchCancelsAndSchedulesTheTicketRecoveryNotice() {
        val settings = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        val alarms = shadowOf(settings.getSystemService(AlarmManager::class.java))
        fun ticketNotice() = alarms.scheduledAlarms.any {
            // savedIntent is the intent that the PendingIntent wraps. An intent with no component
            // yields null here and counts as no match.
            shadowOf(it.operation).savedIntent.component?.className == TicketRecoverNotificationReceiver::class.java.name
        }
        val ticket = settings.findViewById<SwitchCompat>(R.id.swtNotifyTicketRecovery)
        ticket.performClick()
        assertFalse(ticketNotice())
        ticket.performClick()
        assertTrue(ticketNotice())
    }
}
