/*
 * Shows which of five social providers (Facebook, Twitter, Google, Yahoo, LINE) are linked to the
 * signed-in account, and lets the user link or unlink each one, edit their profile, log out or
 * delete the account. onCreate wires every row once, and onResume calls checkSnsConnectionStatus,
 * which fetches the linked accounts, keeps them in socialAccount and swaps each status icon. Each
 * provider row reads socialAccount: a linked provider opens a confirmation dialog that calls
 * deleteSocialAccount, and an unlinked one starts that provider's sign-in. Google and LINE results
 * return through onActivityResult by request code, and Facebook results return through
 * callbackManager. Those three paths post a Base64 JSON token to linkSocialAccount or
 * registerUser, and server errors go to handleError.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineLoginApi
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import io.fabric.sdk.android.services.network.HttpRequest

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.presenters.login.model.social.SocialAccounts
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth

import okhttp3.ResponseBody

import org.json.JSONObject

class ConnectStatusActivity : AppCompatActivity(), LogoutConfirmationDialog.OnFragmentInteractionListener, LoginCompleteDialogFragment.OnFragmentInteractionListener {

    companion object {
        /**
         * Launches with a bare explicit Intent; the screen takes no extras and gets its state from
         * App.connectInfo and the server.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ConnectStatusActivity::class.java))
        }
    }

    /**
     * Receives Facebook login results. onActivityResult forwards to it every request code other
     * than 140, RC_SIGN_IN and RC_LINE_LOGIN, and it stays null until initFacebookSignIn runs.
     */
    private var callbackManager : CallbackManager? = null
    /**
     * Built in code rather than taken from the layout, so it is never shown; the Facebook row
     * calls performClick on it, which makes the whole row act as the login button.
     */
    var facebookLoginButton : LoginButton? = null

    /**
     * Assigned at the end of initGoogleSignIn and used only by handleSignInResult for the Firebase
     * sign-in.
     */
    private var mAuth: FirebaseAuth? = null
    /**
     * Builds the Google sign-in intent; enableAutoManage ties its connection to this activity's
     * lifecycle and logs connection failures.
     */
    internal var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Last linked-account snapshot from checkSnsConnectionStatus. Every provider row tests its own
     * field here to choose between unlinking and signing in, so while this is still null, before
     * the first response arrives, any click starts a sign-in.
     */
    var socialAccount: SocialAccounts? = null
    /**
     * Request code for the Google sign-in intent, matched in onActivityResult; it must differ from
     * RC_LINE_LOGIN (9004) and from 140, or a result would be sent to the wrong handler.
     */
    internal var RC_SIGN_IN = 9003
    // LINEログイン
    protected val RC_LINE_LOGIN = 9004


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_status)
        findViewById<Toolbar>(R.id.toolbar3).setOnClickListener {
            finish()
        }
        // ソーシャルサインイン初期化
        initSnsSignIn()
        findViewById<LinearLayout>(R.id.llEditProfile).setOnClickListener {
            InputUserAttributeActivity.startActivity(this, true)
        }

        findViewById<LinearLayout>(R.id.llLogout).setOnClickListener {
            LogoutActivity.startActivity(this)
        }

        findViewById<LinearLayout>(R.id.llRemoveAccount).setOnClickListener {
            // Account deletion is followed by a token reissue, then a restart prompt. Errors from
            // the delete show a message, and the screen stays open.
            ZeroConnectApi.zeroConnectService.deleteAccount().bind().subscribe({
                // The toast and finish run only inside the reissueAccessToken callback, so the
                // screen closes after the new token has been requested.
                Auth.reissueAccessToken(this@ConnectStatusActivity) {
                    logd("退会しました")
                    Toast.makeText(this@ConnectStatusActivity, "ユーザー削除を行いました。アプリを再起動してください。", Toast.LENGTH_LONG).show()
                    finish()
                }
            }, {
                logd("CNCT 退会に失敗しました." + it.message)
                Toast.makeText(this@ConnectStatusActivity, "ユーザー削除に失敗しました。", Toast.LENGTH_LONG).show()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from YConnectHybridActivity, the profile or logout
        // screens, or an SDK sign-in screen refreshes the icons without extra callbacks.
        checkSnsConnectionStatus()
    }

    private fun initSnsSignIn() {
        // Each init call installs one provider row's click listener and the SDK client it needs;
        // all of them run once per onCreate, before any row can be tapped.
        initTwitterSignIn()
        // For Facebook
        initFacebookSignIn()

        // For Google
        initGoogleSignIn()

        // For Yahoo
        initYahooSignIn()

        // For Line
        initLineSignIn()

    }

    fun checkSnsConnectionStatus() {
        // finish() only schedules closing, so the request below is still sent when connectInfo is
        // null.
        if ( App.connectInfo == null ) {
            finish()
        }
        // A provider counts as linked when its field in socialAccounts is non-null; linked rows
        // get connect_authorized and the others get connect_gt. If socialAccounts itself is null,
        // every row shows connect_gt. The empty error handler leaves socialAccount and the icons
        // unchanged.
        ZeroConnectApi.zeroConnectService.getLinkedSocialInfo().bind().subscribe({
            logd("CNCT GETGET Social Account info! -> " + it + ", " + it.socialAccounts )
            socialAccount = it.socialAccounts
            // notify facebook connected
            if( it.socialAccounts?.facebook != null ) {
                findViewById<ImageView>(R.id.ivConnectStatusFacebook).setImageDrawable(resources.getDrawable(R.drawable.connect_authorized))
            } else {
                findViewById<ImageView>(R.id.ivConnectStatusFacebook).setImageDrawable(resources.getDrawable(R.drawable.connect_gt))
            }
            if( it.socialAccounts?.twitter != null ) {
                findViewById<ImageView>(R.id.ivConnectStatusTwitter).setImageDrawable(resources.getDrawable(R.drawable.connect_authorized))
            } else {
                findViewById<ImageView>(R.id.ivConnectStatusTwitter).setImageDrawable(resources.getDrawable(R.drawable.connect_gt))
            }
            if( it.socialAccounts?.google != null ) {
                findViewById<ImageView>(R.id.ivConnectStatusGoogle).setImageDrawable(resources.getDrawable(R.drawable.connect_authorized))
            } else {
                findViewById<ImageView>(R.id.ivConnectStatusGoogle).setImageDrawable(resources.getDrawable(R.drawable.connect_gt))
            }
            if( it.socialAccounts?.yahoo != null ) {
                findViewById<ImageView>(R.id.ivConnectStatusYahoo).setImageDrawable(resources.getDrawable(R.drawable.connect_authorized))
            } else {
                findViewById<ImageView>(R.id.ivConnectStatusYahoo).setImageDrawable(resources.getDrawable(R.drawable.connect_gt))
            }
            if( it.socialAccounts?.line != null ) {
                findViewById<ImageView>(R.id.ivConnectStatusLine).setImageDrawable(resources.getDrawable(R.drawable.connect_authorized))
            } else {
                findViewById<ImageView>(R.id.ivConnectStatusLine).setImageDrawable(resources.getDrawable(R.drawable.connect_gt))
            }
        },{})

    }

    private fun initTwitterSignIn() {
        // Runs before the click listener is set, so TwitterAuth is configured with this activity
        // before any Twitter login can start.
        TwitterAuth.config(this)

        findViewById<LinearLayout>(R.id.llConnectToTwitter).setOnClickListener {
            // Unlink flow shared by all rows: confirm, then deleteSocialAccount. A successful
            // response re-fetches the status, an HTTP error goes to handleError (for example 3253
            // when this is the only linked account), and a transport failure shows a toast.
            if( socialAccount?.twitter != null ) {
                LogoutConfirmationDialog.newInstance("Twitterの連携を解除します。よろしいですか？") {
                    ZeroConnectApi.zeroConnectService.deleteSocialAccount("twitter").bind().subscribe({
                        if( it.isSuccessful ) {
                            checkSnsConnectionStatus()
                        } else {
                            handleError(it.errorBody()!!)
                        }
                    }, {
                        Toast.makeText(this@ConnectStatusActivity, "連携の解除に失敗しました", Toast.LENGTH_LONG).show()
                    })
                }.show(supportFragmentManager, "confirmation_dialog")
                // Returning here keeps a linked row from also starting a new login once the dialog
                // is shown.
                return@setOnClickListener
            }
            // handleError is passed as the failure callback and a status re-fetch as the success
            // callback.
            TwitterAuth2.loginTwitter(this@ConnectStatusActivity, ::handleError) {
                checkSnsConnectionStatus()
            }
        }
    }

    private fun initGoogleSignIn() {
        // One options object feeds both the GoogleApiClient that builds the sign-in intent and the
        // GoogleSignInClient used only for signOut. requestIdToken is what makes acct.idToken
        // available later in handleSignInResult.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestScopes(Scope("openid")).requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build()
        mGoogleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this, { connectionResult ->
            logd("error ${connectionResult.errorCode}, ${connectionResult.errorMessage}")
        }).addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, options).build()
        val client = GoogleSignIn.getClient(this, options)
        findViewById<LinearLayout>(R.id.llConnectToGoogle).setOnClickListener {
            if( socialAccount?.google != null ) {
                LogoutConfirmationDialog.newInstance("Googleとの連携を解除します。よろしいですか？") {
                    ZeroConnectApi.zeroConnectService.deleteSocialAccount("google").bind().subscribe({
                        if( it.isSuccessful ) {
                            // The local Google session is signed out only after the server unlink
                            // succeeds, so a failed unlink leaves the device signed in.
                            client.signOut()
                            checkSnsConnectionStatus()
                        } else {
                            handleError(it.errorBody()!!)
                        }
                    }, {
                        Toast.makeText(this@ConnectStatusActivity, "連携の解除に失敗しました", Toast.LENGTH_LONG).show()
                    })
                }.show(supportFragmentManager, "confirmation_dialog")
                return@setOnClickListener
            }
            val signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
            // The result comes back to onActivityResult under RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
        // Assigned during onCreate, before any click can run, so handleSignInResult always finds
        // it set.
        mAuth = FirebaseAuth.getInstance()
    }

    private fun initYahooSignIn() {
        findViewById<LinearLayout>(R.id.llConnectToYahoo).setOnClickListener {
            if( socialAccount?.yahoo != null ) {
                LogoutConfirmationDialog.newInstance("Yahooとの連携を解除します。よろしいですか？") {
                    ZeroConnectApi.zeroConnectService.deleteSocialAccount("yahoo").bind().subscribe({
                        if( it.isSuccessful ) {
                            checkSnsConnectionStatus()
                        } else {
                            handleError(it.errorBody()!!)
                        }
                    }, {
                        Toast.makeText(this@ConnectStatusActivity, "連携の解除に失敗しました", Toast.LENGTH_LONG).show()
                    })
                }.show(supportFragmentManager, "confirmation_dialog")
                return@setOnClickListener
            }
            // Started without a request code, so nothing comes back to onActivityResult; the new
            // link shows up only when onResume re-fetches the status.
            YConnectHybridActivity.startActivity(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are dropped before dispatch, including those for
        // callbackManager, so a flow that returns no data reaches no handler.
        if( data == null) return
        if (requestCode == 140) {
            val twitterAuthClient = TwitterAuthClient()
            // Request code 140 goes to a newly built TwitterAuthClient, not a stored one.
            twitterAuthClient.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == RC_SIGN_IN) {
            handleSignInResult(this, com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data))

        } else if(requestCode == RC_LINE_LOGIN) {
            handleLineSignInResult(data)

        } else {
            // Every other request code goes to callbackManager; the safe call skips it while it is
            // null.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleLineSignInResult(data: Intent) {
        // Only SUCCESS is handled. Cancelled or failed LINE results fall into the empty else
        // branch and show nothing.
        val result = LineLoginApi.getLoginResultFromIntent(data)

        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {

                // Login successful
                val accessToken = result.lineCredential?.accessToken?.accessToken
                val userId = result.lineProfile?.userId
                // The values are placed straight into a JSON string and then Base64-encoded; a
                // null userId or token becomes the text null, e.g. "userID":"null".
                val idToken = HttpRequest.Base64.encode("{ \"userID\":\"${userId}\", \"accessToken\":\"${accessToken}\" }")
                // With App.connectInfo set the call links to the current account; otherwise the if
                // yields null and the elvis falls back to registerUser, so a first-time LINE user
                // gets a new account.
                val call = if( App.connectInfo != null ) {
                    ZeroConnectApi.zeroConnectService.linkSocialAccount("line", idToken)
                } else {
                    null
                } ?: ZeroConnectApi.zeroConnectService.registerUser("line", idToken)

                logd("CNCT -> { \"userID\":\"${userId}\" }")

                call.bind().subscribe({ response ->
                    if( response.isSuccessful ) {
                        // connectInfo is replaced with the response meta before the token reissue,
                        // so later reads of App.connectInfo see the new account.
                        App.connectInfo = response.body()!!.meta
                        Auth.reissueAccessToken(this) {
                            // A status of sign_up leads to InputUserAttributeActivity, and any
                            // other value shows ConnectCompleteActivity; both branches set
                            // RESULT_OK and close this screen.
                            if( response.body()!!.status != "sign_up") {
                                // リンクフローはリンク完了画面を出す
                                ConnectCompleteActivity.startActivityForResult(this)
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                InputUserAttributeActivity.startActivity(this)
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    } else {
                        handleError(response.errorBody()!!)
                        return@subscribe
                    }
                }, {
                    logd("CNCT ユーザ〜登録に失敗しました." + it.message + ", " + it.cause)
                    Toast.makeText(this@ConnectStatusActivity, "LINEとの連携に失敗しました", Toast.LENGTH_LONG).show()
                })


            }

            else -> {
            }
        }

    }

    private fun handleSignInResult(context: Context, result: GoogleSignInResult) {
        logd("CNCT handleSignInResult:" + result.isSuccess)
        if (result.isSuccess) {
            val acct = result.signInAccount
            logd("CNCT id:" + acct?.id + ", " + acct?.displayName + ", " + acct?.email + ", " + acct?.photoUrl + ", " + acct?.account?.name)

            // The Firebase sign-in and the server call below run independently: the server call
            // does not wait for Firebase, and the refreshed Firebase ID token is only logged.
            val credential = GoogleAuthProvider.getCredential(acct?.idToken, null)

            mAuth?.signInWithCredential(credential)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    mAuth?.currentUser?.getIdToken(true)?.addOnCompleteListener { task ->
                        if( task.isSuccessful ) {
                            logd("CNCT getToken ok")
                        }
                    }
                }
            }

            // トークン取得はネットワークを使うため別スレッドで行う
            Thread() {
                val scopes = "oauth2:"
                val token = try {
                    // GoogleAuthUtil.getToken blocks and must not run on the main thread, which is
                    // why this code runs inside its own Thread.
                    GoogleAuthUtil.getToken(context, acct?.account, scopes)
                } catch (e: Exception) {
                    logd("CNCT getToken failed: " + e.message)
                    // The failure toast is posted through runOnUiThread because this code runs on
                    // the background thread; return@Thread then ends the thread without contacting
                    // the server.
                    runOnUiThread {
                        Toast.makeText(this@ConnectStatusActivity, "Googleとの連携に失敗しました", Toast.LENGTH_LONG).show()
                    }
                    return@Thread
                }
                logd("CNCT token acquired")

                // The ID token from sign-in and the access token just fetched go into one Base64
                // JSON payload.
                val idToken = HttpRequest.Base64.encode("{ \"idToken\":\"${acct?.idToken}\", \"accessToken\":\"${token}\" }")
                // Same choice as the LINE path: link when connectInfo exists, otherwise register.
                val call = if( App.connectInfo != null ) {
                    ZeroConnectApi.zeroConnectService.linkSocialAccount("google", idToken)
                } else {
                    null
                } ?: ZeroConnectApi.zeroConnectService.registerUser("google", idToken)

                call.bind().subscribe({
                    if( it.isSuccessful ) {
                        logd("CNCT ユーザー登録が完了しました。 " + it)
                        App.connectInfo = it.body()!!.meta
                        // connected is set to true after the meta is stored; the dialog callback
                        // refreshes the status icons once the user closes it.
                        App.connectInfo?.connected = true
                        logd("CNCT ユーザー情報: " + it)
                        LoginCompleteDialogFragment.newInstance("Google", callback =  {
                            checkSnsConnectionStatus()
                        }).show(supportFragmentManager, "login")
                    } else {
                        handleError(it.errorBody()!!)
                        return@subscribe
                    }
                }, {
                    logd("CNCT ユーザ〜登録に失敗しました." + it.message + ", " + it.cause)
                    Toast.makeText(this@ConnectStatusActivity, "Googleとの連携に失敗しました", Toast.LENGTH_LONG).show()
                })
            }.start()



        } else {
            // A failed or cancelled Google sign-in is only logged, and the user sees no message.
            logd("CNCT ${result.status.statusCode}, ${result.status.statusMessage}, ${result.status.resolution}")
            logd("CNCT google login error occured. ")
        }
    }

    private fun initLineSignIn() {
        findViewById<LinearLayout>(R.id.llConnectToLine).setOnClickListener {
            if( socialAccount?.line != null ) {
                LogoutConfirmationDialog.newInstance("LINEとの連携を解除します。よろしいですか？") {
                    ZeroConnectApi.zeroConnectService.deleteSocialAccount("line").bind().subscribe({
                        if( it.isSuccessful ) {
                            // After a successful unlink, the local LINE session is logged out
                            // through a newly built API client.
                            LineApiClientBuilder(this@ConnectStatusActivity, "YOUR_LINE_CHANNEL_ID").build().logout()
                            checkSnsConnectionStatus()
                        } else {
                            handleError(it.errorBody()!!)
                        }
                    }, {
                        Toast.makeText(this@ConnectStatusActivity, "連携の解除に失敗しました", Toast.LENGTH_LONG).show()
                    })
                }.show(supportFragmentManager, "confirmation_dialog")
                return@setOnClickListener
            }

            // Failures to build or start the login intent are only logged under the tag ERROR.
            try {
                val loginIntent = LineLoginApi.getLoginIntent(this@ConnectStatusActivity, "YOUR_LINE_CHANNEL_ID")
                startActivityForResult(loginIntent, RC_LINE_LOGIN)
            } catch (e: Exception) {
                Log.e("ERROR", e.toString())
            }

        }

    }


    private fun initFacebookSignIn() {


        facebookLoginButton = LoginButton(this)

        callbackManager = CallbackManager.Factory.create()

        // Results reach this callback from onActivityResult through callbackManager, after the row
        // triggers the hidden button.
        facebookLoginButton?.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {

                val accessToken = result.accessToken
                // Declined permissions are only logged, and the link request goes ahead
                // regardless.
                accessToken.declinedPermissions.forEach { permission ->
                    logd(permission.toString())
                }

                // The access token, app ID and user ID go into the Base64 JSON payload, with the
                // trailing space inside the string encoded as well.
                val idToken = HttpRequest.Base64.encode("{ \"token\": \"${accessToken.token}\", \"appID\": \"${accessToken.applicationId}\", \"userID\": \"${accessToken.userId}\" } ")
                // Link when connectInfo exists, otherwise register a new account.
                val call = if( App.connectInfo != null ) {
                    ZeroConnectApi.zeroConnectService.linkSocialAccount("facebook", idToken)
                } else {
                    null
                } ?: ZeroConnectApi.zeroConnectService.registerUser("facebook", idToken)

                call.bind().subscribe({
                    if( it.isSuccessful ) {
                        App.connectInfo = it.body()!!.meta
                        App.connectInfo?.connected = true
                        LoginCompleteDialogFragment.newInstance("Facebook", callback =  {
                            checkSnsConnectionStatus()
                        }).show(supportFragmentManager, "login")
                    } else {
                        handleError(it.errorBody()!!)
                        return@subscribe
                    }
                }, {
                    logd("CNCT ユーザ〜登録に失敗しました." + it.message + ", " + it.cause)
                    Toast.makeText(this@ConnectStatusActivity, "Facebookとの連携に失敗しました", Toast.LENGTH_LONG).show()
                })
            }

            // Cancel and error are both empty, so a failed or cancelled Facebook login shows
            // nothing.
            override fun onCancel() {

            }

            override fun onError(error: FacebookException?) {

            }
        })


        findViewById<LinearLayout>(R.id.llConnectToFacebook).setOnClickListener {
            if( socialAccount?.facebook != null ) {
                LogoutConfirmationDialog.newInstance("Facebookとの連携を解除します。よろしいですか？") {
                    // Unlike Google and LINE, the local Facebook session is logged out before the
                    // server call, so it is cleared even when the unlink fails.
                    LoginManager.getInstance().logOut()
                    ZeroConnectApi.zeroConnectService.deleteSocialAccount("facebook").bind().subscribe({
                        if( it.isSuccessful ) {
                            checkSnsConnectionStatus()
                        } else {
                            handleError(it.errorBody()!!)
                        }
                    }, {
                        Toast.makeText(this@ConnectStatusActivity, "連携の解除に失敗しました", Toast.LENGTH_LONG).show()
                    })
                }.show(supportFragmentManager, "confirmation_dialog")
                return@setOnClickListener
            }
            // Starts the Facebook login through the hidden button, and its result returns through
            // callbackManager.
            facebookLoginButton?.performClick()
        }

    }

    //共通エラー処理
    fun handleError(errorBody: ResponseBody) {
        // bytes() reads the whole body in one pass, and the body cannot be read again. If the text
        // is not JSON, jsonResponse stays null, errorCode is null and the generic message is
        // chosen.
        val str = String(errorBody.bytes())
        logd("CNCT 1 response: " + str)

        var jsonResponse: JSONObject? = null
        try {
            jsonResponse = JSONObject(str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logd("CNCT 2")
        // optString turns a number into text, so both {"statusCode":3253} and
        // {"statusCode":"3253"} give "3253" and the cannot-remove-last-link message; a missing key
        // gives an empty string and the generic message.
        val errorCode = jsonResponse?.optString("statusCode")
        logd("CNCT statusCode-> " + errorCode)
        /*
        3250	アカウント接続が必要です
        3251	あなたのアカウントに連携済みです
        3252	他のアカウントに連携済みです
        3253	ソーシャルアカウントは、少なくとも1つ以上の連携が必要なため削除できません。
        3254	アカウントの連携がされていません
         */

        val msg = when(errorCode) {
            "3250" -> {
                "アカウント接続が必要です"
            }
            "3251" -> {
                "あなたのアカウントに連携済みです"
            }
            "3252" -> {
                "他のアカウントに連携済みです"
            }
            "3253" -> {
                "ソーシャルアカウントは、少なくとも1つ以上の連携が必要なため削除できません"
            }
            "3254" -> {
                "アカウントの連携がされていません"
            }
            else -> {
                "不明なエラーが発生しました"
            }
        }
        // Both snackbar callbacks are empty, so the message only informs the user and triggers
        // nothing.
        SnackBarInfo(msg, level = SnackBarInfo.Level.Error, actionMessage = "OK", interaction = object: SnackBarInteraction {
            override fun onAction() { }
            override fun onCancel() { }
        }).show(this)
    }

}
