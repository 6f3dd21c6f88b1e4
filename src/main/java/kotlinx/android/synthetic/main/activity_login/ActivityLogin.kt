// What the Kotlin Android Extensions plugin generates for layout activity_login: a property per
// view id that the code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View

import jp.lorvavo.evredex.mangapf.R

val Activity.toolbar3: View get() = findViewById(R.id.toolbar3)
val Activity.cnctBtnLoginTwitter: View get() = findViewById(R.id.cnctBtnLoginTwitter)
val Activity.cnctBtnLoginYahoo: View get() = findViewById(R.id.cnctBtnLoginYahoo)
val Activity.cnctBtnLoginLine: View get() = findViewById(R.id.cnctBtnLoginLine)
val Activity.cnctBtnLoginFacebook: View get() = findViewById(R.id.cnctBtnLoginFacebook)
val Activity.cnctBtnLoginGoogle2: View get() = findViewById(R.id.cnctBtnLoginGoogle2)
