/*
 * Plays a roulette frame loop with an adjustable per-frame delay. It can slow the loop on a
 * background thread until the loop rests on a frame that matches a given outcome, then tells a
 * listener. The run loop and that thread share the duration field.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.premiumticket

import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock

import jp.lorvavo.evredex.mangapf.extention.logd

/**
 * ルーレットのアニメーションを表示するDrawable
 * 元のアニメーションの先頭フレームは使わない
 */
class LotteryRouletteDrawable(drawable: AnimationDrawable, val listener: LotteryRouletteDrawable.Listener? = null) : AnimationDrawable() {
    @Volatile
    private var duration: Int = 50
    private var currentFrame: Int = 0

    init {
        // Starting at 1 skips the source's first frame, so a 5-frame source gives frames 0 to 3
        // here, each lasting 50 ms.
        for (i in 1 until drawable.numberOfFrames) {
            addFrame(drawable.getFrame(i), duration)
        }
    }

    override fun run() {
        val numberOfFrames = numberOfFrames
        // With 4 frames, index 3 wraps to 0. The delay is reread on each step, so changes made
        // from another thread apply from the next frame.
        if (++currentFrame > numberOfFrames - 1) {
            currentFrame = 0
        }
        selectDrawable(currentFrame)
        scheduleSelf(this, SystemClock.uptimeMillis() + duration)
    }

    fun setDuration(duration: Int) {
        val r = this
        this.duration = duration
        unscheduleSelf(r)
        selectDrawable(currentFrame)
        scheduleSelf(r, SystemClock.uptimeMillis() + duration)
    }

    fun stopRourette(isPrize: Boolean) {
        // 徐々に減速させ、当たりなら先頭フレーム、外れならそれ以外のフレームで止める
        Thread(Runnable {
            // Adds 30 ms every 100 ms, so 50 ms reaches 410 ms after 12 steps, about 1.2 s. The
            // loop then keeps waiting until the wanted frame is showing.
            while (this.duration < 400 || !isPrize && currentFrame == 0 || isPrize && currentFrame != 0) {
                if (duration < 400) {
                    this.duration += 30
                }
                Thread.sleep(100)
            }
            stop()
            if (listener != null) {
                logd("STMP ANIM アニメーションが終了")
                // Called on the stopping thread, not on the main thread.
                listener.onAnimationStopped(isPrize)
            }
        }).start()
    }

    interface Listener {
        fun onAnimationStopped(isPrized: Boolean)
    }
}
