// Stand-in for Kotlin Android Extensions' synthetic properties of layout activity_purchase
// (kotlinx.android.synthetic.main.activity_purchase): the views PurchaseActivity uses.
package kotlinx.android.synthetic.main.activity_purchase

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

val Activity.ivPreroleAd: View get() = syntheticView("ivPreroleAd")!!
val Activity.tvCoinAmount: TextView? get() = syntheticView("tvCoinAmount")
