/*
 * Shows a completion message for a sign-up or a login, and returns RESULT_OK to the caller once
 * the message goes away. A caller starts it through startActivityForResult and then receives
 * REQUEST_CONNECT_COMPLETE as the request code. The isSignUp extra chooses both the title and the
 * message.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Tells the user that the login or sign-up finished. OK, or closing the message, returns RESULT_OK
 * to the caller.
 */
class ConnectCompleteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing it defaults to false, which selects the login texts.
        val isSignUp = intent.getBooleanExtra(INTENT_KEY_IS_SIGN_UP, false)
        AlertDialog.Builder(this)
                .setTitle(if (isSignUp) "登録完了" else "ログイン完了")
                .setMessage(if (isSignUp) "アカウントの登録が完了しました。" else "アカウントにログインしました。")
                .setPositiveButton("OK", null)
                .setOnDismissListener {
                    // The dismiss listener runs however the dialog closes, through OK, back or a
                    // tap outside, so each of these ends the screen with RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .show()
    }

    companion object {
        /**
         * Callers compare requestCode in onActivityResult with this value.
         */
        const val REQUEST_CONNECT_COMPLETE = 0x00000301
        private const val INTENT_KEY_IS_SIGN_UP = "INTENT_KEY_IS_SIGN_UP"

        fun startActivityForResult(activity: Activity, isSignUp: Boolean = false) {
            val intent = Intent(activity, ConnectCompleteActivity::class.java)
            intent.putExtra(INTENT_KEY_IS_SIGN_UP, isSignUp)
            activity.startActivityForResult(intent, REQUEST_CONNECT_COMPLETE)
        }
    }
}
