// What the Kotlin Android Extensions plugin generates for layout block_comic_rectangle (view
// variant): a property on View per view id that the code uses, looked up with findViewById.
package kotlinx.android.synthetic.main.block_comic_rectangle.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import jp.lorvavo.evredex.mangapf.R

val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.flPr: FrameLayout get() = findViewById(R.id.flPr)
val View.llNumOfReaders: LinearLayout get() = findViewById(R.id.llNumOfReaders)
