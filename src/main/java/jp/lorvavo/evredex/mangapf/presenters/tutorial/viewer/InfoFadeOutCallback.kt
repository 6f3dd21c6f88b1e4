/*
 * Fades the info view out when invoked as an animator callback, then removes it from the layout.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.animation.Animator
import android.view.View

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * 信息消失动画
 */
class InfoFadeOutCallback(val infoView: View?) : YoYo.AnimatorCallback {

    override fun call(animator: Animator?) {
        // Waits 800 ms and fades over 200 ms; setting GONE at the end frees the space the view
        // took.
        YoYo.with(Techniques.FadeOut)
                .delay(800)
                .duration(200)
                .onEnd({ infoView!!.visibility = View.GONE })
                .playOn(infoView)
    }
}
