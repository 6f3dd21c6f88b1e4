/*
 * Lets the user turn three notification categories on or off, and offers a shortcut to the system
 * notification settings when the OS has this app's notifications disabled. onResume checks the OS
 * state, shows or hides that prompt, and then reloads each switch from shared preferences, where
 * every switch defaults to on. Changing a switch saves its preference, reports it through
 * FireBaseUtil, hands the choice to LocalNotificationUtil and refreshes the user property. The
 * activity is registered on EventBus between onStart and onStop, and while registered a result
 * event can overwrite the admin preference.
 */
package jp.lorvavo.evredex.mangapf.presenters.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.util.FireBaseUtil
import jp.lorvavo.evredex.mangapf.util.LocalNotificationUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NotificationSettingActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_notification_setting)

    findViewById<Toolbar>(R.id.toolbar).title = "プッシュ通知設定"
    findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.arrow_left_dark_gray)
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

    findViewById<Button>(R.id.btnSettingOsNotification).setOnClickListener {

      val intent = Intent()
      // Both sets of extras go on one intent, so the same button works whichever key the running
      // Android version reads.
      intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

      //for Android 5-7
      intent.putExtra("app_package", packageName)
      intent.putExtra("app_uid", applicationInfo.uid)

      // for Android O
      intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)

      startActivity(intent)
    }
  }

  override fun onResume() {
    super.onResume()

    val extra = NotificationManagerCompat.from(this)
    val isSetting = extra.areNotificationsEnabled()
    "NOTIF notification setting -> $isSetting".logd()

    // Rechecked on every resume, so coming back from system settings after enabling notifications
    // hides the prompt row.
    findViewById<LinearLayout>(R.id.llOsNotificationSetting).visibility = if (isSetting) View.GONE else View.VISIBLE

    // Runs on each resume, so the switches follow the stored preferences, including a value
    // onEvent wrote while the screen was away.
    initNotifications()
  }

  override fun onStart() {
    super.onStart()
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }

  private fun initNotifications() {

    val sp = getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
    val isChecked = sp.getBoolean(Const.PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION, true)

    // The checked state is set before this resume's listener is attached. On the first resume no
    // save fires. On later resumes, a differing value goes through the identical listener left
    // from the previous pass.
    findViewById<SwitchCompat>(R.id.swtNotifyTicketRecovery).isChecked = isChecked
    "NOTI プッシュ通知の設定をメニューに反映します:$isChecked".logd()

    // Each toggle writes the preference first, so the utilities and the user property called below
    // see the new value.
    findViewById<SwitchCompat>(R.id.swtNotifyTicketRecovery).setOnCheckedChangeListener { _, isChecked ->
      sp.edit().putBoolean(Const.PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION, isChecked).apply()
      "NOTI プッシュ通知の設定をメニューに反映します:$isChecked".logd()
      FireBaseUtil.sendChangeAppNotificationSetting("ticket", isChecked)
      changeAcceptLocalPushStatus(isChecked)
      App.context.sendNotificationStatusUserProperty()
    }

    //擬似プッシュ通知の初期化
    val isAcceptPseudoPush = sp.getBoolean(Const.PREF_KEY_ACCEPT_PSEUDO_PUSH, true)
    findViewById<SwitchCompat>(R.id.swtNotifyComicInfo).isChecked = isAcceptPseudoPush

    findViewById<SwitchCompat>(R.id.swtNotifyComicInfo).setOnCheckedChangeListener { _, isChecked ->
      sp.edit().putBoolean(Const.PREF_KEY_ACCEPT_PSEUDO_PUSH, isChecked).apply()
      FireBaseUtil.sendChangeAppNotificationSetting("update", isChecked)
      //プッシュ通知設定に合わせてバックグラウンド通知のオンオフを切り替えましす
      changeAcceptPushStatus(isChecked)
      App.context.sendNotificationStatusUserProperty()
    }

    val isAcceptAdminPush = sp.getBoolean(Const.PREF_KEY_ACCEPT_ADMIN_PUSH, true)
    findViewById<SwitchCompat>(R.id.swtNotifyAdminInfo).isChecked = isAcceptAdminPush

    findViewById<SwitchCompat>(R.id.swtNotifyAdminInfo).setOnCheckedChangeListener { _, isChecked ->
      sp.edit().putBoolean(Const.PREF_KEY_ACCEPT_ADMIN_PUSH, isChecked).apply()

      FireBaseUtil.sendChangeAppNotificationSetting("admin", isChecked)
      changeAcceptAdminPushStatus(isChecked)
      App.context.sendNotificationStatusUserProperty()
    }
  }

  /**
   * Admin switch: unlike the other two, it does not branch; the flag itself is handed on.
   */
  private fun changeAcceptAdminPushStatus(isAcceptPush: Boolean) {
    LocalNotificationUtil.setPushAcceptingStatus(this, isAcceptPush)
  }

  /**
   * Comic update switch: on schedules the public volume notification and off cancels it.
   */
  private fun changeAcceptPushStatus(isAcceptPush: Boolean) {
    if (isAcceptPush) {
      LocalNotificationUtil.setPublicVolumeNotification(this)
    } else {
      LocalNotificationUtil.cancelPublicVolumeNotification(this)
    }
  }

  /**
   * Ticket recovery switch: on schedules the recovery notification and off cancels it.
   */
  private fun changeAcceptLocalPushStatus(isAcceptPush: Boolean) {
    if (isAcceptPush) {
      LocalNotificationUtil.setTicketRecoverNotification(this)
    } else {
      LocalNotificationUtil.cancelTicketRecoverNotification(this)
    }
  }

  /**
   * Delivered only while registered, that is, between onStart and onStop.
   */
  @Subscribe
  fun onEvent(acceptPushSettingResult: LocalNotificationUtil.AcceptPushSettingResultEvent) {

    "NOTI ".plus(acceptPushSettingResult.exception).logd()

    // A non-null exception leaves the stored preference unchanged; only a result that comes
    // without an exception is written.
    acceptPushSettingResult.exception?.let {
      //失敗時は何もしない
      "NOTI ".plus(acceptPushSettingResult.exception).logd()
    } ?: run {

      "NOTI ".plus(acceptPushSettingResult.result).logd()

      val map = acceptPushSettingResult.result
      "NOTI map -> ".plus(acceptPushSettingResult.result).logd()

      val sp = getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
      sp.getBoolean(Const.PREF_KEY_ACCEPT_ADMIN_PUSH, true)

      "NOTI プッシュ通知の設定が変更されました.設定変更します。 変更後:$map".logd()
      // A null result is stored as false. The switch itself is not touched here, so the new value
      // appears when initNotifications next runs on resume.
      sp.edit().putBoolean(Const.PREF_KEY_ACCEPT_ADMIN_PUSH, map ?: false).apply()
    }
  }

  companion object {

    /**
     * Builds the explicit intent for callers, so other screens open this one without naming the
     * class.
     */
    fun startActivity(context: Context) {
      context.startActivity(Intent(context, NotificationSettingActivity::class.java))
    }
  }
}
