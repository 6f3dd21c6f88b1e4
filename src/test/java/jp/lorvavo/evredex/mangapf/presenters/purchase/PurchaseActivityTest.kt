/*
 * Tests the coin purchase screen against the local ApiServer and a billing service bound in place
 * of the store's, with a paused looper. Before each test, the billing bind intent is routed to an
 * UnpaidBillingService subclass that appends every requested SKU to skus, and the app signs in,
 * looping until the sign-in callback has run. The await helper runs the main looper until a
 * condition holds, or fails after 20 seconds. confirmTerms stores consent so the screen skips its
 * terms page, and balance reads the point total straight from the API for comparison.
 */
package jp.lorvavo.evredex.mangapf.presenters.purchase

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.android.vending.billing.UnpaidBillingService
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The coin purchase screen against the API stand-in and the unpaid billing stand-in (which notes
 * here the SKUs it is asked to sell): the terms of use come first, a tapped item reaches billing,
 * and the balance is fetched again on resume.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PurchaseActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ApiServer.startForRun()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance of the class for each test, so every test starts with an empty
     * list.
     */
    private val skus = mutableListOf<String>()

    @Before
    fun bindBillingAndSignIn() {
        // Robolectric hands back the given binder only for an intent equal to the one the app
        // binds with, action and package alike.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                ComponentName("com.android.vending", "InAppBillingService"),
                object : UnpaidBillingService(app) {
                    override fun getBuyIntent(apiVersion: Int, packageName: String, sku: String, type: String, developerPayload: String): Bundle {
                        // The SKU is noted before delegating, so it is kept whatever the base
                        // service returns.
                        skus.add(sku)
                        return super.getBuyIntent(apiVersion, packageName, sku, type, developerPayload)
                    }
                })
        var signedIn = false
        // The callback is delivered on the main looper, which only runs when await idles it in
        // paused mode.
        Auth.initAccessToken(app) { signedIn = true }
        await { signedIn }
    }

    /** Runs the main looper until done() holds (the stand-in's answers arrive there). */
    private fun await(done: () -> Boolean) {
        // The deadline is 20 seconds from the call. Each round checks it, runs the looper's queued
        // work, then sleeps 10 ms so server answers on other threads can post theirs.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun confirmTerms() {
        // commit() writes synchronously, so the flag is stored before the activity reads it during
        // setup.
        app.getSharedPreferences(Const.PREF_KEY, Context.MODE_PRIVATE).edit().putBoolean(Const.PREF_KEY_CONFIRMED_TERM_OF_USE, true).commit()
    }

    /**
     * blockingFirst waits for the observable's first emission, so the balance is read from the
     * server directly rather than from the screen.
     */
    private fun balance() = UserApi.userService.requestUserPointInfo().blockingFirst().totalPointText

    @Test
    fun tappedItemReachesBillingWithItsSkuAndCreditsNothing() {
        confirmTerms()
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lv_charging_items)
        // Position 0 has a view holder only after the item list has arrived and been bound.
        await { list.findViewHolderForAdapterPosition(0) != null }
        val before = balance()

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { skus.isNotEmpty() }

        // Exactly one buy request was made, for the productId of the tapped first item.
        assertEquals(listOf(activity.items!![0].productId), skus)
        // The balance does not change, because the unpaid billing service never completes a
        // purchase.
        assertEquals(before, balance())
    }

    @Test
    fun resumeShowsTheBalanceEarnedMeanwhile() {
        confirmTerms()
        val controller = Robolectric.buildActivity(PurchaseActivity::class.java).setup()
        val coins = controller.get().findViewById<TextView>(R.id.tvCoinAmount)
        // The coin view stays empty until the balance answer has been shown.
        await { coins.text.isNotEmpty() }
        val before = coins.text.toString()

        controller.pause()
        // Earning the share reward while the screen is paused changes the server's total, so only
        // a new fetch on resume can show it.
        UserApi.userService.getShareReward().blockingFirst()
        controller.resume()
        // This waits for any change to the text; the assertion then checks that the new text
        // equals the server's current total.
        await { coins.text.toString() != before }

        assertEquals(balance(), coins.text.toString())
    }

    @Test
    fun termsComeFirstConsentGoesOnToThePurchaseAndLeavingClosesIt() {
        // With no stored consent, setup makes the purchase screen start the terms screen first.
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        val request = shadowOf(purchase).nextStartedActivity
        // Building the terms screen from the exact intent the purchase screen started keeps its
        // extras and request intact.
        val terms = Robolectric.buildActivity(TermOfUseActivity::class.java, request).setup().get()
        assertEquals(Const.URL_TERM_OF_USE, shadowOf(terms.findViewById<WebView>(R.id.feature_web_view)).lastLoadedUrl)

        // left without consent: the purchase screen closes
        shadowOf(purchase).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertTrue(purchase.isFinishing)

        // 同意する: the purchase screen opens, and the terms don't come again
        terms.findViewById<TextView>(R.id.btn_confirm).performClick()
        // The consent click both stores consent and starts a new purchase screen.
        val next = shadowOf(terms).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, next.component!!.className)
        val again = Robolectric.buildActivity(PurchaseActivity::class.java, next).setup().get()
        // The new purchase screen starts nothing, because consent is now stored and the terms page
        // is skipped.
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
