/*
 * Builds a ViewPager adapter over every comic in the tour: on creation it flattens each comic's
 * zip ranges into body pages plus one closing page per comic and stores them reversed in
 * pageInfoList. instantiateItem inflates a data-bound closing page or an image page whose bitmap
 * comes from ComicRepository, and returns that view as the page key. nextComicIndex and
 * prevComicIndex search the same reversed list for closing pages to jump between comics.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.graphics.Matrix
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.databinding.ViewTourViewerLastPageBinding
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicAttributes
import jp.lorvavo.evredex.mangapf.repository.ComicRepository
import jp.lorvavo.evredex.mangapf.view.ImageViewTouch
import jp.lorvavo.evredex.mangapf.view.ImageViewTouchBase

/**
 * comicClickListener runs on taps on a body page's touch area or image; lastPageInteraction
 * becomes the presenter of every closing page.
 */
class TourViewPagerAdapter(
        val activity: AppCompatActivity,
        val attributes: TourComicAttributes?,
        val lastPageInteraction: TourComicLastPageInteraction,
        val comicClickListener: () -> Unit) : PagerAdapter() {

    enum class PageType {
        ComicBody,
        LastPage
    }

    /**
     * Filled from init in reversed order: position 0 is the final comic's closing page and count -
     * 1 is the first comic's first body page. As with any PagerAdapter, a change to this list
     * needs notifyDataSetChanged.
     */
    var pageInfoList = ArrayList<TourPageInfo>()

    init {
        createPageTypeIndexes()
    }

    /**
     * 次の作品へ移動するためのPositionを取得します。
     */
    fun nextComicIndex(current: Int): Int {
        // The nearest LastPage at or below current belongs to the current comic, and the entry just
        // before it is the next comic's first page. With comics A (2 pages) and B (1), the list is
        // [LastB, B1, LastA, A2, A1], so current 3 gives 1. When current is in the final comic or
        // is 0, current is returned.
        val lastPage = pageInfoList.subList(0,current + 1)
                .lastOrNull { it.pageType == PageType.LastPage }
        // The match uses data class equality on TourPageInfo, so it finds the first entry equal to
        // lastPage.
        return pageInfoList.indexOfFirst { it == lastPage }
                .let {
                    return if (it > 0) it - 1 else current
                }
    }

    /**
     * 前の作品へ移動するためのPositionを取得します。
     */
    fun prevComicIndex(current: Int): Int {
        // Passes the LastPage after current and finds the following one; the position one
        // below it is the previous comic's first page. If none is found, the result is count - 1,
        // the first comic's first page. In the example above, current 1 gives 4.
        val lastPage = pageInfoList.subList(current + 1, this.count)
                .firstOrNull { it.pageType == PageType.LastPage }
        // When no closing page follows current, lastPage is null and indexOfFirst gives -1, so the
        // search restarts at 0. Its hit at index 0 is then rejected by the > 0 test below, and the
        // result is still count - 1.
        val prevComicLastPage = pageInfoList.subList(pageInfoList.indexOfFirst { it == lastPage  } + 1, this.count)
                .firstOrNull { it.pageType == PageType.LastPage }

        return pageInfoList.indexOfFirst { it == prevComicLastPage }
                .let { if (it > 0) it else pageInfoList.size } - 1
    }

    /**
     * ページタイプとメタデータを作成します。
     */
    fun createPageTypeIndexes() {
        // attributes, data, each comicId and each zipInfo must be non-null, or this throws. For
        // comics A and B, A's pages get hasPrev false and B's get hasNext false; only each comic's
        // first body page has firstPage set.
        attributes!!.data!!.forEachIndexed { index, comicInfo ->
            comicInfo.isBookmark =  ComicDatabaseOpenHelper.isFavorite(activity, comicInfo.comicId!!)
            // Comics are numbered from 1, so the second comic's header is "2. " followed by its
            // title.
            comicInfo.headerTitle = "${index + 1}. ${comicInfo.title}"

            comicInfo.zipInfo!!.forEachIndexed { pageIndex, it ->
                pageInfoList.add(TourPageInfo(PageType.ComicBody,
                        it.range, comicInfo, pageIndex + 1, index != (attributes.data!!.size - 1), index != 0, pageIndex == 0))

            }
            pageInfoList.add(TourPageInfo(PageType.LastPage,
                    null, comicInfo, -1, index != (attributes.data!!.size - 1), index != 0))
        }
        // Reversing runs after all comics are added, turning [A1, A2, LastA, B1, LastB] into the
        // order nextComicIndex and prevComicIndex expect.
        pageInfoList.reverse()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view = when (pageInfoList[position].pageType) {
            PageType.LastPage -> {
                (DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_tour_viewer_last_page, container, false)
                        as ViewTourViewerLastPageBinding).apply {
                    data = pageInfoList[position].comicInfo
                    titleData = pageInfoList[position]
                    presenter = lastPageInteraction
                }.root
            }
            PageType.ComicBody -> {
                createComicBody(pageInfoList[position])
            }
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return pageInfoList.size
    }

    /**
     * A negative position gives false; a position at or beyond count throws, because the index is
     * not checked against the list size.
     */
    fun isFirstPage(position: Int): Boolean {
        if (position < 0) return false
        return pageInfoList[position].firstPage
    }

    fun isLastPage(position: Int): Boolean {
        if (position < 0) return false
        return pageInfoList[position].pageType == PageType.LastPage
    }

    fun isComicBody(position: Int): Boolean {
        if (position < 0) return false
        return pageInfoList[position].pageType == PageType.ComicBody
    }

    private fun createComicBody(comicInfo: TourPageInfo): View {
        val rootView = LayoutInflater.from(activity)
                .inflate(R.layout.view_viewer_page_comic_body, null) as FrameLayout

        val topView = rootView.findViewById<View>(R.id.view_viewer_comic_view) as ImageViewTouch
        // The overlay area and the image view both forward clicks, so a tap on either one calls
        // the same listener.
        rootView.findViewById<View>(R.id.vTouchArea).setOnClickListener {
            comicClickListener()
        }
        topView.setOnClickListener {
            comicClickListener()
        }

        // rootView is returned without waiting here; topView gets its bitmap, its visibility and
        // its tap listener only inside this callback.
        ComicRepository.getPageBitmap(comicInfo) { bitmap ->
            val metrics = DisplayMetrics()
            val windowManager = activity.windowManager

            windowManager.defaultDisplay.getMetrics(metrics)
            val dw = metrics.widthPixels
            val dh = metrics.heightPixels
            val bw = bitmap.width

            // 座標変換
            val matrix = Matrix().apply {
                postScale(1.3f, 1.3f)
            }
            topView.visibility = View.VISIBLE
            topView.setImageBitmap(bitmap, null, 1f, 2.0f)
            topView.setSingleTapListener(comicClickListener)
            topView.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        }

        return rootView
    }
}
