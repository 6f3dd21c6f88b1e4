/*
 * Shows the premium ticket balloon with a 200 ms fade-in. About 2000 ms later it fades the balloon
 * out over 500 ms, hides it, and can also open the roulette dialog. Handler() binds to the calling
 * thread's Looper, so run must be called on a thread that has one.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.GetPremiumTicketROuletteDialog

class PremiumTicketAcquisitionRunnable(
    private val activity: TopActivity,
    private val openRouletteDialog: Boolean
) : Runnable {
    override fun run() {
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200
        }
        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 500
        }
        activity.findViewById<LinearLayout>(R.id.llGetPremiumTicketBalloon).visibility =
            View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.llGetPremiumTicketBalloon)
            .startAnimation(fadeInAnimation)
        // The 2000 ms delay counts from run(), so the balloon stays fully visible for about 1800
        // ms after its fade-in ends.
        Handler().postDelayed({
            fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                // The balloon is set to GONE only when the fade-out finishes, so the animation is
                // not cut short.
                override fun onAnimationEnd(animation: Animation?) {
                    activity.findViewById<LinearLayout>(R.id.llGetPremiumTicketBalloon).visibility =
                        View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {}
            })
            activity.findViewById<LinearLayout>(R.id.llGetPremiumTicketBalloon)
                .startAnimation(fadeOutAnimation)
            // The tag check keeps a second roulette dialog from being stacked on one already shown
            // under "roulette_dialog".
            if (openRouletteDialog)
                if (activity.supportFragmentManager.findFragmentByTag("roulette_dialog") == null)
                    GetPremiumTicketROuletteDialog.newInstance(null).show(
                        activity.supportFragmentManager,
                        "roulette_dialog"
                    )
        }, 2000)
    }
}
