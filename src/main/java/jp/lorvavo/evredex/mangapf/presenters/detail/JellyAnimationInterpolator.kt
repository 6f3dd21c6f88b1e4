package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.animation.Interpolator

class JellyAnimationInterpolator
/**
 * @param bounceTime Determines how many times this will bounce. Higher values cause more bouncing.
 */
(private val bounceTime: Int = 1) : Interpolator {

    // Runs from 0 at t=0 to 0.8 at t=1; with bounceTime 1, t=0.75 gives about 0.94.
    override fun getInterpolation(t: Float): Float {
        val d = t.toDouble()
        // damped cosine oscillation that settles at 0.8
        return 0.8f - ((0.8 - d * 0.8) * Math.cos(d * 3.14159 * bounceTime)).toFloat()
    }
}
