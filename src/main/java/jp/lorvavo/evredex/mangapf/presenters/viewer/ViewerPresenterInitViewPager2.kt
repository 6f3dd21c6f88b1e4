/*
 * Touch listener that always returns false, so it never consumes a touch and the view handles
 * every event itself.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.MotionEvent
import android.view.View

object ViewerPresenterInitViewPager2: View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }
}
