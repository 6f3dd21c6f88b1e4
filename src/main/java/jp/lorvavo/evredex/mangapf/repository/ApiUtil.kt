/*
 * Gives screens a shared way to report API errors and to check for Wi-Fi. For each error type,
 * storeError keeps in shared preferences the time it last showed a normal error snackbar, and uses
 * that time to choose the next snackbar. isWifiConnected reads the active network from
 * ConnectivityManager.
 */
package jp.lorvavo.evredex.mangapf.repository

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import jp.lorvavo.evredex.mangapf.util.UserUtil

class ApiUtil {
    companion object {

        fun storeError(context: Activity, error: Throwable, type: String, interaction: SnackBarInteraction? = null) {
            val sharedPreferences = context.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE)
            // Keyed by the error type string, this is 0 when the type was never stored, so the
            // first error of a type always takes the normal path.
            val lastShowErrorTime = sharedPreferences.getLong(type, 0)
            val elapsedTime = (System.currentTimeMillis() - lastShowErrorTime)

            // ネットワークエラー以外が1分以内に再発した場合は問い合わせを促す
            if (elapsedTime < 60000 && type != Const.ERROR_NETWORK) {
                // Example: a non-network error recorded at 10:00:00 and repeated at 10:00:40 gives
                // elapsedTime 40000 and lands here, where cancel closes the screen and the action
                // opens contact mail for this type. The time is not rewritten on this path, so the
                // window still counts from the recorded error.
                SnackBarInfo("エラーが発生しました", R.drawable.empty, SnackBarInfo.Level.Error, "お問い合わせ", object : SnackBarInteraction {
                    override fun onCancel() {
                        context.finish()
                    }

                    override fun onAction() {
                        UserUtil.sendContactMail(context, type)
                    }
                }).show(context)
            } else {
                // When the caller passes an interaction, the button is a retry and the caller
                // decides what it does; without one, both cancel and the button set
                // RESULT_FATAL_ERROR and finish, so a caller that started this activity for a
                // result gets that code.
                if (interaction != null) {
                    logd("ERROR " + error)
                    SnackBarInfo("エラーが発生しました", R.drawable.empty, SnackBarInfo.Level.Error, "リトライ", interaction).show(context)
                } else {
                    SnackBarInfo("エラーが発生しました", R.drawable.empty, SnackBarInfo.Level.Error, "閉じる", object : SnackBarInteraction {
                        override fun onCancel() {
                            context.setResult(Const.RESULT_FATAL_ERROR)
                            context.finish()
                        }

                        override fun onAction() {
                            context.setResult(Const.RESULT_FATAL_ERROR)
                            context.finish()
                        }
                    }).show(context)
                }
                // The time is recorded only on this path, after the snackbar is shown; network
                // errors are also recorded here but never take the contact path.
                sharedPreferences.edit().putLong(type, System.currentTimeMillis()).apply()
            }
        }


        fun isWifiConnected(context: Context): Boolean {
            // Wi-Fiに接続されているかを判定する
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            // activeNetworkInfo is null when no network is active, and a connected mobile or other
            // network type returns false.
            return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
        }

    }

}
