/*
 * Runs a YConnectHybrid authorization login in two passes through onCreate. Started normally, the
 * activity creates a random state and nonce, stores them in private preferences and requests
 * authorization. Reopened by a VIEW intent, it parses the intent data against the stored state and
 * sends the ID and access tokens to the server. The preferences carry state between the passes, so
 * the request pass has to come first. A successful reply updates App.connectInfo, reissues the
 * access token and opens the attribute-input or completion screen before finishing.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import io.fabric.sdk.android.services.network.HttpRequest

import java.util.UUID

import jp.co.yahoo.yconnect.YConnectHybrid
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth

class YConnectHybridActivity : Activity() {
  companion object {
    private val TAG = YConnectHybridActivity::class.java.simpleName
    val clientId = "YOUR_YCONNECT_CLIENT_ID"
    val BAIL = "1"
    val MAX_AGE = "3600"
    /**
     * The same URI is given to init and to parseAuthorizationResponse, so the two passes must
     * agree on it.
     */
    val customUriScheme = "yj-59gx6://cb"
    val YCONNECT_PREFERENCE_NAME = "yconnect"

    fun startActivity(context: Context) {
      context.startActivity(Intent(context, YConnectHybridActivity::class.java))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_yconnect_hybrid)
    val pref = getSharedPreferences(YCONNECT_PREFERENCE_NAME, Activity.MODE_PRIVATE)
    val hybrid = YConnectHybrid.getInstance()
    var intent = intent

    if (intent.action == Intent.ACTION_VIEW) {
      try {
        Log.i(TAG, "Get Response Url and parse it.")
        // This is the state saved by the request pass; if none was saved, the parser receives
        // null.
        val state = pref.getString("state", null)
        hybrid.parseAuthorizationResponse(intent.data, customUriScheme, state)
        val code = hybrid.authorizationCode
        val accessToken = hybrid.accessToken
        val idToken = hybrid.idToken

        // With App.connectInfo set, the tokens are linked to the existing account, and
        // registerUser on that branch is used only if linkSocialAccount yields null. Without
        // connectInfo, a new registration is sent. Both send the same Base64 JSON of idToken and
        // accessToken.
        bind((if (App.connectInfo != null) {
          ZeroConnectApi.zeroConnectService.linkSocialAccount("yahoo", HttpRequest.Base64.encode("{ \"idToken\": \"${idToken}\", \"accessToken\": \"${accessToken}\"}"))
          ?: ZeroConnectApi.zeroConnectService.registerUser("yahoo", HttpRequest.Base64.encode("{ \"idToken\": \"${idToken}\", \"accessToken\": \"${accessToken}\"}"))
        } else {
          ZeroConnectApi.zeroConnectService.registerUser("yahoo", HttpRequest.Base64.encode("{ \"idToken\": \"${idToken}\", \"accessToken\": \"${accessToken}\"}"))
        })).subscribe({ result ->

          if (result.isSuccessful) {
            App.connectInfo = result.body()!!.meta
            App.connectInfo?.connected = true
            Auth.reissueAccessToken(this, {
              // The reply's status picks the next screen: sign_up leads to attribute input, and
              // any other status leads to the completion screen. Both paths report RESULT_OK.
              if (result.body()!!.status != "sign_up") {
                ConnectCompleteActivity.startActivityForResult(this)
                setResult(Activity.RESULT_OK)
                finish()
              } else {
                InputUserAttributeActivity.startActivity(this, false, true)
                setResult(Activity.RESULT_OK)
                finish()
              }
            })
          } else {
            // An unsuccessful reply finishes without setResult, so the caller receives the
            // activity's default RESULT_CANCELED.
            Toast.makeText(this, "ログインに失敗しました", Toast.LENGTH_LONG).show()
            finish()
          }
        }, { error ->
          Log.e(TAG, "Login request failed.", error)
          Toast.makeText(this, "ログインに失敗しました", Toast.LENGTH_LONG).show()
          finish()
        })
      } catch (e: Exception) {
        // errors while parsing the response end the login
        Log.e(TAG, "Failed to parse the authorization response.", e)
        // Any exception thrown while parsing or building the request ends here, with the same
        // toast and no result set.
        Toast.makeText(this, "ログインに失敗しました", Toast.LENGTH_LONG).show()
        finish()
      }
    } else {
      Log.i(TAG, "Request authorization.")
      val prompt = arrayOf("")
      val scope = arrayOf("openid", "profile", "email", "address")
      // state and nonce are separate random UUIDs. state is compared when the response is parsed.
      val state = UUID.randomUUID().toString()
      val nonce = UUID.randomUUID().toString()
      val bail = BAIL
      val max_age = MAX_AGE

      // Save state and nonce for checking the authorization response
      val tokenEditor = pref.edit()
      tokenEditor.putString("state", state)
      tokenEditor.putString("nonce", nonce)
      // commit writes synchronously, so the state is stored before the authorization request
      // starts.
      tokenEditor.commit()
      // prompt holds one empty entry, and BAIL and MAX_AGE are passed through unchanged as
      // strings.
      hybrid.init(clientId, customUriScheme, state, "touch", prompt, scope, nonce, bail, max_age)

      // Request authorization.
      hybrid.requestAuthorization(this)
    }
  }
}
