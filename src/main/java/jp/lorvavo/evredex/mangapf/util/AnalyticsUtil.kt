/*
 * Forwards screen views and events to GaUtil with the same arguments.
 */
package jp.lorvavo.evredex.mangapf.util

/**
 * アナリティクスへの送信。GaUtilと同じ形でイベント・画面表示を送る
 */
object AnalyticsUtil {

    fun sendScreenView(screenName: String) {
        GaUtil.sendScreenView(screenName)
    }

    fun sendEvent(category: String, action: String, label: String) {
        GaUtil.sendEvent(category, action, label)
    }
}
