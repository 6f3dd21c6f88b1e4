/*
 * Drives the comic detail screen: when the view is created it requests the comic's detail, fills
 * the data binding and builds the tabbed pager once the user's point info request has either
 * succeeded or failed. The same success handler works out the next volume to read from the locally
 * stored last-read volume, sets header click handling that adds the comic to or removes it from
 * the my-list repository and posts reading events on the EventBus, and restores or builds the
 * my-list entry shown in the header. Between onStart and onStop the presenter is registered on the
 * EventBus for share, review and video-reward requests. Those handlers read comicDetail and
 * userPointInfo, which stay null until the requests succeed. It also shows an end-of-publication
 * countdown dialog and, for daily-update comics, a tutorial guarded by a stored flag.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.app.AlertDialog
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.ToggleButton

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import java.text.SimpleDateFormat
import java.util.Date

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.FragmentComicDetailBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.ImageSet
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.top.serial.tab.top.ComicMeta
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.dialog.notification.ComicEndNotificationDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestTwitterShareEvent
import jp.lorvavo.evredex.mangapf.presenters.viewer.RequestVideoRewardEvent
import jp.lorvavo.evredex.mangapf.repository.ApiUtil
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.util.DateUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SnsUtil

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * comicId must be a numeric string, because several paths call toInt on it and would throw
 * NumberFormatException otherwise; isDailyUpdate only gates the tutorial in onCreateView.
 */
class ComicDetailPresenter(interaction: FragmentPresenterInteraction, val comicId: String, val isDailyUpdate: Boolean = false) : FragmentPresenter(interaction) {
    /**
     * Stays null until a successful response arrives, so the event handlers below pass null
     * attributes if they fire before loading ends.
     */
    internal var comicDetail: ComicDetailResult? = null
    private var isInMyList = false
    private var pager: ViewPager? = null
    private var stlTab: SmartTabLayout? = null
    /**
     * Assigned only when the point info request succeeds, and forwarded as-is (possibly null) in
     * the reward message bundle.
     */
    internal var userPointInfo: UserPointInfoResponse? = null
    var adapter: ComicInfoAdapter by Delegates.notNull()
    val view: View = interaction.view

    /**
     * Pager and tab are bound before the request starts, so renderComicDetail can rely on them
     * when the response arrives.
     */
    override fun onCreateView() {
        pager = view.bindView<ViewPager>(R.id.vpComicDetailContents)
        stlTab = view.bindView<SmartTabLayout>(R.id.stlTab)

        val response = ViewModelProviders.of(attachedActivity).get(ComicDetailResponse::class.java)

        ScreenApi.v6DisplayService.getComicDetail(comicId).bind().subscribe({
            if (it.isSuccessful) {
                // A successful response with no body or no result throws here, so none of the
                // screen setup below runs.
                comicDetail = it.body()?.result ?: throw NullPointerException()

                // エラー情報があれば画面を閉じる
                if (isError(comicDetail)) {
                    attachedActivity.finish()
                    return@subscribe
                }

                // 新連載だったらGAに活動内容を報告する
                if (comicDetail?.attributes?.comicType == "young") {
                    GaUtil.sendEvent("新連載", "作品詳細遷移",
                            "${comicDetail?.attributes?.title}(${comicDetail?.attributes?.comicId})")
                }

                val comicDetailActivityBinding = interaction.binding as FragmentComicDetailBinding
                comicDetailActivityBinding.data = comicDetail?.attributes
                // Null title or endAt throws before the screen view is reported and before
                // anything is rendered.
                setUpComicEndNotificationDialog(comicId.toInt(),
                        comicDetail?.attributes?.title ?: throw NullPointerException(),
                        comicDetail?.attributes?.endAt ?: throw NullPointerException())

                // GAの画面遷移の報告
                GaUtil.sendScreenView("作品詳細_${(comicDetail ?: throw NullPointerException()).mainTitle}($comicId)")
                // ユーザーポイント情報を取得
                UserApiV3.userPointInfoObservable.subscribe({
                    userPointInfo = it
                    // 作品詳細を表示する
                    renderComicDetail(comicDetail ?: throw NullPointerException(), it)
                }, {
                    // 作品詳細を表示する
                    renderComicDetail(comicDetail ?: throw NullPointerException())
                })


                val comicDetailFragmentBinding = interaction.binding as FragmentComicDetailBinding
                // A result of -1 is treated below as "never read"; any other value is the last
                // volume number read.
                val nextToReadVolume = ComicDatabaseOpenHelper.getLastReadVolume(
                        comicDetailFragmentBinding.root.context ?: throw NullPointerException(), comicId.toInt())
                val nextVolume = ComicDatabaseOpenHelper.getNextVolumeToRead(attachedActivity,
                        comicDetail?.attributes ?: throw NullPointerException())
                // Volumes with a null number are skipped; this finds the list entry whose number
                // matches the computed next volume.
                val nextToRead = comicDetail?.attributes?.volumes?.firstOrNull {
                    it.volume != null && it.volume!!.toInt() == nextVolume
                }
                logd("RN 最終読書話:${nextToReadVolume}, 次の話:$nextVolume, 次の話の存在:$nextToRead")
                // Example: last read 3 with the next volume found in the list gives true; last
                // read 3 with no matching entry gives false; -1 always gives true.
                comicDetailFragmentBinding.hasNext = nextToReadVolume == -1 || nextToRead != null
                // 次に読むための情報を渡す
                comicDetailFragmentBinding.lastReading = nextToReadVolume
                logd("MLML インタラクションを設定します。${comicDetail?.mainTitle}")
                // These callbacks capture nextToReadVolume as computed at load time, so read-more
                // keeps using that value until the screen reloads.
                comicDetailFragmentBinding.interaction = object : ComicDetailHeaderInteraction {
                    override fun onClickCloseButton(v: View) {
                        attachedActivity.finish()
                    }

                    override fun onClickFavoriteButton(v: View, attr: ComicDetailAttributes) {
                        val toggle = v as ToggleButton
                        logd("MLML お気に入りに追加するかな")
                        // A ToggleButton flips its checked state before the click is delivered, so
                        // isChecked is the state the user just chose.
                        if (toggle.isChecked) {
                            var info = MyListRepo.getItem(comicId)
                            logd("MLML お気に入り登録したい ${info}")
                            // With no stored entry, one is built from the detail attributes,
                            // taking nextUpdated from the first volume that is upcoming and not
                            // yet shared.
                            if (info == null) {
                                logd("MLML お気に入り登録したい repoに無いので作る")
                                info = ComicMeta(comicId.toInt())
                                info.title = attr?.title
                                info.publishVolumeCount = attr.totalPublicVolume
                                info.nextUpdated = attr?.volumes?.firstOrNull { volume -> volume.isComing && !volume.isShared }?.getPublishDate()
                                info.imageSet = ImageSet().apply {
                                    normal = attr?.imageSet?.normal
                                    square = attr?.imageSet?.square
                                    rectangle = attr?.imageSet?.rectangle
                                }
                            }
                            info.isMyList = true
                            MyListRepo.addToMyList(info)
                            comicDetailFragmentBinding.comicMeta = info
                            logd("MLML お気に入りに追加したやで")
                        } else {
                            // Removal falls back to a meta holding only the id, so the header
                            // binding always gets a non-null item.
                            var info = MyListRepo.getItem(comicId)
                            if (info == null) {
                                info = ComicMeta(comicId.toInt())
                            }
                            MyListRepo.removeFromMyList(info)
                            comicDetailFragmentBinding.comicMeta = info
                            logd("MLML お気に入りから削除したやで")
                        }
                    }

                    override fun onClickReadMore(v: View, attributes: ComicDetailAttributes) {
                        // Example: nextToReadVolume 3 finds volume 3 here, then looks for volume 4
                        // below; the event is posted with nextVol null when 4 is missing or not
                        // readable.
                        val lastReadVol = attributes?.volumes?.firstOrNull {
                            it.volume != null && it.volume!!.toInt() == nextToReadVolume
                        }
                        var nextVol: Volume? = null
                        // 読んでいなかった場合、一話目をイベントで渡す
                        if (nextToReadVolume != -1) {
                            // Throws if the recorded last-read volume is not present in the
                            // current volume list.
                            val nextNextVolume = (lastReadVol?.volume?.toInt() ?: throw NullPointerException()) + 1
                            val nextCandidate = attributes?.volumes?.firstOrNull {
                                it.volume != null && it.volume!!.toInt() == nextNextVolume
                            }
                            if (nextCandidate != null) {
                                logd("RN 続きを読みたい lastReadingVol-> $nextToReadVolume nextVolume->$nextNextVolume, Volume.volume->${nextCandidate.volume}")
                                // 公開済み、またはシェアで読める状態なら次の話として渡す
                                if (!nextCandidate.isComing || nextCandidate.isComing && nextCandidate.sharable && nextCandidate.isShared) {
                                    logd("RN 続きを読みたい vol.isComing?->${nextCandidate.isComing}, shareable?->${nextCandidate.sharable}, shared?->${nextCandidate.isShared}")
                                    nextVol = nextCandidate
                                } else {
                                    logd("RN 続きを読みたいけど最新話なかったわ vol.isComing?->${nextCandidate.isComing}, shareable?->${nextCandidate.sharable}, shared?->${nextCandidate.isShared}")
                                    logd("RN ${attributes?.volumes?.getOrNull(nextToReadVolume - 1)}")
                                    attributes?.volumes?.getOrNull(nextToReadVolume - 1)
                                }
                            }
                            val event = ReadMoreEvent(attributes, lastReadVol, nextVol)
                            EventBus.getDefault().post(event)
                        }
                        // まだ未だ一話も読んでいないユーザーなら一話目を取得する
                        else {
                            // Never-read users get the first list entry; an empty volume list
                            // throws IndexOutOfBoundsException here.
                            val event = SelectComicEvent(attributes, attributes?.volumes?.get(0) ?: throw NullPointerException())
                            EventBus.getDefault().post(event)
                        }
                    }
                }

                /**
                 * お気に入りマップから復元
                 */
                var info = MyListRepo.getItem(comicId)
                logd("MLMLML お気に入りマップから検索 $info")
                // Built the same way as in the favorite handler, but with comicId taken from the
                // attributes rather than the constructor argument.
                if (info == null) {
                    val attributes = comicDetail?.attributes
                    info = ComicMeta().apply {
                        comicId = attributes?.comicId?.toInt()
                        title = attributes?.title
                        imageSet = ImageSet().apply {
                            normal = attributes?.imageSet?.normal
                            square = attributes?.imageSet?.square
                            rectangle = attributes?.imageSet?.rectangle
                        }
                        nextUpdated = attributes?.volumes?.firstOrNull {
                            it.isComing && !it.isShared
                        }?.getPublishDate()
                        publishVolumeCount = attributes?.totalPublicVolume
                    }
                    logd("MLMLML お気に入りマップにないから追加 $info")
                }
                // The entry, stored or newly built, is bound to the repository and then handed to
                // the header so its favorite state is shown.
                MyListRepo.bindItem(info)
                comicDetailFragmentBinding.comicMeta = info
            } else {
                // A 404 hides the content, and confirming the dialog closes the screen. Other
                // failed responses leave the screen as it is; errors of the request show the error.
                if (it.code() == 404) {
                    // The whole fragment view is hidden first so no empty content shows behind the
                    // dialog.
                    view.visibility = View.GONE
                    val alertDialog = AlertDialog.Builder(attachedActivity)
                    alertDialog
                            .setTitle("エラー")
                            .setMessage("マンガの公開期限が過ぎています")
                            .setPositiveButton("OK") { dialog, which -> attachedActivity.finish() }
                            .create().show()
                }
            }
        }, { ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK) })
        // A view can have only one parent, so the shared banner is detached from any earlier
        // parent each time the view is created.
        if (eachTitleFooterBanner.parent != null) {
            val parent = eachTitleFooterBanner.parent as ViewGroup
            parent.removeView(eachTitleFooterBanner)
        }
        // 新規インストールユーザーなら作品詳細画面を開いた回数を数える
        if (AppStatusUtil.isNewInstallUser(attachedActivity)) {
            AppStatusUtil.countUpOpenComicDetailScreenTimes(attachedActivity)
        }

        /**
         * 自動更新作品ならチュートリアルを一度だけ表示する
         */
        if (!AppStatusUtil.isFinishDailyUpdateTutorial(attachedActivity) && isDailyUpdate) {
            DailyUpdateComicTutorialDialog.newInstance("https://static.example/popup/detail/auto_release_help.webp", "").show(attachedActivity.supportFragmentManager, "tutorial_dialog")
            AppStatusUtil.setFinishDisplayUpdateTutorial(attachedActivity)
        }
    }

    override fun onViewCreated() {
    }

    /**
     * Example: error code "404" shows the message as a toast and returns true; code "500" returns
     * true with no toast; no error returns false.
     */
    internal fun isError(comicDetail: ComicDetailResult?): Boolean {
        if (comicDetail?.error != null) {
            if (comicDetail?.error?.code == 404.toString()) {
                Toast.makeText(attachedActivity, comicDetail?.error?.message, Toast.LENGTH_LONG).show()
            }
            return true
        } else return false
    }

    /**
     * 取得したコミック詳細でViewPagerとタブを設定する
     */
    internal fun renderComicDetail(comicDetail: ComicDetailResult?, userPointInfo: UserPointInfoResponse? = null) {
        logd("V5 コミック詳細を描画します")
        /*
         * ViewPagerのセットアップ
         */
        val adapter = ComicDetailInfoFragmentPagerAdapter(attachedActivity.supportFragmentManager, comicDetail!!)
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate them.
        pager!!.offscreenPageLimit = 2
        pager!!.adapter = adapter
        stlTab!!.setViewPager(pager)
    }

    private fun resumeAd() {
        initAdstirVideoReward()
    }

    /**
     * Ad setup and the "Detail" display run on every resume, not only on the first.
     */
    override fun onResume() {
        super.onResume()
        /**
         * ここでAdStir関連の初期化を行う
         */
        resumeAd()
        /**
         * Jellyfishを表示する
         */
        App.jellyfish.show("Detail", attachedActivity)
    }

    override fun onStart() {
        // Paired with onStop, so the @Subscribe handlers receive events only while the screen is
        // started; EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun requestTwitterShare(e: RequestTwitterShareEvent) {
        // Before the detail has loaded, the attributes passed here are null.
        SnsUtil.showShareDialog(attachedActivity, comicDetail?.attributes, shareFrom = e.shareFrom)
    }

    /**
     * レビュー書く用ボタンが押されたとき
     */
    @Subscribe
    fun onMessageEvent(event: WriteReviewEvent) {
        // レビュー執筆画面表示
        ReviewDialog.newInstance(comicId, null, comicDetail?.attributes?.title).show(
                attachedActivity.supportFragmentManager, "write_review_dialog")
    }

    @Subscribe
    fun onRewardToRead(e: RequestVideoRewardEvent) {
        // A reward request without a selectComicEvent throws here; otherwise the block runs as the
        // callback of the video reward call.
        showAdStirVideoReward(e.selectComicEvent ?: throw NullPointerException()) {
            val bundleData = Bundle()
            // The receiving handler must read these same keys; userPointInfo may be null if the
            // point info request failed.
            bundleData.putSerializable("select_comic_event", e.selectComicEvent)
            bundleData.putSerializable("user_point_info", userPointInfo)

            val message = Message()
            message.data = bundleData
            handler.sendMessage(message)
        }
    }

    /**
     * コミック完結時の通知ダイアログを設定する
     */
    internal fun setUpComicEndNotificationDialog(comicId: Int, comicTitle: String, endAt: String) {
        // The comic is recorded as notified only when a dialog is shown, so the dialog appears at
        // most once per comic.
        if (!ComicDatabaseOpenHelper.isAlreadyNotifiedComicReleaseEnd(attachedActivity, comicId)) {
            // Parsing uses the device's default time zone and locale; an endAt not in this exact
            // pattern throws ParseException.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val endDate = simpleDateFormat.parse(endAt)
            // countDays selects the message: 8 to 10, 7, 2 to 5, 1 or 0 each show a dialog, while
            // 6, negatives and anything above 10 show none.
            val countDays = DateUtil.countDays(Date(), endDate)
            // 8日から10日の間かどうか
            if (8 <= countDays && countDays <= 10) {
                // 残り日数を表示する。
                showComicEndNotificationDialog(comicTitle + attachedActivity.resources.getString(R.string.end_notification_ten_to_eight, countDays))
            } else if (countDays == 7) {
                // 残り1週間であることを表示する。
                showComicEndNotificationDialog(comicTitle + attachedActivity.resources.getString(R.string.end_notification_seven))
                // 5日から2日の間かどうか
            } else if (2 <= countDays && countDays <= 5) {
                // 残り日数を表示する。
                showComicEndNotificationDialog(comicTitle + attachedActivity.resources.getString(R.string.end_notification_five_to_two, countDays))
            } else if (countDays == 1) {
                showComicEndNotificationDialog(comicTitle + attachedActivity.resources.getString(R.string.end_notification_one))
            } else if (countDays == 0) {
                showComicEndNotificationDialog(comicTitle + attachedActivity.resources.getString(R.string.end_notification_today))
            }
            // Example: at 6 days nothing is shown or recorded, so opening the screen again at 5
            // days still shows the dialog; at 11 days it is also left unrecorded.
            if (0 <= countDays && countDays <= 10 && countDays != 6) {
                ComicDatabaseOpenHelper.insertComicReleaseEndNotification(attachedActivity, comicId)
            }
        }
    }

    /**
     * 通知ダイアログがまだ出ていなければ出す。
     */
    private fun showComicEndNotificationDialog(message: String) {
        val fragmentManager = attachedActivity.supportFragmentManager
        // The tag lookup keeps a second dialog from stacking on one that is still attached to the
        // fragment manager.
        val fragment = fragmentManager.findFragmentByTag("comic_end_notification_dialog")
        if (fragment == null) {
            // 通知ダイアログを出す。
            ComicEndNotificationDialogFragment.newInstance(message).show(fragmentManager, "comic_end_notification_dialog")
        }
    }
}
