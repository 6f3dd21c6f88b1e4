/*
 * Drives the offer wall screen in Robolectric with a paused looper, against the local ApiServer.
 * The companion starts the server once for the class and maps every host to it, so the https URL
 * the WebView loads can also be fetched over the network by the test itself. The test reads the
 * wall page's HTML, takes its second wall link and hands it to the WebView's client as a tap
 * would. It then resolves the started intent to OfferWallDetail, and checks that the detail
 * WebView loads the link's url parameter, a page headed by the offer's title.
 */
package jp.lorvavo.evredex.mangapf.presenters.offerwall

import android.net.Uri
import android.webkit.WebView
import apiserver.ApiServer
import java.net.URL
import jp.lorvavo.evredex.mangapf.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import testsupport.LocalHosts

/**
 * The offer wall's WebView asks for the wall page, which the stand-in serves (the fixed https host
 * reaches it through LocalHosts); a wall link of that page, taken by the page's client as a tap
 * would hand it over, opens OfferWallDetail on that offer's page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OfferWallTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The "*" pattern sends every host name, the fixed https one included, to the server
            // just started, whose address startForRun returns.
            LocalHosts.map("*", ApiServer.startForRun())
        }

        @AfterClass
        @JvmStatic
        fun unmapHosts() {
            // Clearing the host map once the class ends keeps the mapping from reaching other test
            // classes run in the same JVM.
            LocalHosts.clear()
        }
    }

    @Test
    fun wallLinkOpensTheOfferPage() {
        val wall = Robolectric.buildActivity(OfferWallTopActivity::class.java).setup().get()
        val web = wall.findViewById<WebView>(R.id.wv_offerwall)
        val wallPage = shadowOf(web).lastLoadedUrl
        assertEquals("https://offerwall.example/zero/android/", wallPage)
        // Group 1 is the whole wall link up to its closing quote, and group 2 is the link text up
        // to the space before "(". The class [^<(] stops the title at any tag or bracket, so an
        // anchor reading "Spring Letters (300)" yields the title "Spring Letters".
        val offers = Regex("href=\"(mangazero://wall[^\"]*)\">([^<(]*) \\(").findAll(String(URL(wallPage).readBytes())).toList()
        assertEquals(2, offers.size)
        // The second match is taken; destructured gives its two groups in order, the link first
        // and the title second.
        val (link, title) = offers[1].destructured

        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)

        val intent = shadowOf(wall).nextStartedActivity
        val app = RuntimeEnvironment.getApplication()
        // resolveActivity returns null when no manifest entry matches the intent, and the !! then
        // fails the test before the class name is compared.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(OfferWallDetail::class.java.name, target)
        // Pinning the intent to the resolved class gives buildActivity an explicit component while
        // keeping the link's extras and data.
        val detail = Robolectric.buildActivity(OfferWallDetail::class.java, intent.setClassName(app, target)).setup().get()
        val offerPage = shadowOf(detail.findViewById<WebView>(R.id.wv_offerwall_detail)).lastLoadedUrl
        // getQueryParameter decodes the percent-encoded url parameter, so the comparison is
        // against the plain offer URL.
        assertEquals(Uri.parse(link).getQueryParameter("url"), offerPage)
        assertTrue(String(URL(offerPage).readBytes()).contains("<h1>$title</h1>"))
    }
}
