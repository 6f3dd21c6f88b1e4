/*
 * Runs the my-page screen: it puts a user-point header into the view, keeps that header in step
 * with the user point info stream, and wires the header buttons to purchase, the Tapjoy offer wall
 * and a multi-step premium ticket flow. It also sets up a tabbed ViewPager whose current page
 * decides the toolbar menu. The header binding exists only once onCreateView has run, so the
 * Tapjoy callbacks and EventBus events must come after it. Each point-info result is posted on
 * EventBus, and this presenter also receives those posts between onStart and onStop, so one result
 * can reach the header twice.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.ogaclejapan.smarttablayout.SmartTabLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageHeaderBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.extention.longLog
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseActivity
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.GetPremiumTicketDialog
import jp.lorvavo.evredex.mangapf.presenters.top.premiumticket.GetPremiumTicketROuletteDialog
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * fragment supplies the child fragment manager that holds the pager pages, and listener, when not
 * null, is told of every page change.
 */
class MyPagePresenter(
    interaction: FragmentPresenterInteraction,
    val fragment: Fragment,
    val listener: MypageFragment.OnFragmentInteractionListener?
) : TapjoyPresenter(interaction) {

    /**
     * Set by the toolbar delete item and finished by initToolbarMenu, so a page change closes any
     * open multi-select mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * Holds only the header's point-info subscription so that onDestroyView can end it.
     */
    private var userPointInfoDisposable: Disposable? = null
    /**
     * The notNull delegate throws IllegalStateException if read before onCreateView assigns it,
     * and this holds for the Tapjoy callbacks and onUserPointInfoEvent too.
     */
    internal var binding by Delegates.notNull<BlockMypageHeaderBinding>()
        private set

    override fun onViewCreated() {

    }

    override fun onPause() {

    }

    /**
     * The binding's isReadyOfferWall is set from the Tapjoy outcome, true on success and false on
     * failure.
     */
    override fun onTapjoySucceed() {
        binding.isReadyOfferWall = true
    }

    override fun onTapjoyFailure() {
        binding.isReadyOfferWall = false
    }

    /**
     * Registering here and unregistering in onStop limits onUserPointInfoEvent to the started
     * period.
     */
    override fun onStart() {
        EventBus.getDefault().register(this@MyPagePresenter)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this@MyPagePresenter)
    }

    @Subscribe
    fun onUserPointInfoEvent(event: Auth.UserPointInfoEvent) {
        // Any UserPointInfoEvent replaces the header data, including the ones this presenter posts
        // at subscription time.
        binding.data = event.userPointInfo
    }

    /**
     * Only the header subscription is disposed; the button flows start their own subscriptions,
     * which are not tracked.
     */
    override fun onDestroyView() {
        userPointInfoDisposable?.dispose()
    }

    override fun onCreateView() {
        super.onCreateView()

        // ユーザー情報ヘッダーを設置
        val flUserInfo = interaction.view.bindView<ViewGroup>(R.id.flMypageUserInfo)
        // Inflated with attachToParent false and then added at the next step, so the binding's
        // root is added to flUserInfo exactly once.
        binding = DataBindingUtil.inflate<BlockMypageHeaderBinding>(
            LayoutInflater.from(flUserInfo.context),
            R.layout.block_mypage_header,
            flUserInfo,
            false
        )
        flUserInfo.addView(binding.root)

        logd("**************************** マイページ更新用にユーザーポイント情報を取得します")
        // Each emission replaces the header data, replaces the click listener on the stamp-rally
        // image so its dialog uses the latest result, and posts the result on EventBus.
        userPointInfoDisposable = UserApiV3.userPointInfoObservable
            .subscribe(
                Consumer { result ->
                    binding.data = result
                    binding.root.findViewById<ImageView>(R.id.ivWhatsStampRally)
                        .setOnClickListener { _ ->
                    val max =
                        result.premiumTicket?.max?.let { "・最大${result.premiumTicket?.max!!}枚まで貯めることができます\n" }
                        ?: ""

                    MaterialDialog.Builder(attachedActivity)
                        .title("プレミアムチケットについて")
                        .content("・全てのマンガ作品にご利用になれます\n" +
                                max +
                                "・有効期限はございません")
                        .limitIconToDefaultSize()
                        .positiveColorRes(R.color.red)
                        .positiveText("OK")
                        .canceledOnTouchOutside(false)
                        .onPositive { _, _ -> }
                        .build()
                        .show()
                }
                // Posting lets other subscribers get the same point info without making their own
                // request.
                EventBus.getDefault().post(Auth.UserPointInfoEvent(result))
            },
                Consumer { error ->
                    logd("TTTTTTTTT1 ${error.cause}")
                    logd("TTTTTTTTT2 ${error.message}")
                    error.stackTrace.forEach {
                        longLog("TTTTTTTTT3 ${it.className}.${it.methodName}:${it.lineNumber}")
                    }
                })
        // The header layout calls these methods through binding.presenter.
        binding.presenter = object : MypageHeaderButtonInteraction {
            override fun onClickPurchase() {
                PurchaseActivity.startActivity(attachedActivity)
            }

            override fun onClickGetFreeCoin() {
                // If tapJoyPlacement is null, the tap does nothing.
                tapJoyPlacement?.showContent()
            }

            // Asks for the premium ticket status and opens the receive dialog if a ticket is
            // available, otherwise shows the no-ticket message. A request failure shows the
            // communication-error dialog.
            private fun getPremiumTicket() {
                bind(UserApiV3.userService.requirePremiumTicketStatus())
                    .subscribe(
                        Consumer { result ->
                            if (result.isAvailableTicket()) {
                                logd("STMP STMP チェックポイント3 プレチケ取れる")
                                GetPremiumTicketDialog.newInstance(result)
                                    .show(attachedActivity.supportFragmentManager,
                                        "get_premium_ticket_dialog")
                            } else {
                                showErrorDialog("現在受け取り可能なプレミアムチケットがありません")
                            }
                        },
                        Consumer {
                            showErrorDialog("通信エラーが発生しました")
                        })
            }

            // Runs up to three steps in order: a cap check on the current point info, then the
            // ticket status request, then the roulette challenge. Each later step runs only when
            // the one before did not open a dialog.
            override fun onClickGetStamp() {
                UserApiV3.userPointInfoObservable
                    .subscribe(
                        Consumer { result ->
                            // プレミアムチケットの枚数をチェック
                            if (result.premiumTicket.current == result.premiumTicket.max) {
                                val errorMsg = "プレミアムチケットの上限保有枚数は${result.premiumTicket.max}枚です。"+
                                        "使用してから、再度お越しください。"
                                showErrorDialog(errorMsg)
                            } else {
                                // チェックポイント3 プレミアムチケ取れるか
                                bind(UserApiV3.userService.requirePremiumTicketStatus())
                                    .subscribe(
                                        Consumer { result ->
                                            if (result.isAvailableTicket()) {
                                                logd("STMP STMP チェックポイント3 プレチケ取れる")
                                                GetPremiumTicketDialog.newInstance(result)
                                                    .show(attachedActivity.supportFragmentManager,
                                                        "get_premium_ticket_dialog")
                                            } else {
                                                logd("STMP STMP チェックポイント3 プレチケ取れない")
                                                // チェックポイント2 ルーレットが取得できるか
                                                val token =
                                                    AppStatusUtil.getPremiumTicketApiStatus(
                                                        attachedActivity
                                                    )
                                                // hasShownDialog is the Disposable of the challenge
                                                // request when a stored token exists, and null when
                                                // none exists. So the fallback at the end depends
                                                // only on whether a token was stored, not on how the
                                                // challenge turns out.
                                                val hasShownDialog =
                                                    token?.let {
                                                        bind(
                                                            UserApiV3.userService
                                                                .requirePremiumTicketChallengeStatus(token)
                                                        )
                                                            .subscribe(
                                                                Consumer { response ->
                                                                    if (!response.isOk() || !response.isAvailableTicket()) {
                                                                        // A response that says no ticket is available clears
                                                                        // the stored token, so the next tap skips the
                                                                        // challenge and opens the fallback receive dialog.
                                                                        if (!response.result?.isAvailable!!) {
                                                                            AppStatusUtil.clearPremiumTicketApiStatus(
                                                                                attachedActivity
                                                                            )
                                                                        }
                                                                        showErrorDialog("現在受け取り可能なプレミアムチケットがありません")
                                                                    } else {
                                                                        // ルーレットを表示する
                                                                        if (attachedActivity.supportFragmentManager.findFragmentByTag(
                                                                                "roulette_dialog"
                                                                            ) == null
                                                                        ) {
                                                                            GetPremiumTicketROuletteDialog.newInstance(
                                                                                response
                                                                            )
                                                                                .show(attachedActivity.supportFragmentManager,
                                                                                    "roulette_dialog")
                                                                        }
                                                                    }
                                                                },
                                                                Consumer { error ->
                                                                    showErrorDialog("通信エラーが発生しました")
                                                                })
                                                    }
                                                // 取得できなかったら、プレミアムチケット受け取りダイアログを表示
                                                if (hasShownDialog == null) {
                                                    // With no token stored, the receive dialog opens
                                                    // with the status result that reported no ticket
                                                    // available.
                                                    GetPremiumTicketDialog.newInstance(result)
                                                        .show(attachedActivity.supportFragmentManager,
                                                            "get_premium_ticket_dialog")
                                                }
                                            }
                                        },
                                        Consumer {
                                            showErrorDialog("通信エラーが発生しました")
                                        })
                            }
                        },
                        Consumer { error ->
                            showErrorDialog("通信エラーが発生しました")
                        })
            }
        }

        // ViewPagerの設定
        val vpMyPage = interaction.view.bindView<ViewPager>(R.id.vpMyPage)
        val stlTab = interaction.view.bindView<SmartTabLayout>(R.id.stlTab)
        // The child fragment manager nests the page fragments under this presenter's fragment.
        val adapter = MyPagePagerAdapter(fm = fragment.childFragmentManager)
        vpMyPage.setAdapter(adapter)
        vpMyPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Every page switch rebuilds the toolbar menu, and with it closes any action mode,
            // before notifying listener.
            override fun onPageSelected(position: Int) {
                initToolbarMenu(position)
                listener?.onPageChanged()
            }
        })
        stlTab.setViewPager(vpMyPage)
        // The initial page gets no onPageSelected call, so its menu is set up here.
        initToolbarMenu(vpMyPage.currentItem)

        // 設定メニュー
        val toolbar = interaction.view.bindView<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.setting)
        toolbar.setNavigationOnClickListener {
            // The settings icon asks the drawer menu to open through an EventBus event.
            EventBus.getDefault().post(TopActivity.DrawerMenuEvent(true))
        }

        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_delete -> {
                    // The cast assumes the current page is a MyPageListFragment and throws
                    // ClassCastException otherwise. The delete item is inflated only on pages 0
                    // and 1.
                    val fragment = adapter.findFragmentByPosition(
                        vpMyPage,
                        vpMyPage.currentItem
                    ) as MyPageListFragment
                    fragment.getModalMultiSelectorCallback()?.let {
                        // Multi-select starts only if the page supplies a callback, and the mode
                        // is kept so initToolbarMenu can finish it later.
                        actionMode = (attachedActivity as AppCompatActivity).startSupportActionMode(it)
                    }
                    // Returns false in every case, so the click is reported as not consumed.
                    return@setOnMenuItemClickListener false
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
    }


    /**
     * Returns without showing anything when no activity is attached, and a null msg falls back to
     * a generic unknown-error text.
     */
    internal fun showErrorDialog(msg: String?) {
        if (attachedActivity == null) return
        val m = msg ?: "不明なエラーが発生しました。"
        MaterialDialog.Builder(attachedActivity!!)
            .content(m)
            .iconRes(R.drawable.stamp_rally_stamp)
            .limitIconToDefaultSize()
            .positiveColorRes(R.color.blue_dark)
            .positiveText("OK")
            .canceledOnTouchOutside(false)
            .onPositive { _, _ -> }
            .build()
            .show()
    }

    /**
     * Closes any open action mode first, then rebuilds the menu from empty. For example, position
     * 0 or 1 gets menu_mypage with its delete item, and position 2 is left with no menu items.
     */
    private fun initToolbarMenu(initPosition: Int) {
        // アクションモードを閉じる
        actionMode?.let {
            it.finish()
        }
        val toolbar = interaction.view.bindView<Toolbar>(R.id.toolbar)
        when (initPosition) {
            0, 1 -> {
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.menu_mypage)
            }
            else -> {
                toolbar.menu.clear()
            }
        }
    }
}
