/*
 * Shows one offer page in a WebView with JavaScript enabled. The address comes from the url query
 * parameter of the data URI that launched this activity.
 */
package jp.lorvavo.evredex.mangapf.presenters.offerwall

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jp.lorvavo.evredex.mangapf.R
import kotlinx.android.synthetic.main.v3_activity_offer_wall_detail.*

class OfferWallDetail : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v3_activity_offer_wall_detail)
        wv_offerwall_detail.settings.javaScriptEnabled = true
        // The wall link (mangazero://wall?url=...) names the offer's page in its url parameter.
        wv_offerwall_detail.loadUrl(intent.data?.getQueryParameter("url"))
    }
}
