// Stand-in for Kotlin Android Extensions' synthetic properties of layout v3_activity_offer_wall_detail
// (kotlinx.android.synthetic.main.v3_activity_offer_wall_detail): the views OfferWallDetail uses.
package kotlinx.android.synthetic.main.v3_activity_offer_wall_detail

import android.app.Activity
import android.webkit.WebView
import kotlinx.android.synthetic.syntheticView

val Activity.wv_offerwall_detail: WebView get() = syntheticView("wv_offerwall_detail")!!
