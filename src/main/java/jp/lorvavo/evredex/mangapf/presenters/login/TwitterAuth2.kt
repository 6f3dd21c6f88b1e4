/*
 * Configures the Twitter SDK, signs the user in with Twitter, and then links the resulting session
 * to the user's account on the app's server. config initializes the SDK that loginTwitter's
 * TwitterAuthClient and TwitterCore rely on, so it runs first. When login is granted, the session
 * becomes the SDK's active session. Its token, secret and user ID are then sent to
 * linkSocialAccount. The reply either updates App.connectInfo and shows a completion dialog, or
 * goes to errorHandler.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import io.fabric.sdk.android.services.network.HttpRequest

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi

import okhttp3.ResponseBody

object TwitterAuth2 {
  fun config(context: Context) {
    val config = TwitterConfig.Builder(context)
        .logger(DefaultLogger(Log.DEBUG))
        .twitterAuthConfig(TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET"))
        .debug(true)
        .build()
    Twitter.initialize(config)
    val authClient = TwitterAuthClient()
  }

  fun loginTwitter(activity: AppCompatActivity, errorHandler: (ResponseBody) -> Unit, callback: () -> Unit) {
    val authClient = TwitterAuthClient()
    authClient.authorize(activity, object : Callback<TwitterSession>() {
      override fun success(result: Result<TwitterSession>?) {
        // A null result or null session data ends the flow quietly, with neither callback nor
        // errorHandler called.
        result?.let {
          it.data?.let {
            logd("userid:" + it.userId + ", username:" + it.userName + ", " + it.id)
            val session = TwitterCore.getInstance().sessionManager
            session.activeSession = it
            // The payload is Base64 of a JSON object: token a, secret b and user 7 give { "token":
            // "a", "tokenSecret": "b", "userID": "7" } before encoding. A session without
            // authToken throws at the !! here.
            bind(ZeroConnectApi.zeroConnectService
                .linkSocialAccount("twitter", HttpRequest.Base64.encode("{ \"token\": \"${it.authToken!!.token}\", \"tokenSecret\": \"${it.authToken!!.secret}\", \"userID\": \"${it.userId}\" }"))).subscribe({
              if (it.isSuccessful) {
                App.connectInfo = it.body()!!.meta
                App.connectInfo?.connected = true
                // callback is not run here but handed to the dialog, so it fires only when the
                // dialog invokes it.
                LoginCompleteDialogFragment.newInstance("Twitter", { callback() })
                    .show(activity.supportFragmentManager, "login")
              } else {
                // A non-success reply passes its error body on. A thrown request error is wrapped
                // into a ResponseBody holding its message, or empty text, so errorHandler always
                // receives the same type.
                errorHandler(it.errorBody()!!)
              }
            }, { e ->
              // request errors are passed to the error handler
              errorHandler(ResponseBody.create(null, e.message ?: ""))
            })
          }
        }
      }

      // A denied or failed authorization is only logged; neither callback nor errorHandler runs.
      override fun failure(exception: TwitterException?) {
        logd("${exception?.cause}, ${exception?.message}")
      }
    })
  }
}
