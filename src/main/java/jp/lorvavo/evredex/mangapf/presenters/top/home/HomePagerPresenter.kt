/*
 * Drives the home pager screen. On view creation it links the ViewPager to a fragment pager
 * adapter and to the SmartTabLayout, then hides the video ad's close button. It listens on the
 * default EventBus only between onStart and onStop, and marks the splash as finished when a
 * SplashFinishedEvent arrives. It posts a TopVideoAdFinishedEvent(false) on every resume.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.SplashFinishedEvent
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomePagerPresenter(interaction: FragmentPresenterInteraction) : FragmentPresenter(interaction) {


    private var splashFinished: Boolean = false
    private var videoAdFrame: ViewGroup by Delegates.notNull()
    override fun onCreate() {}

    /**
     * Each tab pairs a path segment with its label, and the default tab's path is empty.
     */
    enum class TopPageTabType (val path: String, val tabText: String){
        default_("", "総合" ),
        male("man", "男性"),
        female("woman", "女性")
    }


    /**
     * Needs the interaction's view and activity, and throws here if either is null.
     */
    override fun onCreateView() {
        val tl = interaction.view!!.findViewById<SmartTabLayout>(R.id.stlTab)
        val vp = interaction.view!!.findViewById<ViewPager>(R.id.vpHome)

        videoAdFrame = interaction.view!!.findViewById(R.id.flVideoAdFrame)
        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        vp!!.setOffscreenPageLimit(3)

        val manager = interaction.activity!!.getSupportFragmentManager()
        val adapter = HomeFragmentPagerAdapter(manager)
        vp.adapter = adapter

        // Runs after the adapter is set, because the tab layout builds its tabs from the adapter.
        tl.setViewPager(vp)

        // Must come after videoAdFrame is assigned above, because it reads that field.
        initMovieNativeAd()
    }

    override fun onResume() {
        logd( "ADFURI HomePagePresnter.onresume")
        EventBus.getDefault().post(TopVideoAdFinishedEvent(false))
    }

    override fun onPause() {}

    override fun onStart() {
        logd( "ADFURI eventbus registered")
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        logd( "ADFURI eventbus unregistered")
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSplashFinished(e: SplashFinishedEvent) {
        logd( "ADFURI splash finished event!")
        splashFinished = true
        // With EventBus's default thread mode the handler runs on the posting thread, so UI work
        // is handed to the main thread.
        attachedActivity.runOnUiThread(Runnable {
            logd( "ADFURI 準備完了なので再生します")
        })
        logd("ADFURI スプラッシュ終了処理完了")
    }


    private fun initMovieNativeAd () {
        val wm = attachedActivity.resources
        val width = wm.displayMetrics.widthPixels


        //ビデオ広告の初期化
        logd( "ADFURI initializing Video Ad")

        val adHeight = 9 * width / 16

        val ivCloseBtn = videoAdFrame.findViewById<ImageView>(R.id.ivCloseBtn)
        ivCloseBtn.visibility = View.GONE
    }

}
