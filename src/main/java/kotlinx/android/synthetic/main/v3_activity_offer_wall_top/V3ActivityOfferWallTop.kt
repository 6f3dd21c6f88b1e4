// What the Kotlin Android Extensions plugin generates for layout v3_activity_offer_wall_top: a
// property per view id that the code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.v3_activity_offer_wall_top

import android.app.Activity
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar

import jp.lorvavo.evredex.mangapf.R

val Activity.wv_offerwall: WebView get() = findViewById(R.id.wv_offerwall)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
