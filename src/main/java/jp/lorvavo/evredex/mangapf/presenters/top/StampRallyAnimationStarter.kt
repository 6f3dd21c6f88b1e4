/*
 * Runnable that, when run, waits 500 ms on the looper of the thread running it, then starts the
 * given animation on the given image.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.os.Handler
import android.view.animation.Animation
import android.widget.ImageView

internal class StampRallyAnimationStarter(private val animStamp: ImageView, private val anim1: Animation) : Runnable {
    override fun run() {
        Handler().postDelayed({
            this.animStamp.startAnimation(this.anim1)
        }, 500)
    }
}
