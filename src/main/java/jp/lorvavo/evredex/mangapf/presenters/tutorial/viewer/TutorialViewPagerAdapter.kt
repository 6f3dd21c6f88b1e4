/*
 * Turns a tour's comic list into a flat list of page descriptors and serves each one as a pager
 * view. Construction fills pageInfoList once: each zip page of each comic becomes a comic-body
 * entry, one last-page entry is appended, and the list is reversed. instantiateItem picks a view
 * by each entry's page type. nextComicIndex and prevComicIndex walk the same list using entries
 * whose page index is zero, which mark each comic's first page.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicAttributes
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo
import jp.lorvavo.evredex.mangapf.presenters.detail.ViewerLastNavigationPageAdapter
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourPageInfo
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourViewPagerAdapter.PageType
import jp.lorvavo.evredex.mangapf.repository.ApiUtil
import jp.lorvavo.evredex.mangapf.repository.ComicRepository
import jp.lorvavo.evredex.mangapf.util.FireBaseUtil
import jp.lorvavo.evredex.mangapf.view.ImageViewTouch
import jp.lorvavo.evredex.mangapf.view.ImageViewTouchBase

import kotlin.properties.Delegates

/**
 * init builds the page list, so attributes and its data must be non-null, and each comic needs a
 * non-null comicId and zipInfo; otherwise construction throws.
 */
class TutorialViewPagerAdapter(
    val activity: AppCompatActivity,
    val attributes: TourComicAttributes?,
    private val lastPage: ComicDetailResult,
    val comic: ComicDetailAttributes,
    val volume: Volume ,
    val comicClickListener: (() -> Unit),
    private val rectAd: View?) : PagerAdapter() {

    /**
     * Page descriptors indexed by pager position; getCount and every position lookup read this
     * list.
     */
    var pageInfoList = ArrayList<TourPageInfo>()
    /**
     * Holds the adapter of the most recently built last page; because of Delegates.notNull,
     * reading it before createLastPage has run throws.
     */
    private var lastNavigationPageAdapter: ViewerLastNavigationPageAdapter by Delegates.notNull()

    init {
        createPageTypeIndexes()
    }

    /**
     * In the reversed list, the following comic's first page is the nearest zero-index entry
     * before thisIndex. Example with comics of 2 and 3 pages, list [last, c1p2, c1p1, c1p0, c0p1,
     * c0p0]: thisIndex 4 searches positions 0–3 and returns 3.
     */
    fun nextComicIndex(thisIndex: Int): Int {
        val pageInfosUntil = pageInfoList.subList(0, thisIndex)
        val nextComicHeaderPageInfo = pageInfosUntil.lastOrNull { it.pageIndex == 0 }
        val nextComicIndex = pageInfoList.indexOfFirst { it == nextComicHeaderPageInfo }
        // If nothing is found, indexOfFirst gives -1. A match at 0 is also rejected. In both cases
        // the current position is returned.
        return if (nextComicIndex > 0) nextComicIndex else thisIndex
    }

    /**
     * Finds the current comic's zero-index entry at or after thisIndex, then the next zero-index
     * entry beyond it. In the example above, thisIndex 2 finds 3, then 5, and returns 5. thisIndex
     * 4 finds 5, then searches an empty range.
     */
    fun prevComicIndex(thisIndex: Int): Int {
        val pageInfosUntil = pageInfoList.subList(thisIndex, count)
        val thisComicHeaderPageInfo = pageInfosUntil.firstOrNull { it.pageIndex == 0 }
        val thisComicHeaderPageInfoIndex = pageInfoList.indexOfFirst { it == thisComicHeaderPageInfo }
        val pageInfosUntilThis = pageInfoList.subList(thisComicHeaderPageInfoIndex  + 1, count)
        val prevComicHeaderPageInfo = pageInfosUntilThis.firstOrNull { it.pageIndex == 0 }
        val prevComicIndex = pageInfoList.indexOfFirst { it == prevComicHeaderPageInfo }
        // When no earlier comic exists, the result is the list size, which is not a valid
        // position.
        return if (prevComicIndex > 0) prevComicIndex else pageInfoList.size
    }

    private fun createPageTypeIndexes() {
        var comicInfo: TourComicInfo? = null
        attributes!!.data!!.forEachIndexed { comicIndex, tourComicInfo ->
            comicInfo = tourComicInfo
            tourComicInfo.isBookmark = ComicDatabaseOpenHelper.isFavorite(activity, tourComicInfo.comicId!!)
            // The header appends a one-based episode number, so comic index 0 gets "(1話)".
            tourComicInfo.headerTitle = tourComicInfo.title +  "(${comicIndex+1}話)"

            val zipInfoList = tourComicInfo.zipInfo!!
            // The three flags record whether a comic follows, whether one precedes, and whether
            // this is the comic's first page. With three comics, the middle one's pages get true
            // and true for the first two flags.
            zipInfoList.forEachIndexed { pageIndex, zipInfo ->
                pageInfoList.add(TourPageInfo(PageType.ComicBody, zipInfo.range, tourComicInfo, pageIndex,
                    comicIndex != attributes.data!!.size- 1, comicIndex != 0, pageIndex == 0))
            }
        }
        // An empty data list leaves comicInfo null, so this line throws. Otherwise the entry
        // refers to the last comic and ends up at position 0 after the reversal.
        pageInfoList.add(TourPageInfo(PageType.LastPage, null, comicInfo!!))
        // Pages are kept in reverse reading order, starting with the last page
        pageInfoList.reverse()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    /**
     * The returned key is the page view itself, which isViewFromObject compares against and
     * destroyItem removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val page = when (pageInfoList[position].pageType) {
            PageType.ComicBody -> createComicBody(pageInfoList[position])
            PageType.LastPage -> createLastPage(activity, lastPage, comic, volume)
        }
        container.addView(page)
        return page
    }

    /**
     * Negative positions return false. Positions at or beyond count throw from the list lookup.
     */
    fun isFirstPage(position: Int) : Boolean {
        if (position < 0) return false
        return pageInfoList[position].firstPage
    }

    fun isLastPage(position: Int) : Boolean {
        if (position < 0) return false
        return pageInfoList[position].pageType == PageType.LastPage
    }

    fun isComicBody(position: Int) : Boolean {
        if (position < 0) return false
        return pageInfoList[position].pageType == PageType.ComicBody
    }

    /**
     * The page view is returned at once. The image view is filled and made visible only when
     * ComicRepository's callback delivers the bitmap.
     */
    private fun createComicBody(comicInfo: TourPageInfo): View {
        val inflater = LayoutInflater.from(activity)
        val pageView = inflater.inflate(R.layout.view_viewer_page_comic_body, null) as FrameLayout
        val imageViewTouch = pageView.findViewById<ImageViewTouch>(R.id.view_viewer_comic_view)
        pageView.findViewById<View>(R.id.vTouchArea).setOnClickListener {
            comicClickListener()
        }
        imageViewTouch.setOnClickListener { comicClickListener() }

        val wifiConnected = ApiUtil.isWifiConnected(activity)
        // The Wi-Fi state and start time are captured before the request, so the reported duration
        // covers the whole bitmap fetch.
        val startMills = System.currentTimeMillis()
        ComicRepository.getPageBitmap(comicInfo) { pageBitmap: Bitmap ->
            val metrics = DisplayMetrics()
            val windowManager = activity.windowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels
            val pageBitmapWidth = pageBitmap.width
            Matrix().postScale(1.3f, 1.3f)

            imageViewTouch.visibility = View.VISIBLE
            imageViewTouch.setImageBitmap(pageBitmap, null, 1f, 2f)
            imageViewTouch.setSingleTapListener(comicClickListener)
            imageViewTouch.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN

            // Integer division reports whole seconds: 1,999 ms becomes 1, and anything under a
            // second becomes 0.
            val seccondTimes = (System.currentTimeMillis() - startMills) / 1000
            FireBaseUtil.sendTourPageDataPerformance(wifiConnected, seccondTimes.toInt(), pageBitmap.byteCount)
        }
        return pageView
    }

    /**
     * Builds a vertical, divider-separated navigation list and replaces lastNavigationPageAdapter
     * with a new adapter each time it runs.
     */
    private fun createLastPage(context: Context, lastPage: ComicDetailResult, comic: ComicDetailAttributes, volume: Volume): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_viewer_last_page, null)

        val rvViewerLastPage = view.bindView<RecyclerView>(R.id.rvViewerLastPage )
            lastNavigationPageAdapter = ViewerLastNavigationPageAdapter(lastPage, comic, volume, view.context, rectAd = rectAd)
        rvViewerLastPage.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        rvViewerLastPage.addItemDecoration(DividerItemDecoration(view.context))
        rvViewerLastPage.adapter = lastNavigationPageAdapter

        return view
    }

    override fun getCount(): Int = pageInfoList.size
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
