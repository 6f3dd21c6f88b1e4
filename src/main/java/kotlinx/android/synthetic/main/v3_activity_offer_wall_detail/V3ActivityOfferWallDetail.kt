// What the Kotlin Android Extensions plugin generates for layout v3_activity_offer_wall_detail: a
// property per view id that the code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.v3_activity_offer_wall_detail

import android.app.Activity
import android.webkit.WebView

import jp.lorvavo.evredex.mangapf.R

val Activity.wv_offerwall_detail: WebView get() = findViewById(R.id.wv_offerwall_detail)
