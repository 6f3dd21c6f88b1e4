// Part of the stand-in for Kotlin Android Extensions' synthetic view properties
// (kotlinx.android.synthetic.*), which Kotlin 2 no longer generates: finds a view by its id name in
// the app's resources, as the generated properties did by R.id.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View

fun <T : View> Activity.syntheticView(idName: String): T? =
    findViewById<T>(resources.getIdentifier(idName, "id", packageName))

fun <T : View> View.syntheticView(idName: String): T? =
    findViewById<T>(resources.getIdentifier(idName, "id", context.packageName))
