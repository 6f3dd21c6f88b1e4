/*
 * Hosts the offer wall in a WebView and turns its mangazero links into external view intents.
 * onCreate picks the start page from the launch URI's url parameter, or falls back to a fixed
 * address. It installs a client that routes every mangazero link to handleUrl instead of loading
 * it. handleUrl reads the link's parameters through parseOfferWallUri, rewrites _identifier for
 * AppDriver pages, and starts an ACTION_VIEW intent for the resulting URI. After each page
 * finishes, the toolbar shows that page's title and a back arrow.
 */
package jp.lorvavo.evredex.mangapf.presenters.offerwall

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import io.fabric.sdk.android.services.network.HttpRequest
import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.UrlUtil
import kotlinx.android.synthetic.main.v3_activity_offer_wall_top.*

class OfferWallTopActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v3_activity_offer_wall_top)
        wv_offerwall.settings.javaScriptEnabled = true
        // The launch URI's url parameter wins. With no launch data, or no url parameter, the fixed
        // offer wall address is loaded.
        val url =
                intent?.data?.let {
                    parseOfferWallUri(it)
                }?.url
                        ?: "https://offerwall.example/zero/android/"
        wv_offerwall.loadUrl(url)
        wv_offerwall.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                // Only mangazero links are taken away from the WebView. Any other scheme, or a
                // null one, returns false and loads in place.
                if (uri.scheme.equals("mangazero")) {
                    handleUrl(Uri.parse(url))
                    return true
                }
                return false
            }

            // The title is set again after every finished page, so the toolbar follows the page
            // being shown.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                toolbar.title = view?.title
                toolbar.setNavigationIcon(R.drawable.arrow_left_dark_gray)
                toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        wv_offerwall.destroy()
        super.onDestroy()
    }


    // Only the wall host does anything; other hosts, and wall links without a url parameter, are
    // ignored. The URI is force-unwrapped, so it must not be null.
    fun handleUrl(url: Uri?) {
        val offerWall = parseOfferWallUri(url!!)
        when (url.host) {
            "wall" -> {
                val wallUrl = offerWall.url ?: return
                // The target stays the mangazero link itself unless the wall URL's host is
                // appdriver.jp.
                var targetUri: Uri? = url
                if ("appdriver.jp" == Uri.parse(wallUrl).host) {
                    GaUtil.sendEvent("コイン取得", "オファー広告", "AppDriver")
                    // AppDriver
                    targetUri = if (Uri.parse(offerWall.url).getQueryParameter("_identifier") != null) {
                        // With mid m1 and account id 42 the encoded text is
                        // APPDRIVER_SITE_ID;3;m1;42. With no connected account it is
                        // APPDRIVER_SITE_ID;3;m1.
                        val accountId = App.connectInfo?.account?.id?.let { ";$it" } ?: ""
                        val identifier = (HttpRequest.Base64.encode("APPDRIVER_SITE_ID;3;${Auth.getPrefAccessToken(this)?.mid}$accountId"))
                        UrlUtil.replaceUriParameter(Uri.parse(offerWall.url), "_identifier", identifier)
                    } else {
                        Uri.parse(wallUrl)
                    }
                }
                // The system branch and every other target build the same intent, so the URI opens
                // in whatever handles ACTION_VIEW.
                when (offerWall.target) {
                    "system" -> {
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            addCategory(Intent.CATEGORY_DEFAULT)
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            data = targetUri
                        }
                        startActivity(intent)
                    }
                    else -> {
                        when (offerWall.transition) {
                            // popups open the same way as other transitions
                            "popup" -> {
                            }
                        }
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            addCategory(Intent.CATEGORY_DEFAULT)
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            data = targetUri
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // The defaults apply only when a caller omits an argument.
    data class OfferWall(val url: String?, val target: String? = "app", val transition: String? = "navigation")

    // A missing query key gives null, and that null is passed explicitly, so the OfferWall
    // defaults never apply here.
    private fun parseOfferWallUri(uri: Uri): OfferWall {
        return OfferWall(uri.getQueryParameter("url"), uri.getQueryParameter("target"), uri.getQueryParameter("transition"))
    }

    companion object {
        /**
         * The intent carries no data URI, so the wall starts at the fallback address.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, OfferWallTopActivity::class.java))
        }
    }
}
