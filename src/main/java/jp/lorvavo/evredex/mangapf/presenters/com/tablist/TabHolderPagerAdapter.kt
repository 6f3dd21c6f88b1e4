/*
 * Builds the pages of a pager from the selects of a tab result: each page becomes either a
 * vertical comic list loaded from its API link, or a nested pager with a tab strip whose adapter
 * is another instance of this class. List pages register a scroll listener that calls readMore,
 * which fetches the next link stored for that list and appends the results to its TabListAdapter.
 * The pager creates pages lazily through instantiateItem and removes them through destroyItem.
 * MiniTabProvider builds the text tabs shown in a strip.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import java.util.WeakHashMap

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.five_corp.ad.FiveAdW320H180
import com.ogaclejapan.smarttablayout.SmartTabLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.list.ListComicResponse
import jp.lorvavo.evredex.mangapf.model.screen.list.ListScreenTabResponse
import jp.lorvavo.evredex.mangapf.model.screen.list.ListScreenTabResult
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.view.DividerItemDecoration

/**
 *  タブ配下のページ（コミックリスト、または内側のタブ）を表示するアダプタ
 *
 */
class TabHolderPagerAdapter(val tabInfo: ListScreenTabResult, val isRanking: Boolean = false, val listBottomAd: View? = null, val videoAd: FiveAdW320H180? = null) : PagerAdapter() {
    /**
     * readingNow and nextApiLink are single fields shared by every page of this adapter; the link
     * that readMore follows is kept per list in nextApiLinks.
     */
    private var readingNow: Boolean = false
    private var nextApiLink: String? = null
    /**
     * Keyed by RecyclerView so each list pages on its own link; weak keys let a removed list be
     * collected with its entry.
     */
    private val nextApiLinks = WeakHashMap<RecyclerView, String?>()
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view: View? = null
        var adFiveAd: FiveAdW320H180? = null
        try {
            // If ad creation throws IllegalStateException, adFiveAd stays null, and null is what
            // the list adapter or the nested pager receives.
            adFiveAd = AdFiveUtil.create320180FiveAd(context = container.context!!, slotId = container.context?.resources?.getString(R.string.ad_five_ranking_spot_id)!!)
        } catch (e: IllegalStateException) {

        }
        // Only "list" and "tab" build a view; for any other linkType view stays null, and the `!!`
        // on return throws.
        when (tabInfo.selects!![position].linkType) {
            "list" -> {
                logd("XXXXXX LIST 配下が、コミックリストだったよ！！ ${tabInfo.screenName} ")
                view = LayoutInflater.from(container.context).inflate(R.layout.view_tab_list_page, null)
                val list = view.bindView(R.id.rvComicList) as RecyclerView
                // The request is asynchronous, so the page is added empty and filled in later. On
                // error only a toast is shown, and the list gets no adapter and no scroll
                // listener.
                ScreenApi.displayService
                        .searchComicList(ScreenApi.getV6ApiPath(tabInfo.selects!![position].apiLink))
                        .bind()
                        .subscribe({ response: ListComicResponse ->
                            nextApiLink = response.result.nextApi
                            // readMore reads this entry, not nextApiLink, to find the next page
                            // for this particular list.
                            nextApiLinks[list] = response.result.nextApi
                            logd("XXXXXX nextApiLink-> $nextApiLink")
                            val adapter = TabListAdapter(currentResult = response.result, isRanking = isRanking, listBottomAd = listBottomAd, videoAd = adFiveAd)
                            // A screen view is reported when the result names its screen;
                            // otherwise an error event is sent with fallback labels.
                            if (response.result.screenName != null) {
                                GaUtil.sendScreenView(response.result.screenName!!)
                            } else {
                                GaUtil.sendErrorEvent("タップ・遷移", response.result.meta?.nextApiLink
                                        ?: "遷移先不明", response.result.section ?: "セクション不明")
                            }

                            list.layoutManager = LinearLayoutManager(container.context, LinearLayoutManager.VERTICAL, false)
                            list.addItemDecoration(
                                    DividerItemDecoration(container.context))
                            list.adapter = adapter
                            // Registered only after the adapter is set, so readMore's cast to
                            // TabListAdapter finds one.
                            list.addOnScrollListener(PagingScrollListener(list, ::readMore))
                        }, { Toast.makeText(container.context, "読み込みに失敗しました", Toast.LENGTH_SHORT).show() })
            }
            "tab" -> {
                logd("LIST 配下が、タブだったよ！！ ${tabInfo.screenName}")
                view = LayoutInflater.from(container.context).inflate(R.layout.view_inner_tab_list, null)
                val viewPager = view.bindView(R.id.vpComicListTab) as ViewPager
                val tabLayout = view.bindView(R.id.stlTab) as SmartTabLayout
                // The fetched tab result feeds a new adapter of this class, so tabs can nest to
                // any depth the API returns.
                ScreenApi.displayService
                        .getRankingTabByUrl(ScreenApi.getV6ApiPath(tabInfo.selects!![position].apiLink))
                        .bind()
                        .subscribe({ response: ListScreenTabResponse? ->
                            val adapter = TabHolderPagerAdapter(tabInfo = response?.result!!, isRanking = isRanking, listBottomAd = listBottomAd, videoAd = adFiveAd)
                            viewPager.adapter = adapter
                            // Called after the adapter is set, so the strip can read page titles
                            // from it.
                            tabLayout.setViewPager(viewPager)
                        }, { Toast.makeText(container.context, "読み込みに失敗しました", Toast.LENGTH_SHORT).show() })
            }
        }
        container.addView(view)
        // The returned view is the page key that isViewFromObject matches by identity.
        return view!!
    }

    /**
     * 次のページを読み込み、リストに追加する
     */
    fun readMore(list: RecyclerView) {
        logd("XXXXXX readmore -> nextApiLink-> ${nextApiLink}")
        val link = nextApiLinks[list]
        // A null or blank link means no further page. readingNow is shared by all pages, so a call
        // made while any page is loading is ignored rather than queued.
        if (link != null && !link.isBlank() && !readingNow) {
            readingNow = true
            ScreenApi.displayService
                    .getCommentList(ScreenApi.getV6ApiPath(link))
                    .bind()
                    .subscribe({ response: ListComicResponse ->
                        logd("XXXXXX 追加します。 nextapiLink->${response.result.meta?.nextApiLink}")
                        nextApiLink = response.result.nextApi
                        // Replacing the link with the response's nextApi advances paging; a null
                        // or blank value ends it for this list.
                        nextApiLinks[list] = response.result.nextApi
                        val adapter = list.adapter as TabListAdapter
                        // Rows are appended, and notifyDataSetChanged then redraws the whole list.
                        adapter.comicList.addAll(response.result.attributes?.data!!)
                        adapter.notifyDataSetChanged()
                        // The flag is cleared on both success and error, so a later scroll can try
                        // again.
                        readingNow = false
                    }, { readingNow = false })
        }
    }

    override fun getCount(): Int {
        // A tab result without selects yields zero pages.
        return tabInfo.selects?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabInfo.selects!![position].title
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Each tab is the TextView inflated from tab_sub_item, with its text taken from the adapter's
     * getPageTitle.
     */
    class MiniTabProvider(private val mContext: Context) : SmartTabLayout.TabProvider {
        override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter): View {
            val view = LayoutInflater.from(mContext).inflate(R.layout.tab_sub_item, null).findViewById(R.id.tv_tab_item) as TextView
            view.gravity = Gravity.CENTER
            view.text = adapter.getPageTitle(position)
            view.setTextColor(mContext.resources.getColor(R.color.sub_tab_text))
            val scale = mContext.resources.displayMetrics.density

            // Converts 8 dp to pixels, rounding to nearest: at density 2.0, 8 × 2.0 + 0.5 = 16.5,
            // which truncates to 16 px.
            val pxValue = (8 * scale + 0.5f).toInt()
            view.setPadding(pxValue, 0, pxValue, 0)
            // A minimum of 100 dp: at density 3.0, 100 × 3.0 + 0.5 = 300.5, which becomes 300 px.
            view.minWidth = (100 * scale + 0.5f).toInt()
            // The tab wraps its text horizontally and fills the strip's height.
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            return view
        }

    }
}
