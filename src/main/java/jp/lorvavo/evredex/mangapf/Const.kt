/*
 * Holds app-wide constants in one companion object: API endpoint bases, external page URLs, Intent
 * extra keys, SharedPreferences names and keys, counter keys, an analytics screen name, an error
 * kind, and Activity request and result codes. The API paths are plain vals, not const, because
 * they are computed from API_BASE, which depends on a system property read at runtime.
 */
package jp.lorvavo.evredex.mangapf

/**
 * アプリ共通の定数
 */
class Const {
    companion object {

        /**
         * APIのホスト。システムプロパティ mangapf.api.base があればそれを用いる。
         * Every API path below is built from it once, when this class is first used.
         */
        val API_BASE = System.getProperty("mangapf.api.base") ?: "https://api.example/"
        /**
         * Each path is API_BASE plus a suffix with no separator added, so a base ending in "/"
         * gives, for example, base + "v5/" for SCREEN_API_PATH and base + "user/v3/" for
         * USER_API_V3_PATH.
         */
        val SCREEN_API_PATH = API_BASE + "v5/"
        val SCREEN_V6_API_PATH = API_BASE + "v6/"
        val USER_API_PATH = API_BASE + "user/v5/"
        val USER_API_V3_PATH = API_BASE + "user/v3/"
        val CHARGE_API_PATH = API_BASE + "charge/v5/"
        val WEB_API_PATH = API_BASE + "web/"
        val ACCESS_API_PATH = API_BASE + "access/"

        // 外部ページ
        const val URL_CONTACT_TO_ADMIN = "https://www.example.com/contact"
        const val URL_E_BIZ_RULE = "https://www.example.com/sctl"
        const val URL_TERM_OF_USE = "https://www.example.com/terms"

        // 画面間で受け渡すIntentのextraのキー
        val TITLE = "title"
        val URL = "url"

        /**
         * ダウンロードしたマンガを置くフォルダ(外部ファイル領域からの相対パス)。
         * Folder names are appended to it directly, so it ends with "/".
         */
        val DIR_DATA = "data/"

        // SharedPreferences
        const val PREF_KEY = "mangapf_pref"
        /**
         * These name entries inside the preference file named by PREF_KEY, and each key's text
         * equals its constant's name.
         */
        const val PREF_KEY_ACCESSTOKEN = "PREF_KEY_ACCESSTOKEN"
        const val PREF_KEY_MID = "PREF_KEY_MID"
        const val PREF_KEY_ACCEPT_ADMIN_PUSH = "PREF_KEY_ACCEPT_ADMIN_PUSH"
        const val PREF_KEY_ACCEPT_PSEUDO_PUSH = "PREF_KEY_ACCEPT_PSEUDO_PUSH"
        const val PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION = "PREF_KEY_ACCEPT_TICKET_RECOVERING_NOTIFICATION"
        const val PREF_KEY_CONFIRMED_TERM_OF_USE = "PREF_KEY_CONFIRMED_TERM_OF_USE"
        const val PREF_KEY_CLOSE_COMPLETE_TITLE_AT_LAST_PAGE = "PREF_KEY_CLOSE_COMPLETE_TITLE_AT_LAST_PAGE"
        const val PREF_KEY_CLOSE_SERIAL_TITLE_AT_LAST_PAGE = "PREF_KEY_CLOSE_SERIAL_TITLE_AT_LAST_PAGE"
        const val PREF_KEY_NEVER_SEE_RESETTING_COMIC_INFO_NOTIFICATION_DIALOG = "PREF_KEY_NEVER_SEE_RESETTING_COMIC_INFO_NOTIFICATION_DIALOG"
        const val PREF_KEY_NEVER_SEE_RESETTING_TICKET_RECOVERING_DIALOG = "PREF_KEY_NEVER_SEE_RESETTING_TICKET_RECOVERING_DIALOG"

        // 既定のSharedPreferencesに置くカウンタ
        const val BOOT_COUNT = "BOOT_COUNT"
        const val DIMENSION_NUMBERS_OF_COMMENT = "DIMENSION_NUMBERS_OF_COMMENT"
        const val DIMENSION_NUMBERS_OF_COIN_USE = "DIMENSION_NUMBERS_OF_COIN_USE"
        const val DIMENSION_NUMBERS_OF_TICKET_USE = "DIMENSION_NUMBERS_OF_TICKET_USE"
        const val DIMENSION_NUMBERS_OF_READ_ALL_PAGE = "DIMENSION_NUMBERS_OF_READ_ALL_PAGE"

        // 画面名(アナリティクス)
        const val COPYRIGHT = "著作権表示"

        // エラー種別。最後に表示した時刻を保存するキーにもなる
        const val ERROR_NETWORK = "ERROR_NETWORK"

        // Activityの要求コードと結果コード
        const val REQUEST_CODE = 1000
        /**
         * 1001 is a custom result code, distinct from Activity.RESULT_OK (-1) and RESULT_CANCELED
         * (0), and it differs from REQUEST_CODE so the two can't be confused.
         */
        const val RESULT_FATAL_ERROR = 1001
    }
}
