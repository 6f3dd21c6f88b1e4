// Stand-in for Kotlin Android Extensions' synthetic properties of layout activity_login
// (kotlinx.android.synthetic.main.activity_login): the views LoginActivity uses.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import kotlinx.android.synthetic.syntheticView

val Activity.toolbar3: View get() = syntheticView("toolbar3")!!
val Activity.cnctBtnLoginTwitter: View get() = syntheticView("cnctBtnLoginTwitter")!!
val Activity.cnctBtnLoginYahoo: View get() = syntheticView("cnctBtnLoginYahoo")!!
val Activity.cnctBtnLoginLine: View get() = syntheticView("cnctBtnLoginLine")!!
val Activity.cnctBtnLoginFacebook: View get() = syntheticView("cnctBtnLoginFacebook")!!
val Activity.cnctBtnLoginGoogle2: View get() = syntheticView("cnctBtnLoginGoogle2")!!
