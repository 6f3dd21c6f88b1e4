/*
 * Signs the user in with the Twitter SDK and sends the resulting token to the ZeroConnect service,
 * either to link an existing account or to register a new one. config is expected to run first,
 * because it initializes the SDK that loginTwitter's TwitterAuthClient and TwitterCore rely on.
 * After a successful HTTP response, App.connectInfo is replaced and the access token is reissued.
 * The calling activity is then routed by the response status and finishes with RESULT_OK. HTTP
 * errors go to errorHandler, while stream errors and SDK failures are only logged.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.Activity
import android.content.Context
import android.util.Log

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
import jp.lorvavo.evredex.mangapf.usecase.Auth

import okhttp3.ResponseBody

object TwitterAuth {
    fun config(context: Context) {
        // The DEBUG logger and debug(true) make the SDK log in detail.
        val config = TwitterConfig.Builder(context)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig(
                        "YOUR_TWITTER_CONSUMER_KEY",
                        "YOUR_TWITTER_CONSUMER_SECRET"
                ))
                .debug(true)
                .build()
        // Initialization is global, so every later TwitterAuthClient and TwitterCore.getInstance
        // call uses this config.
        Twitter.initialize(config)
        TwitterAuthClient()
    }

    /**
     * The activity passed in is finished on every successful path, and the result reaches the
     * caller through setResult.
     */
    fun loginTwitter(activity: Activity, errorHandler: (ResponseBody) -> Unit) {
        val twitterAuthClient = TwitterAuthClient()
        twitterAuthClient.authorize(activity, object : Callback<TwitterSession>() {

            override fun success(result: Result<TwitterSession>?) {

                // If result or its data is null, nothing happens and the caller is not notified.
                result?.data?.let {
                    logd("userid:" + it.userId + ", username:" + it.userName + ", " + it.id)
                    val twitterSession = TwitterCore.getInstance().sessionManager
                    // Storing the session as active lets later SDK calls act as this user.
                    twitterSession.activeSession = it

                    // The token, secret and user ID are built into a JSON string and
                    // Base64-encoded. That encoded string, named hashMap, is the payload for both
                    // link and register.
                    val hashMap = HttpRequest.Base64.encode(
                            """{ "token": "${it.authToken.token}", "tokenSecret": "${it.authToken.secret}", "userID": "${it.userId}" }""")

                    // Link to the connected account if there is one, otherwise register a new user
                    val observable = if (App.connectInfo != null) {
                        (ZeroConnectApi.zeroConnectService.linkSocialAccount("twitter", hashMap)
                                ?: ZeroConnectApi.zeroConnectService.registerUser("twitter", hashMap))
                    } else {
                        // Without connectInfo there is no account to link, so registration is
                        // requested. With connectInfo, linkSocialAccount is tried, and
                        // registerUser is used only if that call returns null.
                        ZeroConnectApi.zeroConnectService.registerUser("twitter", hashMap)
                    }

                    observable.bind()
                            .subscribe({ response ->
                                when {
                                    // Only a successful response changes App.connectInfo. Any
                                    // other response goes to errorHandler with its error body.
                                    response.isSuccessful -> {
                                        logd("CNCT ユーザー登録が完了しました。 $response")
                                        // If meta is null, the safe call on the next line leaves
                                        // connected unset.
                                        App.connectInfo = response.body()!!.meta
                                        App.connectInfo?.connected = true
                                        // Here `it` is the TwitterSession from the outer let, not
                                        // the response.
                                        logd("CNCT ユーザー情報: $it")
                                        // Routing waits for the token reissue callback, as it does
                                        // in LogoutActivity.
                                        Auth.reissueAccessToken(activity) {
                                            when  {
                                                // A "sign_up" status opens the attribute input
                                                // screen. Any other status, such as an existing
                                                // account, opens the connect-complete screen.
                                                response.body()!!.status == "sign_up" -> {
                                                    InputUserAttributeActivity.startActivity(activity)
                                                    activity.setResult(Activity.RESULT_OK)
                                                    activity.finish()
                                                }
                                                else -> {
                                                    ConnectCompleteActivity.startActivityForResult(activity)
                                                    activity.setResult(Activity.RESULT_OK)
                                                    activity.finish()
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // The error body is non-null-asserted, so a failed
                                        // response without one throws.
                                        errorHandler(response.errorBody()!!)
                                    }
                                }
                            }, {
                                // Stream errors call no handler, so the activity stays open.
                                logd("CNCT Twitter連携失敗")
                            })
                }
            }

            override fun failure(exception: TwitterException?) {
                // Cancellation also arrives here. A null exception logs "null, null".
                logd(exception?.cause.toString() + ", " + exception?.message)
            }
        })
    }
}
