package jp.lorvavo.evredex.mangapf.presenters.top

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.ads.RewardedVideoAd
import com.five_corp.ad.FiveAdVideoReward
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.tabs.TabLayout
import com.tapjoy.TJPlacement

import io.reactivex.functions.Consumer

import jp.lorlevik.fluctsdk.LorlevikRewardedVideo
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.databinding.BlockBottomUserPointInfoBinding
import jp.lorvavo.evredex.mangapf.databinding.BlockDrawerAccountInfoBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.toDate
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline
import jp.lorvavo.evredex.mangapf.model.com.Image
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.model.screen.mypage.MyPageListFragment
import jp.lorvavo.evredex.mangapf.model.screen.mypage.MypageFragment
import jp.lorvavo.evredex.mangapf.presenters.campaign.RetweetCampaignResultDialog
import jp.lorvavo.evredex.mangapf.presenters.coinhistory.CoinHistoryActivity
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.RetweetDialog
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.TabListFragment
import jp.lorvavo.evredex.mangapf.presenters.login.ConnectStatusActivity
import jp.lorvavo.evredex.mangapf.presenters.login.LoginActivity
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseActivity
import jp.lorvavo.evredex.mangapf.presenters.search.SearchComicFragment
import jp.lorvavo.evredex.mangapf.presenters.setting.CopyrightActivity
import jp.lorvavo.evredex.mangapf.presenters.setting.DownloadHistoryActivity
import jp.lorvavo.evredex.mangapf.presenters.setting.NotificationSettingActivity
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomePagerFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicGridFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.SerialComicTabbedGridFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.overall.SerialComicsOverallFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.label.pickup.SerialComicsByLabelFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.serial.top.SerialComicFragment
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.GetPremiumTicketROuletteDialog
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.PremiumTicketRewardBaseDialog
import jp.lorvavo.evredex.mangapf.presenters.tutorial.TutorialActivity
import jp.lorvavo.evredex.mangapf.repository.ApiConst
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil
import jp.maio.sdk.android.MaioAds
import jp.maio.sdk.android.MaioAdsListener

import kotlin.jvm.internal.Ref

import net.nend.android.NendAdRewardedVideo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: a pager of TopPageType pages with a tab bar, the drawer with the account info,
 * the user's points below the Top page, the splash shown while the Top page loads, and the premium
 * ticket FAB.
 */
class TopActivity : BaseActivity(),
        HomePagerFragment.OnFragmentInteractionListener,
        HomeFragment.OnFragmentInteractionListener,
        SerialComicFragment.OnFragmentInteractionListener,
        SerialComicTabbedGridFragment.OnFragmentInteractionListener,
        SerialComicGridFragment.OnFragmentInteractionListener,
        SerialComicsOverallFragment.OnFragmentInteractionListener,
        SerialComicsByLabelFragment.OnFragmentInteractionListener,
        TabListFragment.OnFragmentInteractionListener,
        SearchComicFragment.OnFragmentInteractionListener,
        MypageFragment.OnFragmentInteractionListener,
        MyPageListFragment.OnFragmentInteractionListener,
        RetweetCampaignResultDialog.OnFragmentInteractionListener,
        RetweetDialog.OnFragmentInteractionListener,
        StampRallyHowToDialog.OnFragmentInteractionListener,
        PremiumTicketRewardBaseDialog.OnFragmentInteractionListener,
        BottomUserInfoInteraction {

    /**
     * The pager's pages in order; TopContentPagerAdapter and TopPageChangeListener compare
     * positions with these ordinals.
     */
    enum class TopPageType(val title: String) {
        Top("TOP"),
        Serial("連載"),
        Popular("人気"),
        Search("検索"),
        MyPage("マイページ")
    }

    /**
     * Posted to open (true) or close (false) the drawer.
     */
    data class DrawerMenuEvent(val open: Boolean)

    companion object {
        private const val EXTRA_SHOW_SPLASH = "showSplash"

        /**
         * Brings the top screen to the front, closing the screens above it. The splash is shown
         * only when showSplash is true.
         */
        fun startActivity(activity: Activity, showSplash: Boolean = true) {
            val intent = Intent(activity, TopActivity::class.java)
            intent.putExtra(EXTRA_SHOW_SPLASH, showSplash)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        }
    }

    /**
     * Retweet campaign ids already judged in this activity; UserPointInfoCheckRunnable judges each
     * id once.
     */
    val checkedCampaign: MutableList<Int> = mutableListOf()

    private lateinit var accountInfoBinding: BlockDrawerAccountInfoBinding
    private lateinit var userPointInfoBinding: BlockBottomUserPointInfoBinding

    val ivAccountLinked: ImageView get() = accountInfoBinding.ivAccountLinked
    val tvRegisterAccount: LinearLayout get() = accountInfoBinding.tvRegisterAccount
    val tvAccountInfo: TextView get() = accountInfoBinding.tvAccountInfo
    val tvConnectId: TextView get() = accountInfoBinding.tvConnectId
    val tvMid: TextView get() = accountInfoBinding.tvMid

    private val viewPager: ViewPager get() = findViewById(R.id.vpTopContent)
    private val drawerLayout: DrawerLayout get() = findViewById(R.id.dlTop)

    /**
     * The FAB state gathered from FabEvents; the FAB opens the roulette when a challenge is
     * available and the stamp rally otherwise.
     */
    private var premiumTicketStatus: FabEvent = FabEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refleshRewardedVideo()
        setContentView(R.layout.activity_top)

        initDrawer()
        initPager()

        userPointInfoBinding = BlockBottomUserPointInfoBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.flUserPointInfo), true)
        userPointInfoBinding.presenter = this

        findViewById<ImageView>(R.id.ivStampRallyFav).setOnClickListener { onStampRallyFabClicked() }

        findViewById<RelativeLayout>(R.id.rlSplash).visibility =
                if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_SHOW_SPLASH, true)) View.VISIBLE else View.GONE

        // The token comes first; its callback loads the profile, the history and the view data.
        val bef = Ref.LongRef()
        bef.element = System.currentTimeMillis()
        Auth.initAccessToken(this, InitAccessTokenCallback(this, bef))

        if (!AppStatusUtil.isTutorialFinished(this)) {
            TutorialActivity.startActivity(this)
        }
    }

    private fun initDrawer() {
        accountInfoBinding = BlockDrawerAccountInfoBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.flDrawerAccountInfo), true)
        tvRegisterAccount.setOnClickListener {
            closeDrawer()
            LoginActivity.startActivity(this)
        }
        tvAccountInfo.setOnClickListener {
            closeDrawer()
            ConnectStatusActivity.startActivity(this)
        }
        findViewById<TextView>(R.id.tvMenuPurchase).setOnClickListener {
            closeDrawer()
            PurchaseActivity.startActivity(this)
        }
        findViewById<TextView>(R.id.tvMenuCoinHistory).setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, CoinHistoryActivity::class.java))
        }
        findViewById<TextView>(R.id.tvMenuNotificationSetting).setOnClickListener {
            closeDrawer()
            NotificationSettingActivity.startActivity(this)
        }
        findViewById<TextView>(R.id.tvMenuDownloadHistory).setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, DownloadHistoryActivity::class.java))
        }
        findViewById<TextView>(R.id.tvMenuFaq).setOnClickListener {
            closeDrawer()
            startActivity(WebViewActivity.newInstance(this, getString(R.string.navigation_menu_item_faq), Const.URL_CONTACT_TO_ADMIN))
        }
        findViewById<TextView>(R.id.tvMenuCopyright).setOnClickListener {
            closeDrawer()
            startActivity(Intent(this, CopyrightActivity::class.java))
        }
    }

    private fun initPager() {
        val pager = viewPager
        pager.adapter = TopContentPagerAdapter(supportFragmentManager)
        val tabs = findViewById<TabLayout>(R.id.tlTopTab)
        TopPageType.values().forEach { tabs.addTab(tabs.newTab().setText(it.title)) }
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(pager))
        val pageChangeListener = TopPageChangeListener(this)
        pager.addOnPageChangeListener(pageChangeListener)
        // onPageSelected does not fire for the first page, so the frames are set for it here.
        pager.post { pageChangeListener.onPageSelected(pager.currentItem) }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the points shown below the Top page; the result arrives as a UserPointInfoEvent.
        if (Auth.getPrefAccessToken(this) != null) {
            UserApiV3.userPointInfoObservable.subscribe(InitViewDataSuccessConsumer, OnResumeErrorConsumer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TutorialActivity.REQUEST_FROM_TOP) {
            initViewData()
        } else if (requestCode == LoginActivity.REQUEST_LOGIN) {
            // The login screen closed: the start's profile call brings the account block up to date.
            // Any result: the Yahoo! JAPAN login finishes that screen before its sign-in ends.
            InitAccessTokenCallback(this, Ref.LongRef()).invoke(Auth.ApiResponse())
        }
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Loads the user's point info; subscribers get it through the UserPointInfoEvent.
     */
    fun initViewData() {
        UserApiV3.userPointInfoObservable.subscribe(InitViewDataSuccessConsumer, InitViewDataErrorConsumer)
        updatePremiumTicketStatus()
    }

    /**
     * Takes the server's reading history into the local history, then runs callBack, also on
     * failure.
     */
    fun syncReadingHistory(callBack: () -> Unit = SyncReadingHistoryCallback) {
        bind(ScreenApi.displayService.getReadingHistory()).subscribe(Consumer { response ->
            if (response.isSuccessful) {
                response.body()?.result?.attributes?.data?.forEach { datum ->
                    val outline = ComicOutline().apply {
                        id = datum.comicId ?: 0
                        title = datum.title
                        author = datum.author
                        publisher = datum.publisher
                        image = Image().apply { thumbTrimUrl = datum.mainImage }
                    }
                    if (outline.id != 0) {
                        ComicDatabaseOpenHelper.insertReadingHistory(this, outline, datum.modified?.let { runCatching { it.toDate().time }.getOrNull() })
                    }
                }
            }
            callBack.invoke()
        }, SyncReadingHistoryErrorConsumer(callBack))
    }

    /**
     * Sends the reading history kept on this device once, for a user with an account.
     */
    fun syncUserData() {
        if (SettingUtil.isSyncedLocalHistory()) {
            return
        }
        val histories = ComicDatabaseOpenHelper.getComicBaseReadingHistory(this)
        bind(ScreenApi.displayService.postReadingHistories(ApiConst.gson.toJson(histories)))
                .subscribe(SyncUserDataResponseConsumer, SyncUserDataErrorConsumer)
    }

    /**
     * Asks for the premium ticket status, and with a stored challenge state for the challenge
     * status too; the result comes back as a FabEvent.
     */
    fun updatePremiumTicketStatus() {
        if (Auth.getPrefAccessToken(this) == null) {
            return
        }
        UserApiV3.userService.requirePremiumTicketStatus().bind()
                .subscribe(PremiumTicketStatusConsumer(this, AppStatusUtil.getPremiumTicketApiStatus(this)), PremiumTicketStatusErrorConsumer)
    }

    fun showErrorDialog(message: String) {
        if (isFinishing) {
            return
        }
        MaterialDialog.Builder(this)
                .content(message)
                .positiveText("OK")
                .positiveColorRes(R.color.blue_dark)
                .onPositive(ShowErrorDialogButtonCallback)
                .canceledOnTouchOutside(false)
                .build()
                .show()
    }

    /**
     * Shows the error in a snack bar; the splash is taken down so the screen can be used.
     */
    fun handleError(message: String) {
        hideSplash()
        SnackBarInfo(message, R.drawable.empty, SnackBarInfo.Level.Error, "閉じる", HandleErrorSnackBarInteraction()).show(this)
    }

    fun selectMyPage() {
        viewPager.currentItem = TopPageType.MyPage.ordinal
    }

    private fun closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START)
    }

    private fun hideSplash() {
        val splash = findViewById<RelativeLayout>(R.id.rlSplash)
        if (splash.visibility == View.VISIBLE) {
            splash.visibility = View.GONE
            EventBus.getDefault().post(SplashFinishedEvent())
        }
    }

    /**
     * The stamp rally FAB: the roulette when a challenge is available, else the stamp rally, whose
     * goal gives the premium ticket. The tags keep a second dialog from stacking.
     */
    private fun onStampRallyFabClicked() {
        val challenge = premiumTicketStatus.challengeTicketStatus
        if (challenge?.isAvailableTicket() == true) {
            if (supportFragmentManager.findFragmentByTag("roulette_dialog") == null) {
                GetPremiumTicketROuletteDialog.newInstance(challenge).show(supportFragmentManager, "roulette_dialog")
            }
        } else if (supportFragmentManager.findFragmentByTag("stamp_rally_how_to") == null) {
            StampRallyHowToDialog.newInstance().show(supportFragmentManager, "stamp_rally_how_to")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPointInfoEvent(event: Auth.UserPointInfoEvent) {
        userPointInfoBinding.data = event.userPointInfo
        // The runnable waits for the splash to go, so it runs off the UI thread.
        Thread(UserPointInfoCheckRunnable(this, event)).start()
    }

    /**
     * show comes from the Top page's scrolling, the statuses from updatePremiumTicketStatus. The
     * FAB shows only on the Top page, while a ticket or a challenge can be taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFabEvent(event: FabEvent) {
        premiumTicketStatus = FabEvent(
                event.show ?: premiumTicketStatus.show,
                event.premiumTicketStatus ?: premiumTicketStatus.premiumTicketStatus,
                event.challengeTicketStatus ?: premiumTicketStatus.challengeTicketStatus)
        val available = premiumTicketStatus.premiumTicketStatus?.isAvailableTicket() == true ||
                premiumTicketStatus.challengeTicketStatus?.isAvailableTicket() == true
        val onTop = viewPager.currentItem == TopPageType.Top.ordinal
        logd("FABSC FabEvent $event available=$available")
        findViewById<ImageView>(R.id.ivStampRallyFav).visibility =
                if (onTop && available && premiumTicketStatus.show != false) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerMenuEvent(event: DrawerMenuEvent) {
        if (event.open) {
            drawerLayout.openDrawer(Gravity.START)
        } else {
            closeDrawer()
        }
    }

    override fun onDataLoaded() {
        hideSplash()
    }

    override fun onPageChanged() {
    }

    override fun onPurchaseButtonClicked() {
        PurchaseActivity.startActivity(this)
    }

    /**
     * The balloon tells of the new ticket; the point info is loaded again to show it.
     */
    override fun notifyPremiumTicketAcquisition(openRouletteDialog: Boolean) {
        runOnUiThread(PremiumTicketAcquisitionRunnable(this, openRouletteDialog))
        initViewData()
    }

    override fun refleshRewardedVideo(): NendAdRewardedVideo = refleshNendRewardVideo()

    override fun refreshAdmobRewardVideo() {
        initAdMovRewardedVideoAd()
    }

    override fun setMaioAdListener(listener: MaioAdsListener) {
        MaioAds.setMaioAdsListener(listener)
    }

    override val tapJoy: TJPlacement?
        get() = tapJoyPlacement
    override val admobRewardVideo: RewardedAd?
        get() = adMobRewardedVideoAd
    override val fiveRewardVideo: FiveAdVideoReward?
        get() = fiveVideoAd
    override val nendAdRewardedVideo: NendAdRewardedVideo?
        get() = nendRewardedVideoAd
    override val facebookRewardVideo: RewardedVideoAd?
        get() = facebookRewardedVideoAd
    override val lorlevikRewardVideo: LorlevikRewardedVideo?
        get() = lorlevikRewardedAd
}
