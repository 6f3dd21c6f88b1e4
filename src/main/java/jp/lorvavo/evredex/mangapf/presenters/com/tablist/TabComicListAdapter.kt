/*
 * Builds one pager page for each tab entry in tabInfo.selects. Each page is inflated on its own,
 * and its RecyclerView is filled later from that entry's API link. instantiateItem adds the page
 * view to the container and returns the view itself, and destroyItem removes it. isViewFromObject
 * compares by identity, which holds because the returned key is that same view.
 */
package jp.lorvavo.evredex.mangapf.presenters.com.tablist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.five_corp.ad.FiveAdW320H180

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.model.screen.list.ListScreenTabResult
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AdFiveUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.view.DividerItemDecoration

class TabComicListAdapter(val tabInfo: ListScreenTabResult, val isRanking: Boolean = false, val listBottomAd: View? = null, val videoAd: FiveAdW320H180? = null):
        PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view = inflater.inflate(R.layout.view_tab_list_page, null)
        var video: FiveAdW320H180? = null
        try {
            // If ad creation throws IllegalStateException, video stays null and the list is built
            // without a video ad.
            video = AdFiveUtil.create320180FiveAd(container.context, container.context?.resources?.getString(R.string.ad_five_ranking_spot_id)!!)
        } catch (e: IllegalStateException) { }

        val rvComicList: RecyclerView = view.bindView(R.id.rvComicList)

        // The page is added at once, and its list gets an adapter only when the request succeeds.
        // The error handler does nothing, so a failed request leaves the list empty.
        ScreenApi.displayService.searchComicList(ScreenApi.getApiPath(tabInfo.selects!![position].apiLink))
                .bind()
                .subscribe({ result ->
                    run {
                        val adapter = TabListAdapter(result.result, isRanking = isRanking, listBottomAd = listBottomAd, videoAd = video)
                        result.result.screenName?.let { GaUtil.sendScreenView(it) }

                        // The layout manager, divider and adapter are set together, and only after
                        // the data has arrived.
                        rvComicList.layoutManager = LinearLayoutManager(container.context, LinearLayoutManager.VERTICAL, false)
                        rvComicList.addItemDecoration(DividerItemDecoration(container.context))
                        rvComicList.adapter = adapter
                    }
                }, { _ -> })

        container.addView(view)
        return view
    }

    /**
     * A null selects gives zero pages, so the non-null assertions in instantiateItem and
     * getPageTitle only run when selects exists.
     */
    override fun getCount(): Int = tabInfo.selects?.size ?: 0

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence? = tabInfo.selects!![position].title

    /**
     * This works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

}
