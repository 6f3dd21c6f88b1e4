/*
 * Binds the viewer's last-page "good" block. onBind puts a ViewerLastPageGoodSection and a
 * ComicMeta into the data-bound layout and installs an interaction object whose callbacks share,
 * open the review dialog, toggle my-list membership and post a good to the server.
 * onAttachedToWindow starts a looping background pulse on two frames. It also turns a touch
 * release on the main frame into a release animation, staggered mini-heart animations, a local
 * count increase, the interaction's good callback and a UserEvaluationEvents post on the default
 * EventBus. onBind must run before the first release, because the touch handler reads binding.data
 * and binding.interaction.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Random
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastPageGoodButtonBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageAttributes
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialogCallback
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.viewer.dialog.ReviewCompletedEvent
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SnsUtil
import org.greenrobot.eventbus.EventBus

class UserNiceViewHolder(
    val binding: V5BlockViewerLastPageGoodButtonBinding,
    val activity: FragmentActivity
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        good: ViewerLastPageGoodSection,
        attributes: ViewerLastPageAttributes,
        comicDetailAttributes: ComicDetailAttributes,
        volume: Volume
    ) {
        val exitstItem = MyListRepo.getItem(comicDetailAttributes.comicId)
        // Only build (and register) a new meta when the comic is not yet known
        val comicMeta = (exitstItem ?: createComicMeta(comicDetailAttributes))
        logd("BINDINB GOOD $good")
        // The touch handler set up in onAttachedToWindow reads data and interaction back from the
        // binding, so these assignments are what connect the two halves.
        binding.data = good
        binding.comicMeta = comicMeta
        binding.interaction =
            object : ViewerLastPageGoodSectionInteraction {

                override fun onTapTweetButton(view: View) {
                    SnsUtil.showShareDialog(activity, comicDetailAttributes, volume, ShareDialog.ShareFrom.Viewer)
                    GaUtil.sendEvent(
                        "シェア",
                        "ファンレター",
                        "${comicDetailAttributes.title}(${comicDetailAttributes.comicId})"
                    )
                }

                // Acts on the state the box shows at call time: checked adds the comic meta to the
                // my-list, unchecked removes it.
                override fun onTapMyListButton(checkBox: View) {
                    (checkBox as CheckBox).let {
                        if (it.isChecked) MyListRepo.addToMyList(comicMeta) else MyListRepo.removeFromMyList(comicMeta)
                    }
                }

                override fun onTapWriteReview(v: View) {
                    // If ComicDatabaseOpenHelper reports this volume as already reviewed for the
                    // comic, no dialog opens and the tap does nothing.
                    if (ComicDatabaseOpenHelper.isVolumeReviewed(
                            binding.root.context!!,
                            comicDetailAttributes.comicId,
                            attributes.comicDataId.toString()
                        )
                    ) return
                    ReviewDialog.newInstance(
                        comicId = comicDetailAttributes.comicId,
                        volumeId = attributes.comicDataId.toString(),
                        title = comicDetailAttributes.title,
                        callback = object : ReviewDialogCallback {
                            // Runs after the dialog posts a review. The analytics event is sent
                            // only for comicType "young", but ReviewCompletedEvent carrying the
                            // bound good section is posted for every type.
                            override fun onReviewPost() {
                                when (comicDetailAttributes.comicType) {
                                    "young" -> GaUtil.sendEvent(
                                        "新連載",
                                        "コメント投稿",
                                        "${comicDetailAttributes.title}(${comicDetailAttributes.comicId})"

                                    )
                                }

                                EventBus.getDefault().post(
                                    ReviewCompletedEvent(
                                        good
                                    )
                                )
                            }
                        }
                    ).show(activity.supportFragmentManager, "review_dialog")
                }


                override fun onTapGoodButton(view: View) {
                    logd("V5 Goodボタンが押された")
                    GaUtil.sendEvent(
                        "シェア",
                        "いいねタップ",
                        "${comicDetailAttributes.title}(${comicDetailAttributes.comicId})"
                    )
                    // The API call is wrapped by bind before subscribing. A non-successful
                    // response only skips the log and the second analytics event, and the empty
                    // error lambda ignores failures, so nothing here changes the local count on
                    // either outcome.
                    bind(
                        ScreenApi.v6DisplayService.postGoodForVolume(
                            comicId = attributes.comicId.toString(),
                            volumeId = attributes.comicDataId.toString(),
                            commentIds = "1"
                        )
                    ).subscribe({
                        it.let {
                            if (!it.isSuccessful) return@let
                            logd("URUR ${it.body()}")
                            GaUtil.sendEvent(
                                "タップ・遷移",
                                "いいねタップ",
                                "${attributes.comicId}(${attributes.comicDataId})"
                            )

                        }
                    }, {})
                }
            }


    }

    /**
     * Builds a ComicMeta from the detail attributes and registers it with MyListRepo.bindItem
     * before returning it to onBind for use by the my-list toggles.
     */
    private fun createComicMeta(comicDetailAttributes: ComicDetailAttributes): ComicMeta =
        ComicMeta().run {
            comicId = comicDetailAttributes.comicId.toInt()
            title = comicDetailAttributes.title
            publishVolumeCount = comicDetailAttributes.totalPublicVolume
            imageSet = comicDetailAttributes.imageSet
            MyListRepo.bindItem(this)
            return@run this
        }

    fun onAttachedToWindow() {
        // A new Handler is created on every attach to drive the background pulse chain.
        startAnimFrame1(Handler())
        binding.frameLayout.setOnTouchListener { v, event ->
            when (event.action) {
                // Press feedback. fillAfter keeps the press animation's end state until the
                // release animation replaces it.
                MotionEvent.ACTION_DOWN -> {
                    val cAni =
                        AnimationUtils.loadAnimation(binding.root.context, R.anim.good_button_action_down_bg_anim)
                    cAni.interpolator = JellyAnimationInterpolator(1)
                    cAni.fillAfter = true
                    binding.frameLayout.startAnimation(cAni)
                }
                // Release performs the whole good action in order: release animation, eight mini
                // hearts, countUpGood, the interaction's onTapGoodButton, then the EventBus post.
                // ACTION_CANCEL and other actions fall to the empty branch, so a cancelled press
                // keeps the press end state and produces no good.
                MotionEvent.ACTION_UP -> {

                    val cAni =
                        AnimationUtils.loadAnimation(binding.root.context, R.anim.good_button_action_up_bg_anim)
                    cAni.interpolator = JellyAnimationInterpolator(1)
                    cAni.fillAfter = true
                    binding.frameLayout.startAnimation(cAni)

                    animateRandom(binding.imageView2)
                    animateRandom(binding.imageView3)
                    animateRandom(binding.imageView4)
                    animateRandom(binding.imageView5)
                    animateRandom(binding.imageView7)
                    animateRandom(binding.imageView8)
                    animateRandom(binding.imageView9)
                    animateRandom(binding.imageView10)

                    // The count is raised before the copy below, so the posted event carries the
                    // updated value.
                    binding.data?.countUpGood()

                    binding.interaction?.onTapGoodButton(v)
                    logd("URUR ユーザーレビューイベント送出 ${binding.data}")
                    val task = binding.data?.copy()

                    EventBus.getDefault().post(UserEvaluationEvents(task!!))
                }
                else -> {
                }
            }
            // Returning true consumes every touch event on this frame.
            return@setOnTouchListener true
        }
        binding.frameLayout.setOnClickListener {
        }
    }

    /**
     * Each heart waits a random 0–399 ms before starting, so the eight hearts burst out staggered.
     * The view becomes visible when the animation starts. When it ends, a hide animation runs,
     * after which clearAnimation drops the filled state and the view returns to INVISIBLE.
     */
    private fun animateRandom(v: View) {
        val x = AnimationUtils.loadAnimation(binding.root.context, R.anim.good_button_mini_heart_anim)
        x.interpolator = JellyAnimationInterpolator(5)
        x.fillAfter = true
        x.startOffset = Random().nextInt(400).toLong()
        x.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                v.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {
                val hideAnim =
                    AnimationUtils.loadAnimation(v.context, R.anim.good_button_mini_heart_hide_anim)
                hideAnim.fillAfter = true
                hideAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(p0: Animation?) {
                        v.clearAnimation()
                        v.visibility = View.INVISIBLE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                    override fun onAnimationStart(p0: Animation?) {

                    }

                })
                v.startAnimation(hideAnim)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
        v.startAnimation(x)
    }

    /**
     * Endless pulse: each start of frameLayout2's animation schedules the same animation on
     * frameLayout3 400 ms later, and each end calls this method again. The two frames therefore
     * pulse 400 ms apart for as long as the animations keep ending, and every onAttachedToWindow
     * call starts another such chain.
     */
    fun startAnimFrame1(handler: Handler) {
        val x = AnimationUtils.loadAnimation(binding.root.context, R.anim.good_button_bg_anim1)
        x.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(p0: Animation?) {
                startAnimFrame1(handler)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationStart(p0: Animation?) {
                handler.postDelayed(Runnable {
                    startAnimFrame2()
                }, 400)
            }
        })
        binding.frameLayout2.startAnimation(x)
    }

    /**
     * Second half of the pulse, started only by the delayed runnable in startAnimFrame1. It sets
     * no listener, so it does not loop on its own.
     */
    fun startAnimFrame2() {
        val x = AnimationUtils.loadAnimation(binding.root.context, R.anim.good_button_bg_anim1)
        binding.frameLayout3.startAnimation(x)
    }

    fun onDetachedFromWindow() {
    }

    /**
     * EventBus payload posted on each touch release, carrying a copy of the bound good section
     * taken after the count was raised.
     */
    class UserEvaluationEvents(val data: ViewerLastPageGoodSection)

    /**
     * Damped oscillation around 0.8, computed as f(t) = 0.8 − 0.8(1 − t)·cos(π·t·bounceTime) with
     * 3.14159 for π. It starts at 0, ends at 0.8, and its swing shrinks linearly over time. For
     * bounceTime 5, t = 0.1 gives 0.8 and t = 0.2 gives 0.8 + 0.64 = 1.44, an overshoot. For
     * bounceTime 1, it passes 0.8 at t = 0.5, peaks near 0.94 at t = 0.75, then settles back to
     * 0.8.
     */
    class JellyAnimationInterpolator(private val bounceTime: Int) : Interpolator {
        override fun getInterpolation(power: Float): Float {
            return 0.8f - ((0.8 - power * 0.8) * Math.cos(power * 3.14159 * bounceTime)).toFloat()
        }
    }


}
