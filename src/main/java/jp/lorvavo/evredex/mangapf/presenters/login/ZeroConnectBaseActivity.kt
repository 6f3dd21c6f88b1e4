/*
 * Base activity holding sign-in handles for subclasses to set up, and turning an error body from
 * the connect API into an error snackbar by mapping its JSON statusCode to a fixed message.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FirebaseAuth
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import okhttp3.ResponseBody
import org.json.JSONObject

open class ZeroConnectBaseActivity : AppCompatActivity() {

    // [START declare_auth]
    protected var mAuth: FirebaseAuth? = null
    // [END declare_auth]

    protected var mGoogleApiClient: GoogleApiClient? = null

    protected val RC_SIGN_IN = 9003
    protected val RC_LINE_LOGIN = 9004

    // FB LOGIN
    protected var callbackManager: CallbackManager? = null
    protected var facebookLoginButton: LoginButton? = null

    fun handleError(errorBody: ResponseBody) {
        // bytes() reads the whole body and consumes it, so the caller must not have read it
        // already, and it cannot be read again afterwards.
        val result = String(errorBody.bytes(), Charsets.UTF_8)
        logd("CNCT 1 response: $result")

        // Get status code from JSON Error
        var jsObj: JSONObject? = null
        try {
            jsObj = JSONObject(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        logd("CNCT 2")
        // optString also turns numbers into text, so a statusCode of 3252 matches like "3252". A
        // parse failure leaves jsObj null and a missing key gives an empty string, so both reach
        // the generic else message.
        val statusCode = jsObj?.optString("statusCode")
        logd("CNCT statusCode-> $statusCode")

        val message = when (statusCode) {
            "3250" -> "アカウント接続が必要です"
            "3251" -> "あなたのアカウントに連携済みです"
            "3252" -> "他のアカウントに連携済みです"
            "3253" -> "ソーシャルアカウントは、少なくとも1つ以上の連携が必要なため削除できません"
            "3254" -> "アカウントの連携がされていません"
            else -> "不明なエラーが発生しました"
        }

        // Both callbacks are empty, so tapping OK or dismissing only closes the snackbar.
        SnackBarInfo(message, level = SnackBarInfo.Level.Error, actionMessage = "OK", interaction = object : SnackBarInteraction {
            override fun onAction() {
            }

            override fun onCancel() {
            }
        }).show(this)
    }

}
