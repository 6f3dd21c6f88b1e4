/*
 * Runs the animations of a recycler row's "good" button: a background pulse that loops over two
 * frames, a press and release squash on the touch frame, and a burst of small hearts on release.
 * onBind starts the pulse and installs the touch listener. startAnimFrame1 restarts itself
 * whenever it ends and uses the Handler it is given to start startAnimFrame2 after a delay.
 * animateRandom chains a show animation into a hide animation for each heart view.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import java.util.Random
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastPageGoodButtonBinding

class ViewerLastPageGoodSectionViewHolder(val binding: V5BlockViewerLastPageGoodButtonBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun onBind() {
    // A Handler built with no argument posts to the calling thread's Looper, so startAnimFrame2
    // runs on that same thread.
    val handler = Handler()
    startAnimFrame1(handler)
    binding.frameLayout.setOnTouchListener(object : View.OnTouchListener {
      override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            binding.frameLayout.startAnimation(
                AnimationUtils.loadAnimation(binding.root.context,
                    R.anim.good_button_action_down_bg_anim).apply {
                  interpolator = JellyAnimationInterpolator()
                  // fillAfter holds the pressed end state on the frame until the up animation
                  // replaces it.
                  fillAfter = true
                })
          }
          MotionEvent.ACTION_UP -> {
            binding.frameLayout.startAnimation(
                AnimationUtils.loadAnimation(binding.root.context,
                    R.anim.good_button_action_up_bg_anim).apply {
                  interpolator = JellyAnimationInterpolator()
                  fillAfter = true
                })
            // Only these eight image views take part in the heart burst, and each one gets its own
            // random delay.
            binding.apply {
              animateRandom(imageView2)
              animateRandom(imageView3)
              animateRandom(imageView4)
              animateRandom(imageView5)
              animateRandom(imageView7)
              animateRandom(imageView8)
              animateRandom(imageView9)
              animateRandom(imageView10)
            }
          }
        }
        // Returning true consumes the gesture, so this listener also receives the ACTION_UP that
        // follows ACTION_DOWN.
        return true
      }
    })
  }

  private fun animateRandom(v: View) {
    AnimationUtils.loadAnimation(v.context, R.anim.good_button_mini_heart_anim).apply {
      interpolator = JellyAnimationInterpolator(5)
      fillAfter = true
      // nextInt(400) gives a delay from 0 to 399 ms; for example, 250 makes that heart start 250
      // ms after release.
      startOffset = Random().nextInt(400).toLong()

      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
          // The heart becomes visible only once its random offset has passed and the animation
          // starts.
          v.visibility = View.VISIBLE
        }

        // The show animation's fillAfter keeps its end pose until the hide animation takes over
        // here.
        override fun onAnimationEnd(animation: Animation?) {
          AnimationUtils.loadAnimation(v.context, R.anim.good_button_mini_heart_hide_anim).apply {
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
              override fun onAnimationRepeat(animation: Animation?) {
              }

              override fun onAnimationStart(animation: Animation?) {
              }

              override fun onAnimationEnd(animation: Animation?) {
                // Clearing the animation drops the held transform, so the view starts from its
                // base state on the next release.
                v.clearAnimation()
                v.visibility = View.INVISIBLE
              }
            })
            v.startAnimation(this)
          }
        }
      })
      v.startAnimation(this)
    }
  }

  // Loops the background pulse; the second frame starts 400 ms into each cycle.
  fun startAnimFrame1(handler: Handler) {
    AnimationUtils.loadAnimation(binding.root.context, R.anim.good_button_bg_anim1).apply {
      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
          // Each cycle loads a fresh animation, so the pulse repeats for as long as the view keeps
          // running it.
          startAnimFrame1(handler)
        }

        override fun onAnimationStart(animation: Animation?) {
          handler.postDelayed({
            startAnimFrame2()
          }, 400)
        }
      })
      binding.frameLayout2.startAnimation(this)
    }
  }

  fun startAnimFrame2() {
    // This is the same resource as frame 1, so frameLayout3 plays the same pulse 400 ms behind
    // frameLayout2.
    AnimationUtils.loadAnimation(binding.root.context, R.anim.good_button_bg_anim1).apply {
      binding.frameLayout3.startAnimation(this)
    }
  }
}
