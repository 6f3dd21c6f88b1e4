// What the Kotlin Android Extensions plugin generates for layout activity_purchase: a property
// per view id that the code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_purchase

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import jp.lorvavo.evredex.mangapf.R

val Activity.ivPreroleAd: ImageView get() = findViewById(R.id.ivPreroleAd)
/** Read with ?. by the code, so a layout without it gives null. */
val Activity.tvCoinAmount: TextView? get() = findViewById(R.id.tvCoinAmount)
