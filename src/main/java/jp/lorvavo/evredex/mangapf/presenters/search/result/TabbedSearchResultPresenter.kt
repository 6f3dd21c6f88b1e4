/*
 * Drives a search-result screen. On view creation it attaches a footer banner ad, fetches a tab
 * definition from the screen API, fills the header binding with titles and a back handler, then
 * picks a layout from the response's selectType. "tab" shows a swipeable pager tied to a tab
 * strip, "list" shows a second pager driven by a dropdown, and "none" loads one flat list whose
 * item type decides which render method runs. The flat-list renderers register readMore as a
 * paging callback, and readMore fetches and appends pages using the nextApiLink field. The footer
 * ad starts on resume and stops on pause.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.socdm.d.adgeneration.ADG
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.FragmentSearchResultBinding
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.model.screen.brand.ComicBrandAttributes
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.brand.ScreenHeaderInteraction
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.TabComicListAdapter
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.TabListAdapter
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ApiUtil
import jp.lorvavo.evredex.mangapf.repository.MyListRepo
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AdAdgUtil
import jp.lorvavo.evredex.mangapf.view.NonSwipeableViewPager
import kotlin.properties.Delegates

class TabbedSearchResultPresenter(
        interaction: FragmentPresenterInteraction,
        val apiPath: String,
        val headerBinding: FragmentSearchResultBinding)
    : FragmentPresenter(interaction) {

    /**
     * Delegates.notNull fields throw if read before being assigned, so onResume and onPause rely
     * on onCreateView having run first.
     */
    private var view by Delegates.notNull<View>()
    private var footerBannerAdg by Delegates.notNull<ADG>()
    /**
     * Set in onCreateView before the request and handed to the tab adapter as its list-bottom ad,
     * so it must be assigned before the callback builds that adapter.
     */
    var listRectAdg by Delegates.notNull<View>()
        private set
    /**
     * Paging cursor for readMore: null or blank means no further page is requested. It is written
     * by renderComicList and then by each readMore response.
     */
    private var nextApiLink: String? = null

    override fun onStart() {
    }

    override fun onResume() {
        // Needs footerBannerAdg from onCreateView; reading the notNull field earlier would throw.
        footerBannerAdg.start()
    }

    override fun onStop() {
    }

    override fun onPause() {
        footerBannerAdg.stop()
    }

    override fun onViewCreated() {
    }

    override fun onCreateView() {
        view = interaction.view

        footerBannerAdg = AdAdgUtil.createAdg(
                attachedActivity as Context,
                attachedActivity.getString(R.string.ad_adg_list_footer_banner),
                ADG.AdFrameSize.SP
        )
        // The banner goes into the footer container before the API call, so it is shown whether or
        // not the request succeeds.
        view.bindView<ViewGroup>(R.id.flSearchResultFooterBanner).addView(footerBannerAdg)
        listRectAdg = othersListBottomRectangle

        val swipablePager = view.bindView<ViewPager>(R.id.vpComicListSwipable)
        val nonSwipablePager = view.bindView<NonSwipeableViewPager>(R.id.vpComicListNonSwipable)
        val smartTabLayout = view.bindView<SmartTabLayout>(R.id.stlTab)
        val commentList = view.bindView<RecyclerView>(R.id.rvSearchResult)
        val spinner = view.bindView<Spinner>(R.id.spnSearchResultOrder)

        // The path is built from apiPath with getV6ApiPath; any request failure goes to
        // ApiUtil.storeError as a network error.
        ScreenApi.v6DisplayService.getComicListTab(ScreenApi.getV6ApiPath(apiPath)).bind().subscribe({
            logd("PAGING ログを取得します")
            headerBinding.title = it.result.mainTitle
            headerBinding.subTitle = it.result.subTitle
            // Back finishes the host activity; the brand-site jump does nothing on this screen.
            headerBinding.presenter = object : ScreenHeaderInteraction {
                override fun back() {
                    attachedActivity.finish()
                }

                override fun jumpToBrandWebSite(brandAttributes: ComicBrandAttributes) {
                }
            }

            // One adapter instance serves whichever pager the chosen branch shows.
            val adapterTab = TabComicListAdapter(it.result, listBottomAd = listRectAdg)
            // Titles of result.selects become dropdown rows in order, so row n lines up with pager
            // page n in the list branch.
            val spinnerAdapter = ArrayAdapter(attachedActivity as Context, android.R.layout.simple_spinner_dropdown_item, it.result.selects?.map { it.title })

            // A selectType other than these three matches no branch, so no adapter is set.
            when (it.result.selectType) {
                "tab" -> {
                    smartTabLayout.visibility = View.VISIBLE
                    spinner.visibility = View.GONE
                    swipablePager.visibility = View.VISIBLE
                    swipablePager.adapter = adapterTab
                    // The tab strip is linked only after the pager has its adapter, because it
                    // builds its tabs from the pager's pages.
                    smartTabLayout.setViewPager(swipablePager)
                }
                "list" -> {
                    smartTabLayout.visibility = View.GONE
                    nonSwipablePager.visibility = View.VISIBLE
                    spinner.visibility = View.VISIBLE
                    spinner.adapter = spinnerAdapter
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // The row position is used directly as the page index; e.g. picking
                            // the third row (position 2) shows page 2, and false skips the scroll
                            // animation.
                            nonSwipablePager.setCurrentItem(position, false)
                        }
                    }
                    nonSwipablePager.adapter = adapterTab
                }
                "none" -> {
                    // Every item type requires meta.nextApiLink; if it is missing, the !! throws
                    // inside the subscriber, whose error handler shows the error.
                    when (it.result.itemType) {
                        "comment" -> renderCommentList(it.result.meta?.nextApiLink!!, commentList)
                        "normal" -> renderComicList(it.result.meta?.nextApiLink!!, commentList)
                        else -> renderSerialComicList(it.result.meta?.nextApiLink!!, commentList)
                    }
                }
            }
        }, { ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK) })
    }

    fun renderSerialComicList(nextApiLink: String, list: RecyclerView) {
        // Uses the v6 service and v6 path builder, unlike the comment and comic renderers, which
        // use displayService and getApiPath.
        ScreenApi.v6DisplayService.getSerialComicPublishSchedule(ScreenApi.getV6ApiPath(nextApiLink)).bind().subscribe({

            // Each item's comicMeta is replaced by MyListRepo.bindItem's result before the adapter
            // is built; a null data list makes !! throw into the error handler.
            it?.result?.attributes?.data!!.forEach { it.comicMeta = MyListRepo.bindItem(it.comicMeta) }
            val adapter = SerialComicListAdapter(it.result.attributes.data)

            // Each renderer sets a vertical layout manager, a divider, and the adapter, then makes
            // the list visible.
            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
            list.addItemDecoration(DividerItemDecoration(list.context))
            list.adapter = adapter
            list.visibility = View.VISIBLE

            // readMore is passed as the callback that receives this list.
            list.addOnScrollListener(PagingScrollListener(list, ::readMore))
        }, { ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK) })
    }


    fun renderCommentList(nextApiLink: String, list: RecyclerView) {
        ScreenApi.displayService.getCommentList(ScreenApi.getApiPath(nextApiLink)).bind().subscribe({

            val adapter = CommentListAdapter(it.result)

            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
            list.addItemDecoration(DividerItemDecoration(list.context))
            list.adapter = adapter
            list.visibility = View.VISIBLE

            list.addOnScrollListener(PagingScrollListener(list, ::readMore))
        }, { ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK) })
    }

    fun renderComicList(nextApiLink: String, list: RecyclerView) {
        ScreenApi.displayService.getCommentList(ScreenApi.getApiPath(nextApiLink)).bind().subscribe({
            // Stores the cursor from meta.nextApiLink, which readMore uses to request the next
            // page.
            this.nextApiLink = it.result.meta?.nextApiLink
            logd("PAGING コミックリスト描画 次のページのurl-> ${this.nextApiLink}")
            val adapter = TabListAdapter(it.result)

            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
            list.addItemDecoration(DividerItemDecoration(list.context))
            list.adapter = adapter
            list.visibility = View.VISIBLE

            list.addOnScrollListener(PagingScrollListener(list, ::readMore))
        }, { ApiUtil.storeError(attachedActivity, it, Const.ERROR_NETWORK) })
    }


    fun readMore(list: RecyclerView) {
        // A null or blank cursor skips the request, which ends paging.
        if (nextApiLink != null && nextApiLink!!.isNotBlank()) {
            ScreenApi.displayService.getCommentList(ScreenApi.getApiPath(nextApiLink!!)).bind().subscribe({
                // The response's nextApi becomes the new cursor. Because the error handler is
                // empty, a failed page leaves the cursor unchanged, and the same page is requested
                // on the next call.
                nextApiLink = it.result.nextApi
                (list.adapter as TabListAdapter).comicList.addAll(it.result.attributes?.data!!)
                (list.adapter as TabListAdapter).notifyDataSetChanged()
            }, {})
        }
    }
}
