// Stand-in for Kotlin Android Extensions' synthetic properties of layout v3_activity_offer_wall_top
// (kotlinx.android.synthetic.main.v3_activity_offer_wall_top): the views OfferWallTopActivity uses.
package kotlinx.android.synthetic.main.v3_activity_offer_wall_top

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import kotlinx.android.synthetic.syntheticView

val Activity.wv_offerwall: WebView get() = syntheticView("wv_offerwall")!!
val Activity.toolbar: Toolbar get() = syntheticView("toolbar")!!
