/*
 * Keeps per-install app state in one private SharedPreferences file named by Const.PREF_KEY:
 * tutorial and dialog flags, usage counters and one status string. Each method opens that file
 * again, then either reads one key with a fixed default or writes one value with apply(). apply()
 * updates the in-memory copy at once and saves to disk in the background, so a read right after a
 * write sees the new value. Most flags default to false and can only be set to true. The
 * first-boot and first-lottery flags work the other way: they default to true and are set to
 * false. Callers typically check a flag, show something, then call the matching setter that writes
 * the same key.
 */
package jp.lorvavo.evredex.mangapf.util

import android.content.Context

import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.extention.logd

object AppStatusUtil {

    /**
     * Each string below is the key name saved in the preferences file; renaming one makes existing
     * installs lose the value stored under the old name.
     */
    private var IS_TUTORIAL_FINISHED = "APP_STATUS_IS_TUTORIAL_FINISHED"
    private var IS_FIRST_BOOT_USER = "IS_FIRST_BOOT_USER"
    private var DOWNLOAD_TIMES_AT_FIRST_BOOT = "DOWNLOAD_TIMES_AT_FIRST_BOOT"
    private var OPEN_COMIC_DETAIL_TIMES_AT_FIRST_BOOT = "OPEN_COMIC_DETAIL_TIMES_AT_FIRST_BOOT"
    private var PURCHASE_TIMES = "PURCHASE_TIMES"
    private var DAILY_UPDATE_READ_NEXT_TUTORIAL = "DAILY_UPDATE_READ_NEXT_TUTORIAL"
    private var DAILY_UPDATE_DETAIL_TUTORIAL = "DAILY_UPDATE_DETAIL_TUTORIAL"
    private var DAILY_UPDATE_TOP_TUTORIAL = "DAILY_UPDATE_TOP_TUTORIAL"
    private var IS_DAILY_UPDATE_USER = "IS_DAILY_UPDATE_USER"
    private var IS_SHOWN_USING_TICKET_DIALOG = "IS_SHOWN_USING_TICKET_DIALOG"
    private const val IS_SHOWN_EXPIRED_TICKET_DIALOG = "IS_SHOWN_EXPIRED_TICKET_DIALOG"
    private var IS_TICKET_SHORT = "IS_TICKET_SHORT"
    private var IS_GET_COIN_DIALOG = "IS_GET_COIN_DIALOG"
    private var IS_SEND_INITIAL_NOTIFICATION_STATUS = "IS_SEND_INITIAL_NOTIFICATION_STATUS"
    private var IS_SHOW_LAST_PAGE_CAMPAIGN_DIALOG = "IS_SHOW_LAST_PAGE_CAMPAIGN_DIALOG"
    private var SKIP_RENEWAL_DIALOG = "SKIP_RENEWAL_DIALOG"
    private var IS_SHOWN_RENEWAL_DIALOG = "IS_SHOWN_RENEWAL_DIALOG"
    private var GET_PREMIUM_TICKET_TIMES = "GET_PREMIUM_TICKET_TIMES"
    private var GET_STAMP_RALLY_STAMP_TIMES = "GET_STAMP_RALLY_STAMP_TIMES"
    private var IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_PURCHASING = "IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_PURCHASING"
    private var IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_USING_MYPAGE = "IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_USING_MYPAGE"
    private var IS_SHOWN_GET_PREMIUM_TICKET_DIALOG = "IS_SHOWN_GET_PREMIUM_TICKET_DIALOG"
    private var PREMIUM_TICKET_API_STATUS = "PREMIUM_TICKET_API_STATUS"
    private var WON_THE_FIRST_LOTTERY = "WON_THE_FIRST_LOTTERY"

    /**
     * Returns false until finishTutorial has run on this install; the flag never goes back to
     * false.
     */
    fun isTutorialFinished(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_TUTORIAL_FINISHED, false)
    }

    fun finishTutorial(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_TUTORIAL_FINISHED, true).apply()
    }

    /**
     * The default is true, so an install with no saved key counts as new; after finishFirstBoot
     * stores false, this returns false from then on.
     */
    fun isNewInstallUser(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_FIRST_BOOT_USER, true)
    }

    fun finishFirstBoot(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_FIRST_BOOT_USER, false).apply()
    }

    /**
     * Reads the current count (0 if never set) and stores it plus one, so a stored 4 becomes 5;
     * nothing here resets it.
     */
    fun countUpDownloadTimesAtFirstBoot(context: Context) {
        val times = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getInt(DOWNLOAD_TIMES_AT_FIRST_BOOT, 0)
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putInt(DOWNLOAD_TIMES_AT_FIRST_BOOT, times + 1).apply()
    }

    fun getDownloadTimesAtFirstBoot(context: Context): Int {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getInt(DOWNLOAD_TIMES_AT_FIRST_BOOT, 0)
    }

    /**
     * Uses the same read-then-store-plus-one steps as the download counter, but on its own key;
     * getOpenComicDetailScreenTimes reads it back with a default of 0.
     */
    fun countUpOpenComicDetailScreenTimes(context: Context) {
        val times = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getInt(OPEN_COMIC_DETAIL_TIMES_AT_FIRST_BOOT, 0)
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putInt(OPEN_COMIC_DETAIL_TIMES_AT_FIRST_BOOT, times + 1).apply()
    }

    fun getOpenComicDetailScreenTimes(context: Context): Int {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getInt(OPEN_COMIC_DETAIL_TIMES_AT_FIRST_BOOT, 0)
    }

    /**
     * Returns the new total: the first purchase on an install yields 1, and a stored 2 yields 3,
     * so callers can branch on the count without a second read.
     */
    fun countUpPurchaseTimes(context: Context): Int {
        val count = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getInt(PURCHASE_TIMES, 0) + 1
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putInt(PURCHASE_TIMES, count).apply()
        return count
    }

    /**
     * Same increment-and-return pattern as countUpPurchaseTimes, but on the premium-ticket key;
     * the first call returns 1.
     */
    fun countUpGetPremiumTicketTimes(context: Context): Int {
        val count = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getInt(GET_PREMIUM_TICKET_TIMES, 0) + 1
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putInt(GET_PREMIUM_TICKET_TIMES, count).apply()
        return count
    }

    /**
     * Same increment-and-return pattern again, on the stamp-rally key, starting from 0 so the
     * first call returns 1.
     */
    fun countUpStampRallyPressTimes(context: Context): Int {
        val count = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getInt(GET_STAMP_RALLY_STAMP_TIMES, 0) + 1
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putInt(GET_STAMP_RALLY_STAMP_TIMES, count).apply()
        return count
    }

    /**
     * Reads the DAILY_UPDATE_DETAIL_TUTORIAL key, which setFinishDisplayUpdateTutorial writes; the
     * two method names differ but they share this one key.
     */
    fun isFinishDailyUpdateTutorial(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(DAILY_UPDATE_DETAIL_TUTORIAL, false)
    }

    fun setFinishDisplayUpdateTutorial(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(DAILY_UPDATE_DETAIL_TUTORIAL, true).apply()
    }

    /**
     * The top and read-next tutorials each have their own key and get/set pair, independent of the
     * detail tutorial flag above.
     */
    fun isFinishDailyUpdateTopTutorial(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(DAILY_UPDATE_TOP_TUTORIAL, false)
    }

    fun setFinishDailyUpdateTopTutorial(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(DAILY_UPDATE_TOP_TUTORIAL, true).apply()
    }

    fun isFinishDailyUpdateReadNextTutorial(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(DAILY_UPDATE_READ_NEXT_TUTORIAL, false)
    }

    fun setFinishDailyUpdateReadNextTutorial(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(DAILY_UPDATE_READ_NEXT_TUTORIAL, true).apply()
    }

    /**
     * One-way flag: nothing here sets it back to false, and isDailyUpdateComicUser returns false
     * until this runs.
     */
    fun setDailyUpdateComicUser(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_DAILY_UPDATE_USER, true).apply()
    }

    fun isDailyUpdateComicUser(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_DAILY_UPDATE_USER, false)
    }

    /**
     * Backed by the IS_SHOWN_USING_TICKET_DIALOG key, which only setUsingTicketUser sets to true.
     */
    fun isUsingTicketUser(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_SHOWN_USING_TICKET_DIALOG, false)
    }

    fun setUsingTicketUser(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOWN_USING_TICKET_DIALOG, true).apply()
    }

    fun setGetCoinDialogShown(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_GET_COIN_DIALOG, true).apply()
    }

    fun isGetCoinDialogShown(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_GET_COIN_DIALOG, false)
    }

    /**
     * Independent of the campaign flag below; setting this one does not change what
     * isTicketShortForCampaignDialog returns.
     */
    fun setTicketShort(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_TICKET_SHORT, true).apply()
    }

    fun isTicketShort(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_TICKET_SHORT, false)
    }

    /**
     * Reads IS_SHOW_LAST_PAGE_CAMPAIGN_DIALOG with a default of false. Unlike most flags here, it
     * can be reset through clearTicketShortForCampaignDialog, so it can go true, false, then true
     * again.
     */
    fun isTicketShortForCampaignDialog(context: Context): Boolean {
        logd("CMP チケット使い切ったか確認")
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_SHOW_LAST_PAGE_CAMPAIGN_DIALOG, false)
    }

    fun setTicketShortForCampaignDialog(context: Context) {
        logd("CMP チケット使い切ったフラグをセット")
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOW_LAST_PAGE_CAMPAIGN_DIALOG, true).apply()
    }

    fun clearTicketShortForCampaignDialog(context: Context) {
        logd("CMP チケット使い切ったフラグをクリア")
        // Writes false rather than removing the key; later reads give the same result as an unset
        // key because the default is also false.
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOW_LAST_PAGE_CAMPAIGN_DIALOG, false).apply()
    }

    /**
     * The app parameter is any Context; it is used only to open the preferences file.
     */
    fun isSendInitialNotificationStatus(app: Context): Boolean {
        return app.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_SEND_INITIAL_NOTIFICATION_STATUS, false)
    }

    fun sendInitialNotificationStatus(app: Context) {
        app.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SEND_INITIAL_NOTIFICATION_STATUS, true).apply()
    }

    /**
     * One-way skip flag: after this call, isSkipRenewalRewardBonusDialog returns true on every
     * later read.
     */
    fun skipRenewalRewardBonusDialog(contex: Context) {
        contex.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(SKIP_RENEWAL_DIALOG, true).apply()
    }

    fun isSkipRenewalRewardBonusDialog(contex: Context): Boolean {
        return contex.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(SKIP_RENEWAL_DIALOG, false)
    }

    fun isShownRenewalRewardBonusDialog(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_SHOWN_RENEWAL_DIALOG, false)
    }

    fun shownStampRallyTutorialDialog(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOWN_RENEWAL_DIALOG, true).apply()
    }

    // Returns the previous flag and marks the dialog as shown at the same time
    fun isShownZeroConnectTutorialDialogOnFirstPurchasing(context: Context): Boolean {
        val prevValule = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_PURCHASING, false)
        // The flag is written before the method returns, so the dialog counts as shown whatever
        // the caller does next: the first call returns false and every later call returns true.
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_PURCHASING, true).apply()
        return prevValule
    }

    /**
     * Check only: unlike the first-purchasing variant, this does not mark the flag, so
     * shownZeroConnectTUtorialDialogOnFirstUsingMyPage must be called separately.
     */
    fun isShownZeroConnectTutorialDialogOnFirstUsingMyPage(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_USING_MYPAGE, false)
    }

    fun shownZeroConnectTUtorialDialogOnFirstUsingMyPage(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOWN_ZERO_CONNECT_TUTORIAL_DIALOG_ON_FIRST_USING_MYPAGE, true).apply()
    }

    /**
     * Returns false until shownGetPremiumTicketTutorialDialog stores true under the same key.
     */
    fun isShownGetPremiumTicketTutorialDialog(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(IS_SHOWN_GET_PREMIUM_TICKET_DIALOG, false)
    }

    fun shownGetPremiumTicketTutorialDialog(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_SHOWN_GET_PREMIUM_TICKET_DIALOG, true).apply()
    }

    /**
     * Stores the status as given, replacing any earlier value; it survives restarts until
     * clearPremiumTicketApiStatus runs.
     */
    fun savePremiumTicketApiStatus(context: Context, status: String) {
        logd("STMP ---------------------------------- save status " + status)
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putString(PREMIUM_TICKET_API_STATUS, status).apply()
    }

    /**
     * Returns null when no status has been saved, or after a clear.
     */
    fun getPremiumTicketApiStatus(context: Context): String? {
        val status = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getString(PREMIUM_TICKET_API_STATUS, null)
        logd("STMP ---------------------------------- get status " + status)
        return status
    }

    fun clearPremiumTicketApiStatus(context: Context) {
        logd("STMP ---------------------------------- clear status ")
        // Putting a null string through SharedPreferences.Editor removes the key, so
        // getPremiumTicketApiStatus then falls back to its null default.
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putString(PREMIUM_TICKET_API_STATUS, null).apply()
    }

    /**
     * The default is true, so this reports a first lottery until wonTheFirstLottery stores false;
     * nothing here sets it back to true.
     */
    fun isFirstLottery(context: Context): Boolean {
        return context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).getBoolean(WON_THE_FIRST_LOTTERY, true)
    }

    fun wonTheFirstLottery(context: Context) {
        context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(WON_THE_FIRST_LOTTERY, false).apply()
    }
}
