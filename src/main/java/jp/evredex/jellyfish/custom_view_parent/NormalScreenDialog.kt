/*
 * A dialog using the Material alert overlay theme that reports window detachment to the callback;
 * a null context throws at construction.
 */
package jp.evredex.jellyfish.custom_view_parent

import android.app.Dialog
import android.content.Context

import jp.evredex.jellyfish.JellyfishCallback

class NormalScreenDialog(context: Context?, val jellyfishCallback: JellyfishCallback)
    : Dialog(context!!, android.R.style.ThemeOverlay_Material_Dialog_Alert){
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jellyfishCallback.onDialogDetached()
    }
}
