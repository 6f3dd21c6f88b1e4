/*
 * A dialog stretched to fill the window with a solid background color, which notifies the callback
 * whenever its window detaches.
 */
package jp.evredex.jellyfish.custom_view_parent

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup

import jp.evredex.jellyfish.JellyfishCallback

class FullScreenDialog(context: Context?, val color: String, val jellyfishCallback: JellyfishCallback) : Dialog(context!!) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The color comes without a leading '#', so FF0000 becomes #FF0000; a malformed value
        // makes parseColor throw.
        window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#$color")))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jellyfishCallback.onDialogDetached()
    }

}
