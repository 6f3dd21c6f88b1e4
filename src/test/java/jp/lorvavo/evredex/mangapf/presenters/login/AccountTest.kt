/*
 * Drives the app's sign-up, sign-in, profile and logout screens against the ApiServer started once
 * for the class. Before each test, the user starts as new, with no connect info and a token
 * freshly obtained by Auth.initAccessToken. await idles the main looper with 10 ms sleeps up to 20
 * s; awaitStarted takes the next started activity that has a component; tap builds a screen,
 * clicks a button and answers any activity started for a result with RESULT_OK and an empty
 * intent. The tests check sign-up attributes, token reissue, the Yahoo redirect, linking several
 * services, the top screen's account view and logout.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up, sign-in with each service, Yahoo! JAPAN's redirect and logout, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ApiServer.startForRun()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until done() holds (results of bind() arrive there). */
    private fun await(done: () -> Boolean) {
        // The deadline is 20 s; the condition is checked before each idle, and assertTrue fails
        // with "timed out" once the deadline has passed.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The next of the app's activities that it starts, once it has been started. */
    private fun awaitStarted(): Intent {
        var started: Intent? = null
        // Each nextStartedActivity call removes an intent from the queue, so intents without a
        // component are dropped while waiting.
        await { started = shadowOf(app).nextStartedActivity; started?.component != null }
        return started!!
    }

    /** A new user of the server, not signed in to an account. */
    @Before
    fun newUser() {
        // Clears the static connect info so a previous test's account does not carry over.
        App.connectInfo = null
        var response: Auth.ApiResponse<*>? = null
        Auth.initAccessToken(app) { response = it }
        await { response != null }
    }

    /** Taps a sign-in button of the screen; another app's sign-in screen answers with a result. */
    private fun <T : Activity> tap(screen: Class<T>, button: Int): T {
        val activity = Robolectric.buildActivity(screen).setup().get()
        activity.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // receiveResult hands RESULT_OK with an empty intent to the activity as the other app's
        // answer; if nothing was started for a result, nothing is delivered.
        shadowOf(activity).nextStartedActivityForResult?.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, Intent()) }
        return activity
    }

    private fun signIn(button: Int): Intent {
        tap(LoginActivity::class.java, button)
        return awaitStarted()
    }

    /**
     * The !! fails the test if the server answers without socialAccounts.
     */
    private fun linked() = ZeroConnectApi.zeroConnectService.getLinkedSocialInfo().blockingFirst().socialAccounts!!

    @Test
    fun signUpAsksForTheAttributesAndTheServerKeepsThem() {
        val started = signIn(R.id.cnctBtnLoginFacebook)
        assertEquals(InputUserAttributeActivity::class.java.name, started.component!!.className)
        val input = Robolectric.buildActivity(InputUserAttributeActivity::class.java, started).setup().get()
        input.findViewById<CheckBox>(R.id.cbGenderFemale).performClick()
        // The month passed to onDateSet is zero-based, so 3 means April, which is why the edit
        // screen shows "1990/4".
        input.onDateSet(null, 1990, 3, 15)
        input.findViewById<View>(R.id.btnOk).performClick()
        assertEquals(ConnectCompleteActivity::class.java.name, awaitStarted().component!!.className)

        // editing the profile shows what was sent
        val edit = Robolectric.buildActivity(InputUserAttributeActivity::class.java,
                Intent(app, InputUserAttributeActivity::class.java).putExtra(InputUserAttributeActivity.EDIT_MODE, true)).setup().get()
        // The edit screen fills its fields only after the profile arrives, so the birthday text is
        // awaited.
        await { edit.findViewById<TextView>(R.id.tvSelectBirthday).text.isNotEmpty() }
        assertEquals("1990/4", edit.findViewById<TextView>(R.id.tvSelectBirthday).text.toString())
        assertTrue(edit.findViewById<CheckBox>(R.id.cbGenderFemale).isChecked)
    }

    @Test
    fun editingTheProfileWithAnExpiredTokenReissuesIt() {
        // the server no longer takes the stored token: the profile answers 401, statusCode 3104
        app.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putString(Const.PREF_KEY_ACCESSTOKEN, "expired").commit()
        Robolectric.buildActivity(InputUserAttributeActivity::class.java,
                Intent(app, InputUserAttributeActivity::class.java).putExtra(InputUserAttributeActivity.EDIT_MODE, true)).setup()
        // Passes once the stored token has been replaced; the !! needs some token to be stored.
        await { Auth.getPrefAccessToken(app)!!.accessToken != "expired" }
    }

    @Test
    fun yahooRedirectComesBackToItsActivityAndLinks() {
        Robolectric.buildActivity(YConnectHybridActivity::class.java).setup()
        // The first activity the screen starts is taken as the outgoing redirect intent.
        val redirect = shadowOf(app).nextStartedActivity
        // the browser's redirect reaches the activity that the manifest names for its scheme
        val target = app.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name
        assertEquals(YConnectHybridActivity::class.java.name, target)
        // The same intent, sent explicitly to the resolved activity, stands for the browser coming
        // back.
        Robolectric.buildActivity(YConnectHybridActivity::class.java, Intent(redirect).setClassName(app, target)).setup()
        assertEquals(InputUserAttributeActivity::class.java.name, awaitStarted().component!!.className)
        assertNotNull(linked().yahoo)
    }

    @Test
    fun googleAfterTheOtherServicesLinksToTheSameAccount() {
        signIn(R.id.cnctBtnLoginFacebook)
        // Each signIn waits for a started activity, so the three sign-ins run one after another.
        signIn(R.id.cnctBtnLoginLine)
        signIn(R.id.cnctBtnLoginTwitter)
        // Google on the screen of the linked services, opened with the connect info of the last link
        val status = tap(ConnectStatusActivity::class.java, R.id.llConnectToGoogle)
        // The fragment tagged "login" appearing, while the screen is not finishing, stands for the
        // Google sign-in having started.
        await { status.supportFragmentManager.findFragmentByTag("login") != null }
        assertFalse(status.isFinishing)
        val accounts = linked()
        assertTrue(listOf(accounts.facebook, accounts.line, accounts.twitter, accounts.google).all { it != null })
        // the token of the last sign-in serves the ticket balances too, so it is not renewed again
        UserApiV3.userService.getVideoTicketBalance().blockingFirst()
    }

    @Test
    fun theTopScreenShowsTheAccountWhenItsLoginScreenCloses() {
        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        await { top.tvMid.text.isNotEmpty() }
        top.tvRegisterAccount.performClick()
        // Removes started intents until the one with REQUEST_LOGIN; the others are discarded, and
        // first throws if the queue runs out.
        val login = generateSequence { shadowOf(top).nextStartedActivityForResult }
                .first { it.requestCode == LoginActivity.REQUEST_LOGIN }
        signIn(R.id.cnctBtnLoginFacebook)
        // The result carries no data intent.
        shadowOf(top).receiveResult(login.intent, Activity.RESULT_OK, null)
        await { top.tvAccountInfo.visibility == View.VISIBLE }
        assertEquals(View.GONE, top.tvRegisterAccount.visibility)
        // The top screen shows the mid of the account now held in App.connectInfo.
        assertEquals(App.connectInfo!!.mid, top.tvMid.text.toString())
    }

    @Test
    fun logoutLeavesTheAccountAndTheNextStartIsSignedOut() {
        signIn(R.id.cnctBtnLoginTwitter)
        val logout = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        logout.findViewById<View>(R.id.btnOk).performClick()
        assertEquals(LogoutCompleteActivity::class.java.name, awaitStarted().component!!.className)
        assertNull(App.connectInfo)
        // The server's profile keeps no account after logout.
        assertNull(ZeroConnectApi.zeroConnectService.getProfile().blockingFirst().body()!!.account)

        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        // A new top screen, once its mid has loaded, shows the register entry and hides the
        // account info.
        await { top.tvMid.text.isNotEmpty() }
        assertEquals(View.VISIBLE, top.tvRegisterAccount.visibility)
        assertEquals(View.GONE, top.tvAccountInfo.visibility)
    }
}
