// Stand-in for Kotlin Android Extensions' synthetic properties of layout block_comic_rectangle on a
// view (kotlinx.android.synthetic.main.block_comic_rectangle.view): the views TabGridAdapter uses.
package kotlinx.android.synthetic.main.block_comic_rectangle.view

import android.view.View
import kotlinx.android.synthetic.syntheticView

val View.tvTitle: View get() = syntheticView("tvTitle")!!
val View.flPr: View get() = syntheticView("flPr")!!
val View.llNumOfReaders: View get() = syntheticView("llNumOfReaders")!!
