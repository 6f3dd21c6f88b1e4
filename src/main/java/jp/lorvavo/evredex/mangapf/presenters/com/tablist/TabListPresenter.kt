/*
 * Loads a screen definition for apiPath and shows it in one of two layouts: a single paged comic
 * list or a tabbed ViewPager. If selectType is "none", a second request fetches the first page
 * from meta.nextApiLink and fills a RecyclerView inside flList. Its scroll listener then calls
 * readMore, which appends further pages. nextApiLink carries the paging position between requests,
 * and readingNow stops two page requests from overlapping. The optional video ad is created once
 * and handed to whichever adapter is built.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.five_corp.ad.FiveAdW320H180
import com.ogaclejapan.smarttablayout.SmartTabLayout
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.view.DividerItemDecoration
import kotlin.properties.Delegates

class TabListPresenter(interaction: FragmentPresenterInteraction, val apiPath: String) : FragmentPresenter(interaction) {

    /**
     * Holds the interaction's root view until list mode reassigns it to the inflated page layout,
     * which is then added into flList.
     */
    internal var view: View by Delegates.notNull()
    /**
     * Link to the next page of the list; null or blank tells readMore there is nothing more to
     * load.
     */
    var nextApiLink :String?= null

    override fun onCreateView() {
        view = interaction.view

        bindView<View>(view, R.id.ivClose).setOnClickListener{
            attachedActivity.finish()
        }

        val vpComicList = bindView<ViewPager>(view, R.id.vpComicList)
        val stlTab = bindView<SmartTabLayout>(view, R.id.stlTab)
        val tvScreenName = bindView<TextView>(view, R.id.tvScreenName)
        val flList = bindView<FrameLayout>(view, R.id.flList)

        var ad: FiveAdW320H180? = null

        // Ad creation may throw IllegalStateException; the screen still loads, and ad stays null
        // when passed to the adapters.
        try {
            ad = AdFiveUtil.create320180FiveAd(attachedActivity, attachedActivity.getString(R.string.ad_five_ranking_spot_id))
        } catch (ex: IllegalStateException) {
            //広告なしで続行する
        }

        ScreenApi
            .displayService
            .getRankingTabByUrl(ScreenApi.getV6ApiPath(apiPath))
            .bind()
            .subscribe ({
                result ->
                run {

                    tvScreenName.text = result.result.mainTitle
                    // Only the exact value "none" selects list mode; any other value, including
                    // null, builds tabs.
                    val isNoTab = result.result.selectType == "none"

                    if(isNoTab) {
                        logd("XXXXXX 直下がリストです")
                        //タブじゃない系のデータ
                        val llTab = view.findViewById<View>(R.id.llTab)
                        llTab.visibility = View.GONE
                        val flListView = view.findViewById<View>(R.id.flList)
                        flListView.visibility = View.VISIBLE
                        // Inflated without a parent so it can be attached to flList once the first
                        // page has arrived.
                        view = LayoutInflater.from(attachedActivity).inflate(R.layout.view_tab_list_page, null)

                        val rvComicList = bindView<RecyclerView>(view, R.id.rvComicList)

                        ScreenApi
                            .displayService
                            .searchComicList(ScreenApi.getV6ApiPath(result.result.meta?.nextApiLink!!))
                            .bind()
                            .subscribe({
                                result ->
                                run {
                                    // Seeds paging so the first readMore call continues from the
                                    // page after the one just shown.
                                    nextApiLink = result.result.nextApi

                                    logd("XXXXXX データを取得しました " + nextApiLink)

                                    val adapter = TabListAdapter(result.result, isRanking = false,
                                        listBottomAd = othersListBottomRectangle, videoAd = ad)

                                    logd("XXXXXX アダプタ生成しました")
                                    val screenName = result.result.screenName
                                    // A screen name is reported as a screen view; without one, an
                                    // error event is sent with placeholder text for a missing link
                                    // or section.
                                    if(screenName != null){
                                        screenName?.let {
                                            GaUtil.sendScreenView(screenName)
                                        }

                                    }else{
                                        val nextLink = result.result.meta?.nextApiLink ?: "遷移先不明"
                                        val section = result.result.section ?: "セクション不明"
                                        GaUtil.sendErrorEvent("タップ・遷移", nextLink, section)
                                    }

                                    rvComicList.layoutManager =  LinearLayoutManager(attachedActivity, LinearLayoutManager.VERTICAL, false)
                                    rvComicList.addItemDecoration(DividerItemDecoration(attachedActivity))
                                    rvComicList.adapter = adapter
                                    flList.addView(view)
                                    // Every scroll callback from PagingScrollListener passes the
                                    // list to readMore, which applies its own guards.
                                    rvComicList.addOnScrollListener(PagingScrollListener(rvComicList, {
                                        this.readMore(it)
                                    }))


                                }
                            },{ e ->
                                logd("XXXXXX 某のエラーが発生しましたなにがし " + e.cause + ", " + e.message)
                            })

                    }else{
                        //タブつきのデータ
                        val isRanking = apiPath.contains("ranking")
                        logd("XXXXXX タブを作るよ")
                        // Only ranking screens, detected by "ranking" in apiPath, report data
                        // loaded to the interaction.
                        if(isRanking) {
                            this.interaction.onDataLoaded()
                        }
                        // Tab mode gets the same bottom rectangle and video ad that list mode
                        // would use.
                        val tabListAdapter = TabHolderPagerAdapter(result.result, isRanking, othersListBottomRectangle, ad)

                        val llTab = view.findViewById<View>(R.id.llTab)
                        llTab.visibility = View.VISIBLE
                        val flList = view.findViewById<View>(R.id.flList)
                        flList.visibility = View.GONE

                        vpComicList.adapter = tabListAdapter
                        stlTab.setViewPager(vpComicList)
                    }

                }
            }, {})

    }

    /**
     * True while a page request is in flight; both the success and the error callback reset it so
     * a failed request does not stop later paging.
     */
    var readingNow = false

    fun readMore(list: RecyclerView) {
        logd("XXXXXX readmore -> nextApiLink-> " + nextApiLink)
        // For example, a null link or a request already running makes a scroll event do nothing.
        if ((nextApiLink.isNullOrBlank() || readingNow)) return
        readingNow = true
        ScreenApi.displayService
            .getCommentList(ScreenApi.getV6ApiPath(nextApiLink!!))
            .bind()
            .subscribe({ result ->
                run {
                    logd("XXXXXX 追加します。 nextapiLink->" + result.result.meta?.nextApiLink)
                    // Replaces the link with the response's nextApi; if that is null or blank,
                    // later calls return early and paging ends.
                    this.nextApiLink = result.result.nextApi
                    val adapter = list.adapter as TabListAdapter
                    // Appends to the adapter's existing list and redraws the whole list; the cast
                    // relies on list mode having set a TabListAdapter.
                    adapter.comicList.addAll(result.result.attributes?.data!!)
                    adapter.notifyDataSetChanged()
                    readingNow = false
                }
            }, { readingNow = false })

    }

    override fun onViewCreated() {

    }

    override fun onPause() {

    }

    override fun onResume() {
    }

    override fun onStart() {

    }

    override fun onStop() {
    }


    var screenName = ""

}
