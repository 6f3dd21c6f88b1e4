/*
 * Builds one tab of the comic detail screen. Depending on type, it fills a vertical RecyclerView
 * with volume sections, detail sections or review comments, each optionally carrying a 320x180 ad.
 * comicDetail is shared mutable state: onCreateView assembles the volume list, and
 * adjustVolumeData merges locally stored rental, read, share and favorite data into it and trims
 * the volume list; that merge runs on every resume and after each sort event. Between onStart and
 * onStop the volumes tab listens on the default EventBus and the review tab on commentTabBus. The
 * handlers turn volume taps into confirmation dialogs, apply share results and copy volume status
 * updates into comicDetail.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.event.TwitterShareEvent
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResponse
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.detail.comment.ReviewCommentComponent
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.detail.daily.ComicDetailBodyFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.SelectVolumeDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialogCallback
import jp.lorvavo.evredex.mangapf.presenters.dialog.share.ShareDialog
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ComicRepository
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.repository.UserScreenApi
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ComicDetailBodyPresenter(
    interaction: FragmentPresenterInteraction,
    private val comicDetail: ComicDetailResult,
    val type: ComicDetailBodyFragment.ComicDetailListType)
    : FragmentPresenter(interaction) {
    /**
     * Captured once from interaction at construction; both render methods take their Context from
     * it.
     */
    val view: View = interaction.view
    /**
     * Assigned only in renderComicDetail, so the volumes and detail tabs have it while the review
     * tab never does; the incentive branch of onTwitterShared reads it.
     */
    lateinit var adapter: ComicDetailBodyAdapter
    override fun onCreateView() {
        super.onCreateView()
        view.findViewById<View>(R.id.rvComicDetailBody)
        // If ad creation throws IllegalStateException, spotId becomes null and the adapters get no
        // ad; any other exception type propagates.
        val spotId = try {
            val spotId = attachedActivity.getString(R.string.ad_five_comic_detail_spot_id)
            AdFiveUtil.create320180FiveAd(attachedActivity, spotId)
        } catch (e: IllegalStateException) {
            null
        }
        val listRect = detailListBottomRectangle
        logd("STMP VAL 詳細画面再描画 type->$type, comicDetail volumesComponent-> ${comicDetail.volumesComponent?.size}")
        when(type) {
            ComicDetailBodyFragment.ComicDetailListType.volumes -> {
                // Builds the volumes list in place, in this order: whatever adJustListData returns
                // at the head, then a "sort" divider titled with the comic status text, then one
                // section per volume. The volumes tab therefore expects both volumesComponent and
                // attributes.volumes to be non-null.
                comicDetail.volumesComponent?.apply {
                    val adJust = adJustListData()
                    addAll(0, adJust)
                    // 区切り
                    val sections = TopScreenSection()
                    sections.theme = "sort"
                    sections.mainTitle = comicDetail.attributes.comicStatusText
                    add(sections)
                    val sorted = comicDetail.attributes.volumes!!
                    // convertVolumeListToSections may cut the volume list short, so not every
                    // volume necessarily gets a row.
                    addAll(convertVolumeListToSections(sorted))
                }
                renderComicDetail(comicDetail.volumesComponent!!, listRect, spotId)
            }
            ComicDetailBodyFragment.ComicDetailListType.detail -> {
                renderComicDetail(comicDetail.detailComponent!!, listRect, spotId)
            }
            ComicDetailBodyFragment.ComicDetailListType.review -> {
                renderReviewComment(comicDetail.commentComponent!!, listRect, spotId)
            }
            else -> {}
        }
    }

    /**
     * The local adapter shadows the adapter field, so the field stays uninitialised for the review
     * tab.
     */
    private fun renderReviewComment(comment: ReviewCommentComponent, listRect: View, spotId: FiveAdW320H180?) {
        val context = view.context
        val adapter = ReviewCommentListAdapter(comment, context, listRect, spotId)
        val rv = interaction.view.findViewById<RecyclerView>(R.id.rvComicDetailBody)
        contents = rv
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contents.adapter = adapter
    }

    /**
     * Holds whichever RecyclerView the last render call bound; it is read only after that
     * assignment.
     */
    lateinit var contents: RecyclerView

    private fun renderComicDetail(list: MutableList<TopScreenSection>, listRect: View, spotId: FiveAdW320H180?) {
        logd("CDRY list.size ${list.size}")
        val context = view.context
        adapter = ComicDetailBodyAdapter(list, context, listRect, spotId)
        val rv = interaction.view.findViewById<RecyclerView>(R.id.rvComicDetailBody)
        contents = rv
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contents.adapter = adapter

        // 最後に読んだ話までスクロールする
        val lastRead = ComicDatabaseOpenHelper.getLastReadVolume(attachedActivity, comicDetail.attributes.comicId.toInt())
        val pos = list.indexOfFirst { topScreenSection ->
            topScreenSection.volume?.volume == lastRead.toString()
        }
        // Index 0 is already at the top and -1 means no match, so only a positive index triggers a
        // scroll.
        if (pos > 0) {
            contents.scrollToPosition(pos)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-merges local database state into comicDetail on every resume, so changes made while
        // the screen was hidden are picked up.
        adjustVolumeData(comicDetail)
    }

    override fun onStart() {
        // The detail tab registers on neither bus, so none of the @Subscribe handlers fire for it;
        // each register here must be matched by the unregister in onStop.
        when(type) {
            ComicDetailBodyFragment.ComicDetailListType.volumes -> EventBus.getDefault().register(this)
            ComicDetailBodyFragment.ComicDetailListType.review -> commentTabBus.register(this)
            else -> {}
        }

    }
    override fun onStop() {
        when(type) {
            ComicDetailBodyFragment.ComicDetailListType.volumes -> EventBus.getDefault().unregister(this)
            ComicDetailBodyFragment.ComicDetailListType.review -> commentTabBus.unregister(this)
            else -> {}
        }
    }


    private fun adJustListData(): List<TopScreenSection> {
        return ArrayList()
    }

    private fun convertVolumeListToSections(volumes: List<Volume>): List<TopScreenSection> {
        // The cut happens at the first volume that is coming, sharable and not yet shared, and
        // that volume itself is excluded. For example, if that volume sits at index 2, subList(0,
        // 2) keeps only the first two volumes. An index of 0 or -1 keeps the whole list.
        val firstShareIndex = volumes.indexOfFirst { volume ->  volume.isComing && volume.sharable && !volume.isShared }
        val targets = if (firstShareIndex > 0) {
            volumes.subList(0, firstShareIndex)
        } else {
            volumes
        }
        return targets.map {
            val s = TopScreenSection()
            s.theme = "volume"
            s.volume = it
            s
        }.toMutableList()
    }

    /**
     * Mutates comicDetail in place: it touches the userInfo and comicInfo header sections, copies
     * locally stored rental, read and share state onto the server volumes, trims the volume list,
     * and refreshes the favorite flag.
     */
    private fun adjustVolumeData(comicDetail: ComicDetailResult) {
        comicDetail.volumesComponent?.also {
            val userInfoSection = it.find {
                it.theme == ComicDetailResponse.SectionType.userInfo.name
            }
            if (userInfoSection != null) {
                // ユーザ情報追加
                val section = TopScreenSection().apply {
                    theme = ComicDetailResponse.SectionType.userInfo.name
                }
                comicDetail.volumesComponent?.add(0, section)
            }
        }

        // 漫画情報が無い場合
        comicDetail.detailComponent?.also {
           // When the detail sections have no comicInfo entry, one is inserted at the head
           // carrying the comic attributes.
           val comicInfo = it.find {
                it.theme == ComicDetailResponse.SectionType.comicInfo.name
            }
            if (comicInfo == null && comicDetail.detailComponent != null) {
                comicDetail.detailComponent?.add(0, TopScreenSection().apply {
                    theme = ComicDetailResponse.SectionType.comicInfo.name
                    comicDetailAttributes = comicDetail.attributes
                })
            }
        }

        // レンタルの期限を合わせる
        val rentalVolume = ComicDatabaseOpenHelper.getComicDetailVolumeList(attachedActivity, comicDetail.attributes.comicId)
        rentalVolume.apply {
            forEach { local ->
                // ローカルにあるボリュームは期限を押す
                comicDetail.attributes.volumes?.filter { server -> local.volume == server.volume }?.forEach { server ->
                    server.apply {
                        expireRental = local.expireRental
                        // expireRental is compared in seconds against the current time. For
                        // example, an expiry 3600 seconds after now leaves a positive difference
                        // and marks the volume as rented; a past or null expiry clears it.
                        isRental = expireRental != null && (expireRental!! - (System.currentTimeMillis() / 1000)) > 0
                        isRead = true // ローカルにある時点で読み済みに
                        lastRead = local.lastRead
                        completedDate = local.completedDate
                    }
                }
            }
        }

        comicDetail.attributes.volumes?.also { comingList ->
            comingList.filter { volume ->
                volume.sharable && volume.isComing
            }.forEach {
                // For sharable coming volumes, the share state comes from the local database
                // rather than from the server response.
                it.isShared = ComicDatabaseOpenHelper.isShared(attachedActivity, comicDetail.attributes.comicId.toInt(), it.comicDataId!!.toInt())
            }
        }

        // シェアできない先行配信話より後ろを切り捨てる
        val firstIndexWithoutFuture = comicDetail.attributes.volumes?.indexOfFirst { volume ->
            !volume.sharable && volume.isComing
        }


        // The cut keeps the first such volume. For example, index 3 gives subList(0, 4), which
        // keeps four volumes with that coming one last. Index 0 or -1 leaves the list untouched.
        if (firstIndexWithoutFuture != null && firstIndexWithoutFuture > 0) {
            comicDetail.attributes.volumes = ArrayList(comicDetail.attributes.volumes!!.subList(0, firstIndexWithoutFuture+1))
        }


        // お気に入り情報更新
        comicDetail.attributes.isFavorite = ComicDatabaseOpenHelper.isFavorite(attachedActivity, comicDetail.attributes.comicId.toInt())
    }

    /**
     * 昇順・降順イベント
     */
    @Subscribe
    fun onSortOrderEvent(event: VolumeSortOrderEvent) {
        logd("SORT 順番を入れ替えます")
        var log = "->"
        // reversed() produces a new list, and adjustVolumeData then runs again so that the
        // trimming applies to the new order.
        comicDetail.attributes.volumes = comicDetail.attributes.volumes?.reversed()
        comicDetail.attributes.volumes?.forEach {
            log += it.volume
        }
        logd("SORT 順番を入れ替えました $log")

        adjustVolumeData(comicDetail)
    }

    /**
     * もっと読むイベント
     */
    @Subscribe
    fun onMessageEvent(event: ReadMoreEvent) {
        showSelectVolumeDialog(event)
    }

    @Subscribe
    fun onMessageEvent(event: SelectComicEvent) {
        // Checks run in a fixed precedence and the first match wins: free, then
        // coming-sharable-unshared, then read-ahead-unshared, then unclaimed reward, then
        // coming-not-sharable. Only a volume that passes all of them goes to the rental request.
        if (event.volume.chargeStatus == Volume.ChargeStatus.free.name) {
            showConfirmationDialog(event, ReadConfirmationDialog.DialogType.ReadNow)
            return
        }
        // This check reads the share state from the local database, whereas the read-ahead check
        // below reads the in-memory isShared flag.
        if (event.volume.isComing && event.volume.sharable && !ComicDatabaseOpenHelper.isShared(attachedActivity, event.attributes.comicId.toInt(), event.volume.comicDataId!!.toInt())) {
            // 先行配信だったらシェア状態を持つ
            val type = ReadConfirmationDialog.DialogType.ShareToRead
            showConfirmationDialog(event, type)
            return
        }

        if (event.volume.userStartAt != null && event.volume.sharable && !event.volume.isShared) {
            // 先読み状態でシェア状態を持つ場合
            val type = ReadConfirmationDialog.DialogType.ShareToRead
            showConfirmationDialog(event, type)
            return
        }
        if (event.volume.reward && !ComicDatabaseOpenHelper.isAlreadyRewardedVolume(attachedActivity, event.attributes.comicId.toInt(), event.volume.comicDataId!!.toInt())) {
            // コイン付きで未レンタル状態を持つ場合
            val type = ReadConfirmationDialog.DialogType.RewardToRead
            showConfirmationDialog(event, type)
            return
        }
        if (event.volume.isComing && !event.volume.sharable) {
            // シェアできない先行配信の場合
            val type = ReadConfirmationDialog.DialogType.LastVolume
            showConfirmationDialog(event, type)
            return
        }

        // For the remaining volumes, ComicRepository chooses the dialog type and may supply point
        // info, which is then forwarded to the dialog.
        ComicRepository.requestRentalVolume(attachedActivity, event) { event, dialogType, pointInfoResponse ->
            showConfirmationDialog(event, dialogType, pointInfoResponse)
        }

    }

    @Subscribe
    fun onMessageEvent(event: SelectVolumeEvent) {
        logd("DTL 話が選択された")
        if (event.volume.chargeStatus == Volume.ChargeStatus.free.name) {
            showConfirmationDialog(SelectComicEvent(comicDetail.attributes, event.volume), ReadConfirmationDialog.DialogType.ReadNow)
            return
        }

        if (event.volume.isComing && event.volume.sharable && !ComicDatabaseOpenHelper.isShared(attachedActivity, comicDetail.attributes.comicId.toInt(), event.volume.comicDataId!!.toInt())) {
            // 先行配信だったらシェア状態を持つ
            val type = ReadConfirmationDialog.DialogType.ShareToRead
            showConfirmationDialog(SelectComicEvent(comicDetail.attributes, event.volume), type)
            return
        }

        if (event.volume.userStartAt != null && event.volume.sharable && !event.volume.isShared) {
            // 先読み状態でシェア状態を持つ場合
            val type = ReadConfirmationDialog.DialogType.ShareToRead
            showConfirmationDialog(SelectComicEvent(comicDetail.attributes, event.volume), type)
            return
        }
        if (event.volume.reward && !ComicDatabaseOpenHelper.isAlreadyRewardedVolume(attachedActivity, comicDetail.attributes.comicId.toInt(), event.volume.comicDataId!!.toInt())) {
            // コイン付きで未レンタル状態を持つ場合
            val type = ReadConfirmationDialog.DialogType.RewardToRead
            showConfirmationDialog(SelectComicEvent(comicDetail.attributes, event.volume), type)
            return
        }

        if (event.volume.isComing && !event.volume.sharable) {
            // シェアできない先行配信の場合
            val type = ReadConfirmationDialog.DialogType.LastVolume
            showConfirmationDialog(SelectComicEvent(comicDetail.attributes, event.volume), type)
            return
        }

        ComicRepository.requestRentalVolume(attachedActivity, SelectComicEvent(comicDetail.attributes, event.volume)) { event, dialogType, pointInfoResponse ->
            logd("DTL ここですかね")
            showConfirmationDialog(event, dialogType, pointInfoResponse)
        }
    }

    /**
     * シェア完了後の処理
     */
    @Subscribe
    fun onTwitterShared(e: TwitterShareEvent) {
        when(e.shareFrom) {
            ShareDialog.ShareFrom.Incentive -> {
                // A response with a null statusCode counts as success. Any non-null code shows its
                // statusMessage, or a generic error when that message is null.
                bind(UserApi.userService.getShareReward()).subscribe( { response ->
                    val code = response.statusCode
                    if (code == null) {
                        SnackBarInfo("${response.incentive}コインGETしました", R.drawable.bonus_coin, SnackBarInfo.Level.Info, "OK").show(attachedActivity)

                        // 通知する
                        bind(ScreenApi.displayService.notifyShareReward(comicDetail.attributes.comicId)).subscribe( {

                        }, {

                        })

                        // Removes the "incentive" section from the adapter's fixed component and
                        // redraws the list, so the reward offer disappears.
                        adapter.fixedComponent.find { it.theme == "incentive" }?.apply {
                            adapter.fixedComponent.remove(this)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        SnackBarInfo(response.statusMessage ?: "エラーが発生しました", R.drawable.empty, SnackBarInfo.Level.Info).show(attachedActivity)
                    }
                }, {
                    SnackBarInfo("エラーが発生しました", R.drawable.empty, SnackBarInfo.Level.Info).show(attachedActivity)
                })
            }
            ShareDialog.ShareFrom.FlyingGet -> {
                // もう読める状態にする
                if (e.volume?.userStartAt != null) {
                    comicDetail.attributes.volumes?.firstOrNull { it.volume == e.volume?.volume }?.also {
                        it.isShared = true // 先読み状態のときがある
                    }
                    bind(UserScreenApi.getUserScreenService().requestReadAheadAction(e.comic?.comicId!!))
                        .subscribe({
                        }, {

                        })
                } else {
                    comicDetail.attributes.volumes?.firstOrNull { e.volume?.volume == it.volume }?.also {
                        it.isShared = true
                    }
                    // Unmasks the next volume by parsing the shared volume as a number and adding
                    // one. For example, sharing "5" unmasks the volume whose string is "6".
                    comicDetail.attributes.volumes?.firstOrNull { it.volume == (e.volume?.volume?.toInt()!! + 1).toString() }?.also {
                        it.isRowMasked = false // 次の話のマスクを解除
                    }
                }
            }
            else -> {
                // Any other share source only notifies the server; no local state changes.
                bind(ScreenApi.displayService.notifyShareReward(comicDetail.attributes.comicId)).subscribe( {

                }, {

                })
            }
        }
    }

    /**
     * 読む前の確認ダイアログを表示
     */
    private fun showConfirmationDialog(event: SelectComicEvent, dialogType: ReadConfirmationDialog.DialogType, stockPointInfoResponse: UserPointInfoResponse? = null) {
        // The tag lookup stops a second confirmation dialog from stacking while one is showing.
        // The dialog type is passed by ordinal, so the order of the DialogType enum matters.
        val fm = attachedActivity.supportFragmentManager
        val fragment = fm.findFragmentByTag("confirm_dialog")
        if (fragment == null) {
            ReadConfirmationDialog.newInstance(dialogType.ordinal, event, stockPointInfoResponse).show(fm, "confirm_dialog")
        }
    }
    /**
     * 話選択のダイアログを表示
     */
    private fun showSelectVolumeDialog(event: ReadMoreEvent) {
        val fm = attachedActivity.supportFragmentManager
        // Uses the same tag guard as the confirmation dialog, so repeated "read more" events open
        // at most one selector.
        val fragment = fm.findFragmentByTag("select_volume_dialog")
        if (fragment == null) {
            val df = SelectVolumeDialog.newInstance(event)
            df.show(fm, "select_volume_dialog")
        }
    }

    @Subscribe
    fun onUpdateVolumeStatus(e: UpdatedVolumeEvent) {
        // 話のステータスを反映する
        comicDetail.attributes.volumes?.firstOrNull { e.volume.volume == it.volume }?.also {
            it.isRental = e.volume.isRental
            it.isDownloaded = e.volume.isDownloaded
            it.isRead = e.volume.isRead
            it.isShared = e.volume.isShared
            it.isReadCompleted = e.volume.isReadCompleted
        }
    }


    // コメントを送る
    @Subscribe
    fun onWriteComic(e: ComicDetailCommentListHeaderViewHolder.WriteComicCommentEvent) {
        logd("コメント受け取りました")
        // Opens the review dialog for this comic; after a post, an analytics event is sent only
        // when comicType is "young".
        ReviewDialog.newInstance(comicDetail.attributes.comicId, null, comicDetail.attributes.title, object: ReviewDialogCallback {
            override fun onReviewPost() {
                when(comicDetail.attributes.comicType) {
                    "young" -> {
                        // 新連載
                        GaUtil.sendEvent("新連載", "コメント投稿", "${comicDetail.attributes.title}(${comicDetail.attributes.comicId})")
                    }
                }
            }
        }).show(attachedActivity.supportFragmentManager, "review_dialog")

    }


    companion object {
        /**
         * Lives in the companion object, so every presenter instance shares this one bus, which is
         * separate from the default EventBus. Only review-tab presenters register on it.
         */
        var commentTabBus  = EventBus.builder().build()
    }
}
