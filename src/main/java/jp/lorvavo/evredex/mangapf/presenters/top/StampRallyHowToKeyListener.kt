/*
 * Key listener that consumes every key event, so back and other keys never close the how-to
 * dialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.content.DialogInterface
import android.view.KeyEvent

internal object StampRallyHowToKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, keyEvent: KeyEvent?): Boolean {
        //画面遷移禁止
        return true
    }
}
