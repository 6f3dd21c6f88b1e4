/*
 * Keeps the app's persisted user settings and one-shot flags in the default SharedPreferences, all
 * reached through this singleton. Getters read a key with a fixed default, and setters write
 * through one shared editor followed by apply. Several readers (isRestoreTicket, isRestoreCoin,
 * returnFromViewerPage, needTourTutorial) clear their flag as they read it, so they report true at
 * most once per set. notifyError and notifyRecover keep a per-key error count and timestamp and
 * report through sendAuthRetryInfo, which sends a hex summary of which user data is present.
 */
package jp.lorvavo.evredex.mangapf.util

import android.accounts.Account
import android.content.Context
import android.preference.PreferenceManager

import io.fabric.sdk.android.services.network.HttpRequest

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.usecase.Auth

object SettingUtil {

    /**
     * Preference key strings: changing any value here orphans data already saved under the old
     * string.
     */
    private val UUID = "UUID"
    private val PREMIUM_UUID = "PREMIUM_UUID"
    private val CONTACT_IDS = "CONTACT_IDS"
    private val RESTORE_TICKET = "RESTORE_TICKET"
    private val RESTORE_COIN = "RESTORE_COIN"
    private val FIRST_START = "FIRST_START"
    private val FIRST_STARTING = "FIRST_STARTING"
    private val NEW_USER = "NEW_USER"
    private val FIRST_DESTROY = "FIRST_DESTROY"
    private val RESTORE_TICKET_COUNT = "RESTORE_TICKET_COUNT"
    private val LAST_POINT_AQUISITION_DATE = "LAST_POINT_AQUISITION_DATE"
    private val USER_AGE = "USER_AGE"
    private val USER_GENRE = "USER_GENRE"
    private val IS_TOUR_VIEWER_USER = "IS_TOUR_VIEWER_USER"
    private val MY_LIST_TAB_NOTIFICATION_COUNT = "MY_LIST_TAB_NOTIFICATION_COUNT"
    /**
     * Public keys that callers pass to notifyError and notifyRecover; notifyError also derives a
     * second key by appending "_LAST_DATE".
     */
    val SIGN_UP_SERVER_ERROR = "SIGN_UP_SERVER"
    val SIGN_UP_DATA_ERROR = "SIGN_UP_DATA"
    val REISSUE_ACCESS_TOKEN = "REISSUE_ACCESS_TOKEN"
    val CONSUME_TICKET = "CONSUME_TICKET"
    val IS_TUTORIAL_FINISHED = "IS_TUTORIAL_FINISHED"
    /**
     * The stored string differs in spelling from the constant name; keep it as is or saved
     * tutorial state is lost.
     */
    val IS_TOUR_TUTORIAL_FINISHED = "IS_TOUR_TOUTORIAL_FINISHED"
    val IS_DISPLAY_VIEWER_PAGE = "IS_DISPLAY_VIEWER_PAGE"
    val NEED_TOUR_TUTORIAL = "NEED_TOUR_TUTORIAL"
    val GENDER = "GENDER"
    val IS_TOP_TUTORIAL_FINISHED = "IS_TOP_TUTORIAL_FINISHED"
    val IS_TOUR_LAST_PAGE_TUTORIAL_FINISHED = "IS_TOUR_LAST_PAGE_TUTORIAL_FINISHED"
    val IS_TOUR_TUTORIAL_STARTED = "IS_TOUR_TUTORIAL_STARTED"
    val IS_SYNCED_LOCAL_HISTORY = "IS_SYNCED_LOCAL_HISTORY"
    val IS_SYNCED_LOCAL_FAVORITES = "IS_SYNCED_LOCAL_FAVORITES"
    val IS_INITIALIZED_PUSH_NOTIFICATION = "IS_INITIALIZED_PUSH_NOTIFICATION"

    /**
     * Built once, when the object is first used, so App.context must already be set by then.
     */
    private val sSetting = PreferenceManager.getDefaultSharedPreferences(App.context)
    /**
     * One editor is reused for every write; each put is followed by apply, which makes the change
     * visible to reads at once and writes it to disk in the background.
     */
    private val sEditor = sSetting.edit()

    var lastPointAquisitionDate: Long
        get() = sSetting.getLong(LAST_POINT_AQUISITION_DATE, 0)
        set(date) {
            sEditor.putLong(LAST_POINT_AQUISITION_DATE, date).apply()
        }

    var firstStartFlag: Boolean
        get() = sSetting.getBoolean(FIRST_START, true)
        set(flag) {
            sEditor.putBoolean(FIRST_START, flag).apply()
            // Any write to the first-start flag, true or false, also marks the user as new.
            sEditor.putBoolean(NEW_USER, true).apply()
        }

    fun setFirstStarting(flag: Boolean) {
        sEditor.putBoolean(FIRST_STARTING, flag).apply()
    }

    fun setFirstDestroy() {
        sEditor.putBoolean(FIRST_DESTROY, false).apply()
    }

    var uuid: String
        get() = sSetting.getString(UUID, "")
        set(uuid) {
            sEditor.putString(UUID, uuid).apply()
        }

    /**
     * Requires a value stored by setPremiumUuid; with none, the non-null assertion throws.
     */
    val base64PremiumUuid: String
        get() = HttpRequest.Base64.encode(sSetting.getString(PREMIUM_UUID, null)!!)

    val premiumUuid: String?
        get() = sSetting.getString(PREMIUM_UUID, null)

    /**
     * Writes only when no value exists, so the first key wins until clearPremiumUuId; it stores a
     * name-based UUID of the key's bytes, so the same key always yields the same string, and a
     * null key throws when nothing is stored yet.
     */
    fun setPremiumUuid(key: String?) {
        if (sSetting.getString(PREMIUM_UUID, null) == null) {
            val hash = java.util.UUID.nameUUIDFromBytes(key!!.toByteArray()).toString()
            sEditor.putString(PREMIUM_UUID, hash).apply()
        }
    }

    fun clearPremiumUuId() {
        // On a SharedPreferences editor a null string removes the key, so premiumUuid reads null
        // again and setPremiumUuid will store anew.
        sEditor.putString(PREMIUM_UUID, null).apply()
    }

    /**
     * Each account name becomes a name-based UUID ending in a newline, e.g. two accounts give
     * "uuidA\nuuidB\n"; an empty array stores "".
     */
    fun setContactIds(accounts: Array<Account>) {
        var ids = ""
        for (account in accounts)
            ids = ids + java.util.UUID.nameUUIDFromBytes(account.name.toByteArray()) + "\n"
        sEditor.putString(CONTACT_IDS, ids).apply()
    }


    val contactIds: String?
        get() = sSetting.getString(CONTACT_IDS, "")

    /**
     * -1 means never stored; sendAuthRetryInfo counts only values above zero as present.
     */
    val userAge: Int
        get() = sSetting.getInt(USER_AGE, -1)

    val userGenre: Int
        get() = sSetting.getInt(USER_GENRE, -1)

    /**
     * Raises the flag and bumps a running count; resetRestoreTicket lowers the flag but never
     * lowers the count.
     */
    fun setRestoreTicket() {
        sEditor.putBoolean(RESTORE_TICKET, true).apply()
        val count = sSetting.getInt(RESTORE_TICKET_COUNT, 0)
        sEditor.putInt(RESTORE_TICKET_COUNT, count + 1).apply()
    }

    val restoreTicketCount: Int
        get() = sSetting.getInt(RESTORE_TICKET_COUNT, 0)

    fun resetRestoreTicket() {
        sEditor.putBoolean(RESTORE_TICKET, false).apply()
    }


    fun resetRestoreCoin() {
        sEditor.putBoolean(RESTORE_COIN, false).apply()
    }

    /**
     * Read-and-clear: returns true once after setRestoreTicket, then false until it is set again.
     */
    fun isRestoreTicket(): Boolean {
        val restore = sSetting.getBoolean(RESTORE_TICKET, false)
        sEditor.putBoolean(RESTORE_TICKET, false).apply()
        return restore
    }

    fun isRestoreCoin(): Boolean {
        val restore = sSetting.getBoolean(RESTORE_COIN, false)
        sEditor.putBoolean(RESTORE_COIN, false).apply()
        return restore
    }

    fun notifyRecover(key: String) {
        val previousError = sSetting.getLong(key + "_LAST_DATE", 0)

        // The stored count defaults to 0, so a report is sent whenever the key has no negative
        // count stored.
        if (sSetting.getInt(key, 0) + 1 > 0) {
            sendAuthRetryInfo(key)
        }
    }

    /**
     * The count resets to 1 when the previous error is ten or more minutes old or absent
     * (timestamp 0); otherwise it grows. Example: last error 5 minutes ago, stored count 2,
     * retryCount 3 gives count 3, and since 3 >= 3 a report is sent.
     */
    fun notifyError(key: String, retryCount: Int) {
        val previousError = sSetting.getLong(key + "_LAST_DATE", 0)
        val current = System.currentTimeMillis()

        // Errors within ten minutes of the previous one are counted as a series
        if (current - previousError < 10 * 60 * 1000) {
            val count = sSetting.getInt(key, 0) + 1
            sEditor.putInt(key, count).apply()

            if (retryCount >= count) {
                var action = "-"

                if (REISSUE_ACCESS_TOKEN == key) {
                    action = "アクセストークン再取得"
                } else if (SIGN_UP_DATA_ERROR == key || SIGN_UP_SERVER_ERROR == key) {
                    action = "登録"
                }
                sendAuthRetryInfo(action)
            }
        } else {
            sEditor.putInt(key, 1).apply()
        }
        // Updated on every call, so the ten-minute window always runs from the latest error.
        sEditor.putLong(key + "_LAST_DATE", current).apply()
    }

    /**
     * Each present item sets its own hex digit: contact ids 0x0001, premium UUID 0x0010, a
     * positive age 0x0100, an access token 0x1000. Example: contact ids plus a token give 0x1001,
     * sent as "1001"; the hex string has no leading zeros, so premium UUID alone is sent as "10".
     */
    fun sendAuthRetryInfo(action: String) {
        // Bit flags telling which pieces of user data are present
        var state = 0x0000
        if (contactIds != null && contactIds!!.length > 0)
            state = state or 0x0001
        if (premiumUuid != null && premiumUuid!!.length > 0)
            state = state or 0x0010
        if (userAge > 0)
            state = state or 0x0100
        if (Auth.getPrefAccessToken(App.context) != null)
            state = state or 0x1000

        val str = Integer.toHexString(state)
        GaUtil.sendErrorEvent("認証", action, str)
    }

    /**
     * Increments and returns the new total; consumedTicketSize reads the same counter without
     * changing it.
     */
    fun countConsumeTicket(): Int {
        val count = sSetting.getInt(CONSUME_TICKET, 0) + 1
        sEditor.putInt(CONSUME_TICKET, count).apply()
        return count
    }

    val consumedTicketSize: Int
        get() = sSetting.getInt(CONSUME_TICKET, 0)

    fun isTutorialFinished(): Boolean {
        return sSetting.getBoolean(IS_TUTORIAL_FINISHED, false)
    }

    fun tutorialFinished() {
        sEditor.putBoolean(IS_TUTORIAL_FINISHED, true).apply()
    }

    fun displayViewerPage() {
        sEditor.putBoolean(IS_DISPLAY_VIEWER_PAGE, true).apply()
    }

    /**
     * Read-and-clear partner of displayViewerPage: true only on the first call after the viewer
     * page was shown.
     */
    fun returnFromViewerPage(): Boolean {
        val result = sSetting.getBoolean(IS_DISPLAY_VIEWER_PAGE, false)
        sEditor.putBoolean(IS_DISPLAY_VIEWER_PAGE, false).apply()
        return result
    }

    /**
     * Keyed per tour id: returns true on the first call for a given id, then false for that id
     * from then on.
     */
    fun needTourTutorial(tourId: String): Boolean {
        val result = sSetting.getBoolean(NEED_TOUR_TUTORIAL + "_" + tourId, true)
        sEditor.putBoolean(NEED_TOUR_TUTORIAL + "_" + tourId, false).apply()
        return result
    }

    fun setTourViewerUser() {
        sEditor.putBoolean(IS_TOUR_VIEWER_USER, true).apply()
    }

    val tourViewerUser: Boolean
        get() = sSetting.getBoolean(IS_TOUR_VIEWER_USER, false)

    fun setGender(genderPosition: Int) {
        sEditor.putInt(GENDER, genderPosition).apply()
    }

    /**
     * Defaults to 0 when setGender was never called.
     */
    val gender: Int
        get() = sSetting.getInt(GENDER, 0)

    fun setTourViewerTutorialStarted() {
        sEditor.putBoolean(IS_TOUR_TUTORIAL_STARTED, true).apply()
    }

    fun isTourViewerTutorialStarted(): Boolean {
        return sSetting.getBoolean(IS_TOUR_TUTORIAL_STARTED, false)
    }

    fun setTourViewerTutorialFinished() {
        sEditor.putBoolean(IS_TOUR_TUTORIAL_FINISHED, true).apply()
    }

    fun isTourViewerTutorialFinished(): Boolean {
        return sSetting.getBoolean(IS_TOUR_TUTORIAL_FINISHED, false)
    }

    fun setTopTutorialFinished() {
        sEditor.putBoolean(IS_TOP_TUTORIAL_FINISHED, true).apply()
    }

    fun isTopTutorialFinished(): Boolean {
        return sSetting.getBoolean(IS_TOP_TUTORIAL_FINISHED, false)
    }

    fun isTourLastPageTutorialFinished(): Boolean {
        return sSetting.getBoolean(IS_TOUR_LAST_PAGE_TUTORIAL_FINISHED, false)
    }

    fun setTourLastPageTutorialFinished() {
        sEditor.putBoolean(IS_TOUR_LAST_PAGE_TUTORIAL_FINISHED, true).apply()
    }

    fun clearMyPageNotification(topActivity: Context) {
        sEditor.putInt(MY_LIST_TAB_NOTIFICATION_COUNT, 0).apply()
    }

    /**
     * The label shows the raised count as 1 to 9 and shows "9+" for 10 and above; the Context
     * argument is not read.
     */
    fun countUpMyPageNotification(topActivity: Context): String {
        val count = sSetting.getInt(MY_LIST_TAB_NOTIFICATION_COUNT, 0) + 1
        sEditor.putInt(MY_LIST_TAB_NOTIFICATION_COUNT, count).apply()

        return if (count == 0) "" else if (count < 10) count.toString() else "9+"
    }

    /**
     * Same label as countUpMyPageNotification but without changing the count; a cleared count of 0
     * gives "".
     */
    fun getMyPageNotificationCounter(context: Context): String {
        val count = sSetting.getInt(MY_LIST_TAB_NOTIFICATION_COUNT, 0)
        return if (count == 0) "" else if (count < 10) count.toString() else "9+"
    }

    fun isSyncedLocalHistory(): Boolean {
        return sSetting.getBoolean(IS_SYNCED_LOCAL_HISTORY, false)
    }

    /**
     * Once set, nothing here resets it, so the history sync is reported as done for good.
     */
    fun syncLocalHistoryCompleted() {
        sEditor.putBoolean(IS_SYNCED_LOCAL_HISTORY, true).apply()
    }

    fun isSyncedLocalFavorites(): Boolean {
        return sSetting.getBoolean(IS_SYNCED_LOCAL_FAVORITES, false)
    }

    fun syncLocalFavoritesCompleted() {
        sEditor.putBoolean(IS_SYNCED_LOCAL_FAVORITES, true).apply()
    }

    fun isInitializedPushNotification(): Boolean {
        return sSetting.getBoolean(IS_INITIALIZED_PUSH_NOTIFICATION, false)
    }

    /**
     * Like the other completion flags, nothing here clears it after it is set.
     */
    fun initializedPushNotificationFinished() {
        sEditor.putBoolean(IS_INITIALIZED_PUSH_NOTIFICATION, true).apply()
    }

}
