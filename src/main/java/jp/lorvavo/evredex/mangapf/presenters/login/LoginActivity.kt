/*
 * Shows login buttons for several social providers and turns each provider's sign-in result into a
 * registration or account-link call against ZeroConnectApi. Each button either launches a provider
 * screen for a result or, for cnctBtnLoginYahoo, hands off to YConnectHybridActivity.
 * onActivityResult then routes the returned intent by request code to the LINE handler, the Google
 * handler, a TwitterAuthClient or the Facebook callback manager. The Facebook, LINE and Google
 * paths each send a Base64-encoded JSON credential, store the returned meta in App.connectInfo and
 * reissue the access token through AuthUseCase. They then open ConnectCompleteActivity, or
 * InputUserAttributeActivity when the response status is "sign_up".
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.twitter.sdk.android.core.identity.TwitterAuthClient

import io.fabric.sdk.android.services.network.HttpRequest
import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.login.model.connect.ConnectRegisterResponse
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth as AuthUseCase

import kotlinx.android.synthetic.main.activity_login.*

import retrofit2.Response

/**
 * ログイン画面.
 */
class LoginActivity: ZeroConnectBaseActivity() {

    /**
     * The layout must be set before initSnsSignIn, because the init methods reach the buttons
     * through activity_login's synthetic view properties, which resolve only after setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        initSnsSignIn()

        // Closing from the toolbar never calls setResult, so the caller of startActivity gets the
        // default cancelled result.
        toolbar3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * These calls only configure clients, clear earlier Facebook and Google sessions and attach
     * click listeners; none of them starts a sign-in.
     */
    private fun initSnsSignIn() {
        initTwitterSignIn()
        initFacebookSignIn()
        initGoogleSignIn()
        initYahooLogin()
        initLineLogin()
    }

    private fun initTwitterSignIn() {
        // Configuration runs during onCreate, so it is done before the Twitter button can be
        // pressed.
        TwitterAuth.config(this)

        cnctBtnLoginTwitter.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Twitter errors go to the same handleError used for failed server responses in
                // the other flows.
                TwitterAuth.loginTwitter(this@LoginActivity) { error -> handleError(error) }
            }
        })
    }

    private fun initYahooLogin() {
        cnctBtnLoginYahoo.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // This flow finishes immediately without setResult, unlike the other providers,
                // which set RESULT_OK only after a successful server response.
                YConnectHybridActivity.startActivity(this@LoginActivity)
                finish()
            }
        })
    }

    private fun initLineLogin() {
        cnctBtnLoginLine.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The result comes back through onActivityResult under RC_LINE_LOGIN and is
                // handled by handleLineSignInResult.
                val intent = LineLoginApi.getLoginIntent(this@LoginActivity, "YOUR_LINE_CHANNEL_ID")
                startActivityForResult(intent, RC_LINE_LOGIN)
            }
        })
    }

    private fun initFacebookSignIn() {
        // The LoginButton is never added to the layout; it only carries the callback, and
        // cnctBtnLoginFacebook forwards its clicks to it.
        facebookLoginButton = LoginButton(this)
        // The same callbackManager must receive the result in onActivityResult; without that
        // forwarding, onSuccess below would never run.
        callbackManager = CallbackManager.Factory.create()
        // Logging out first clears any cached Facebook session, so a press always goes through the
        // login screen again.
        LoginManager.getInstance().logOut()

        facebookLoginButton?.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val accessToken: AccessToken = result.accessToken
                    logd("user: " + accessToken.userId + ", ->appid:" + accessToken.applicationId + ", "
                            + accessToken.expires + ", " + accessToken.isExpired + ", " + accessToken.permissions
                            + ", " + accessToken.lastRefresh + ", " + accessToken.source + ", "
                            + accessToken.applicationId)

                    // Declined permissions are only logged; the flow continues with whatever the
                    // token grants.
                    val declinedPermissions: Set<String> = accessToken.declinedPermissions
                    for (p: String in declinedPermissions) {
                        logd(p)
                    }

                    // The credential is the JSON text { "token": "<t>", "appID": "<a>", "userID":
                    // "<u>" } built by string concatenation and then Base64-encoded as a whole.
                    val credential = HttpRequest.Base64.encode("{ " +
                            "\"token\": \"" + accessToken.token +"\", " +
                            "\"appID\": \"" + accessToken.applicationId +"\", " +
                            "\"userID\": \"" + accessToken.userId +"\" " +
                            "} ")

                    // With existing connect info the account is linked to the current user; if the
                    // link call yields null, a new registration is sent instead. Without connect
                    // info it always registers.
                    val observable = if (App.connectInfo != null) {
                        var obs = ZeroConnectApi.zeroConnectService.linkSocialAccount("facebook", credential)
                        if (obs == null) {
                            obs = ZeroConnectApi.zeroConnectService.registerUser("facebook", credential)
                        }
                        obs
                    } else {
                        ZeroConnectApi.zeroConnectService.registerUser("facebook", credential)
                    }

                    // A successful HTTP response updates the stored meta, while a non-success
                    // status goes to handleError. A thrown error, such as a network failure, only
                    // logs and shows a toast.
                    observable.bind().subscribe(object: Consumer<Response<ConnectRegisterResponse>> {
                            override fun accept(response: Response<ConnectRegisterResponse>) {
                                if (response.isSuccessful) {
                                    // 戻ってきたらクレデンシャルアップデート
                                    App.connectInfo = response.body()!!.meta
                                    // Only the Facebook path marks the stored meta as connected;
                                    // the LINE and Google paths store meta without setting this
                                    // flag.
                                    App.connectInfo?.let { info ->
                                        info.connected = true
                                    }

                                    // Navigation, setResult and finish happen only inside the
                                    // reissue callback, after the new meta has been stored in
                                    // App.connectInfo.
                                    AuthUseCase.reissueAccessToken(this@LoginActivity) {
                                        if(response.body()!!.status != "sign_up") {
                                            ConnectCompleteActivity.startActivityForResult(this@LoginActivity)
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                        } else {
                                            // Only the Facebook sign-up branch passes isSignUp =
                                            // true.
                                            InputUserAttributeActivity.startActivity(this@LoginActivity, isSignUp = true)
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                        }
                                    }
                                } else {
                                    // The non-null assertion on errorBody assumes every
                                    // unsuccessful Retrofit response carries an error body.
                                    handleError(response.errorBody()!!)
                                }
                            }
                        }, object: Consumer<Throwable> {
                            override fun accept(e: Throwable) {
                                logd("CNCT ユーザーSNSアカウント追加失敗")
                                Toast.makeText(this@LoginActivity, "Facebookとの連携に失敗しました", Toast.LENGTH_LONG).show()
                            }
                        })
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException?) {
                }
            })

        cnctBtnLoginFacebook.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                facebookLoginButton?.performClick()
            }
        })
    }

    private fun initGoogleSignIn() {
        // The id token requested here feeds both the Firebase credential and the JSON sent to the
        // server in handleGoogleSignInResult.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope("openid"))
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

        // enableAutoManage ties the client's connection to this activity's lifecycle; connection
        // failures are only logged.
        mGoogleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, object : GoogleApiClient.OnConnectionFailedListener {
                    override fun onConnectionFailed(connectionResult: ConnectionResult) {
                        logd("error ${connectionResult.errorCode}, ${connectionResult.errorMessage}")
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()

        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signing out here clears any previously signed-in Google account before the user presses
        // the button.
        mGoogleSignInClient.signOut()

        cnctBtnLoginGoogle2.setOnClickListener(object:  View.OnClickListener {
            override fun onClick(v: View?) {
                // The result comes back through onActivityResult under RC_SIGN_IN.
                val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        })

        // mAuth is read with safe calls in handleGoogleSignInResult, so the Firebase sign-in is
        // skipped while it is null.
        mAuth = FirebaseAuth.getInstance()
        logd("CNCT サインアウトします ${mAuth}")
    }

    /**
     * The Twitter branch matches the literal 140, while Google and LINE match RC_SIGN_IN and
     * RC_LINE_LOGIN. Every other request code falls through to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null intent returns before any routing, so no handler, including Facebook's callback,
        // sees that result.
        if (data == null) {
            return
        }

        // A new TwitterAuthClient is created for each result instead of reusing one kept on the
        // activity.
        if (requestCode == 140) { // Twitter
            val res = TwitterAuthClient()
            res.onActivityResult(requestCode, resultCode, data)
        } else if(requestCode == RC_SIGN_IN) { // googleの値
            logd("CNCT Google login result")
            val googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            handleGoogleSignInResult(this, googleSignInResult)
        } else if(requestCode == RC_LINE_LOGIN) { // Lineの値
            handleLineSignInResult(data)
        } else { // FBの値
            // Any unmatched request code, not just Facebook's, is passed to callbackManager, which
            // ignores codes it does not own.
            logd("CNCT Facebook requestcode:" + requestCode + ", resultcode:" + resultCode)
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleLineSignInResult(data: Intent) {
        // Login result
        val result: LineLoginResult = LineLoginApi.getLoginResultFromIntent(data)

        // Only SUCCESS continues to the server; cancellation and every error code are logged with
        // their response code and otherwise ignored.
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // Login successful
                val accessToken: String? = result.lineCredential?.accessToken?.accessToken
                val userId = result.lineProfile?.userId
                logd("{ \"userID\":\"" + userId +"\" " +
                        "}")
                // The LINE credential is the Base64 of { "userID":"<id>", "accessToken":"<token>"
                // }; both values come through safe calls, so either may be null.
                val credential = HttpRequest.Base64.encode("{ \"userID\":\"" + userId +"\", " +
                        "\"accessToken\":\"" + accessToken +"\" " +
                        "}")

                // This uses the same link-or-register choice as the Facebook path, keyed on
                // App.connectInfo being set.
                val observable = if (App.connectInfo != null) {
                    var obs = ZeroConnectApi.zeroConnectService.linkSocialAccount("line", credential)
                    if (obs == null) {
                        obs = ZeroConnectApi.zeroConnectService.registerUser("line", credential)
                    }
                    obs
                } else {
                    ZeroConnectApi.zeroConnectService.registerUser("line", credential)
                }

                observable.bind().subscribe(object : Consumer<Response<ConnectRegisterResponse>> {
                    override fun accept(response: Response<ConnectRegisterResponse>) {
                        if (!response.isSuccessful) {
                            handleError(response.errorBody()!!)
                        } else {
                            // 戻ってきたらクレデンシャルアップデート
                            App.connectInfo = response.body()!!.meta
                            // After the token is reissued, a "sign_up" status leads to attribute
                            // input without the isSignUp flag. Any other status leads to the
                            // completion screen.
                            AuthUseCase.reissueAccessToken(this@LoginActivity) {
                                if(response.body()!!.status != "sign_up") {
                                    ConnectCompleteActivity.startActivityForResult(this@LoginActivity)
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                } else {
                                    InputUserAttributeActivity.startActivity(this@LoginActivity)
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }
                    }
                }, object: Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        logd("CNCT ユーザ〜登録に失敗しました." + e.message + ", " + e.cause)
                        Toast.makeText(this@LoginActivity, "LINEとの連携に失敗しました", Toast.LENGTH_LONG).show()
                    }
                })
            }
            else -> logd("CNCT 失敗 ${result.responseCode}")
        }

    }

    /**
     * Runs two independent chains on success: a Firebase sign-in on the main flow, and a
     * background thread that fetches an OAuth token and registers with the server. Navigation
     * depends only on the server registration.
     */
    private fun handleGoogleSignInResult(context: Context, result: GoogleSignInResult) {
        logd("CNCT handleGoogleSignInResult:" + result.isSuccess + ". " + result.status.statusMessage)
        if(result.isSuccess) {
            val acct = result.signInAccount

            logd(
                "CNCT id:${acct?.id}, ${acct?.displayName}, ${acct?.email}, ${acct?.photoUrl}, " +
                        "${acct?.account?.name}")

            // The Firebase credential uses only the id token; the access-token argument is null.
            val authCredential = GoogleAuthProvider.getCredential(acct?.idToken, null)

            mAuth?.signInWithCredential(authCredential)
                ?.addOnCompleteListener(
                    object: OnCompleteListener<AuthResult> {
                        override fun onComplete(task: Task<AuthResult>) {
                            if(task.isSuccessful) {
                                //ログイン成功時の処理
                                val firebaseUser = mAuth?.getCurrentUser()
                                // Passing true forces a fresh ID token from Firebase, but the
                                // result is only logged and not sent anywhere.
                                firebaseUser?.getIdToken(true)?.addOnCompleteListener(object: OnCompleteListener<GetTokenResult> {
                                    override fun onComplete(task: Task<GetTokenResult>) {
                                        if (task.isSuccessful) {
                                            logd("CNCT getToken")
                                        }
                                    }
                                })
                            }
                        }
                    })

            // GoogleAuthUtil.getToken blocks, so it runs on a new thread. The thread does not wait
            // for the Firebase sign-in above to finish.
            Thread(object: Runnable {
                override fun run() {
                    // If getToken throws, the thread logs and returns, so no registration is sent
                    // and no toast is shown.
                    val token = try {
                        GoogleAuthUtil.getToken(context, acct?.account, "oauth2:")
                    } catch (e: Exception) {
                        logd("CNCT Google token error." + e.message + ", " + e.cause)
                        return
                    }

                    // The Google credential is the Base64 of { "idToken":"<id token>",
                    // "accessToken":"<token>" }.
                    val credential = HttpRequest.Base64.encode("{ \"idToken\":\"" + acct?.idToken +"\", " +
                            "\"accessToken\":\"" + token +"\" " +
                            "}")

                    // Unlike the Facebook and LINE paths, Google always calls registerUser,
                    // whatever App.connectInfo holds.
                    val observable = ZeroConnectApi.zeroConnectService.registerUser("google", credential)
                    observable.bind().subscribe(object : Consumer<Response<ConnectRegisterResponse>> {
                        override fun accept(response: Response<ConnectRegisterResponse>) {
                            if (!response.isSuccessful) {
                                handleError(response.errorBody()!!)
                            } else {
                                // 戻ってきたらクレデンシャルアップデート
                                App.connectInfo = response.body()!!.meta
                                AuthUseCase.reissueAccessToken(this@LoginActivity) {
                                    if(response.body()!!.status != "sign_up") {
                                        ConnectCompleteActivity.startActivityForResult(this@LoginActivity)
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    } else {
                                        InputUserAttributeActivity.startActivity(this@LoginActivity)
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    }
                                }
                            }
                        }
                    }, object: Consumer<Throwable> {
                        override fun accept(e: Throwable) {
                            logd("CNCT ユーザ〜登録に失敗しました." + e.message + ", " + e.cause)
                            Toast.makeText(this@LoginActivity, "Googleとの連携に失敗しました", Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }).start()

        } else {
            // A failed sign-in logs its status code, message and resolution, and the screen stays
            // open.
            logd("${result.status.statusCode}, ${result.status.statusMessage}, ${result.status.resolution}")
            logd("CNCT google login error occured. ")
        }
    }

    companion object {
        /**
         * Callers use this code, 0x1001 (4097), to match the result; the result is RESULT_OK only
         * after a successful server response.
         */
        const val REQUEST_LOGIN = 0x1001

        /**
         * The FragmentActivity passed in starts this screen for a result, so that activity
         * receives REQUEST_LOGIN back in its onActivityResult.
         */
        fun startActivity(context: FragmentActivity) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivityForResult(intent, REQUEST_LOGIN)
        }
    }


}
