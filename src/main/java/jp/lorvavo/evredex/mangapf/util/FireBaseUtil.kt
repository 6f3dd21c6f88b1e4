/*
 * Builds analytics events and user properties and sends each through the app's Firebase instance,
 * doing nothing when that instance is null. Several event names embed the caller's type, reaction
 * or on/off value, so each distinct value produces a separate event name.
 */
package jp.lorvavo.evredex.mangapf.util

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Date
import jp.lorvavo.evredex.mangapf.App

object FireBaseUtil {
    fun sendOpenViewerEvent(comicId: Int, comicTitle: String) {
        val bundle = Bundle()
        bundle.putInt("comicID", comicId)
        bundle.putString("user_id", SettingUtil.premiumUuid)
        bundle.putString("comicTitle", comicTitle)
        App.context.fireBase?.logEvent("open_viewer", bundle)
    }

    fun sendOpenNotificationResettingEvent(type: String) {
        val bundle = Bundle()
        bundle.putString("dialog_type", type)

        App.context.fireBase?.logEvent("open_propose_reset_dlg_$type", bundle)
    }

    fun sendNotificationResettingDialogReaction(type: String, reaction: String) {
        val bundle = Bundle()
        bundle.putString("dialog_type", type)

        // Example: type "a" and reaction "ok" log the event action_ticket_notif_reset_dlg_a_ok.
        App.context.fireBase?.logEvent("action_ticket_notif_reset_dlg_${type}_$reaction", bundle)
    }

    fun sendChangeAppNotificationSetting(type: String, isOn: Boolean) {
        val bundle = Bundle()
        // The Boolean renders as true or false, e.g. change_notif_x_true, and the bundle is sent
        // empty.
        App.context.fireBase?.logEvent("change_notif_${type}_$isOn", bundle)
    }

    fun sendTourPageDataPerformance(isWifi: Boolean, time: Int, bytes: Int) {
        // Any connection that is not Wi-Fi is reported under the 3G event name.
        val target = if (isWifi) { "wifi" } else { "3G" }

        val bundle = Bundle()
        bundle.putInt("loading_time", time)
        bundle.putInt("file_size", bytes)
        val date = Date(System.currentTimeMillis())
        // Records the hour of day as two digits, 00 to 23, in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("HH")
        bundle.putString("hour", simpleDateFormat.format(date))
        App.context.fireBase?.logEvent("tour_page_loading_time_$target", bundle)
    }

    fun sendUserProperty(key: String, value: String) {
        App.context.fireBase?.setUserProperty(key, value)
    }

    fun sendCoinCampaignEvent(type: String) {
        val bundle = Bundle()
        App.context.fireBase?.logEvent("coin_campaign_$type", bundle)
    }
}
