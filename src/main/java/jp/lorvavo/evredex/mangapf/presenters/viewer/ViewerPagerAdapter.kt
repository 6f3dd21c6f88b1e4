/*
 * Builds the page list once in init and then serves each page from it. instantiateItem picks a
 * builder by PageType and creates a fresh view, which destroyItem removes again. Comic pages
 * decode their bitmap from the zip opened at construction, ad and tie-up pages wrap views or
 * images handed in, and the two last-page types use RecyclerViews. The navigation list is
 * remembered so removeIncentiveSection can rebuild its adapter later.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdW320H180
import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.viewer.last.UserCommentResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageResult
import jp.lorvavo.evredex.mangapf.model.screen.viewer.tieup.TieUpAdSection
import jp.lorvavo.evredex.mangapf.presenters.detail.ViewerLastNavigationPageAdapter
import jp.lorvavo.evredex.mangapf.presenters.top.home.DividerItemDecoration
import jp.lorvavo.evredex.mangapf.repository.ComicRepository
import jp.lorvavo.evredex.mangapf.view.ImageViewTouch
import jp.lorvavo.evredex.mangapf.view.ImageViewTouchBase

import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.exception.ZipException

/**
 * The pages of a downloaded volume. In reading order: the comic pages from the volume's zip, the
 * tie-up pages, the full-screen ad, the author comment and comments (ComicLast) and the navigation
 * to the next volume. They are kept in reverse, so position 0 is the navigation page, 1 is
 * ComicLast and count - 1 is the first comic page.
 *
 * Opening the zip throws ZipException, which the caller handles.
 */
class ViewerPagerAdapter @Throws(ZipException::class) constructor(
        val activity: FragmentActivity,
        val comic: ComicDetailAttributes,
        val downloadInfo: DownloadInfo,
        val navPage: ComicDetailResult?,
        val tieUp: TieUpAdSection?,
        val volume: Volume,
        val listRectAdg: View?,
        val listTopAd: FiveAdW320H180?,
        val navigationPageRectAd: View?,
        val listEndFullAd: View?,
        val viewerLastPage: ViewerLastPageResult?,
        val commentList: UserCommentResult?,
        val comicClickListener: () -> Unit) : PagerAdapter() {

    /**
     * This property is initialized before init runs, so a ZipException leaves the constructor and
     * no adapter is created.
     */
    private val zipFile: ZipFile = ComicRepository.buildZipFile(activity, downloadInfo)
    /**
     * Positions from ViewPager index this list directly, after it is reversed at the end of init.
     */
    private val pageInfoList = ArrayList<PageInfo>()
    /**
     * Stays null until the navigation page is instantiated, and is replaced each time that page is
     * created again.
     */
    private var navigationList: RecyclerView? = null

    init {
        // Every file header counts as one comic page in header order; for example, 20 headers give
        // pageIndex 0 to 19.
        val pageCount = zipFile.fileHeaders.size
        for (pageIndex in 0 until pageCount) {
            pageInfoList.add(PageInfo(PageType.ComicBody, pageIndex))
        }
        // Tie-up pages follow the comic in the order of the tie-up data; a null section, null
        // attributes or null data add none.
        tieUp?.attributes?.data?.forEach {
            pageInfoList.add(PageInfo(PageType.TieUpAd, tieUpAd = it))
        }
        if (listEndFullAd != null) {
            // The ad view's class picks the type: a FiveAdCustomLayout gives PreRollAd and any
            // other view gives AmoAdPreRoll. Both are drawn by createFullAdPage.
            pageInfoList.add(PageInfo(if (listEndFullAd is FiveAdCustomLayout) PageType.PreRollAd else PageType.AmoAdPreRoll))
        }
        // ComicLast is always added; the navigation page is added only when navPage exists.
        pageInfoList.add(PageInfo(PageType.ComicLast))
        if (navPage != null) {
            pageInfoList.add(PageInfo(PageType.NavigationPage))
        }
        // Example: 20 comic pages, 1 tie-up, a full ad and navPage give 24 entries. After
        // reversing, 0 is NavigationPage, 1 ComicLast, 2 the ad, 3 the tie-up, 4 comic page 19 and
        // 23 comic page 0. Without navPage, position 0 is ComicLast.
        pageInfoList.reverse()
    }

    override fun getCount(): Int = pageInfoList.size

    /**
     * instantiateItem returns the page view itself as the key, so identity is the test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Every key from instantiateItem is a View, so the check only guards the cast.
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageInfo = pageInfoList[position]
        val page = when (pageInfo.type) {
            // init sets pageIndex only on ComicBody entries, so the assertion holds for this list.
            PageType.ComicBody -> createComicBody(pageInfo.pageIndex!!)
            PageType.TieUpAd -> createTieUpPage(pageInfo)
            PageType.PreRollAd, PageType.AmoAdPreRoll -> createFullAdPage()
            PageType.ComicLast -> createComicLastPage()
            PageType.NavigationPage -> createNavigationPage()
            else -> View(activity)
        }
        // The page is added to the container and then returned as its own key, as isViewFromObject
        // expects.
        container.addView(page)
        return page
    }

    /**
     * Comic pages, which hide the bars.
     */
    fun isComicContentsVisible(position: Int): Boolean =
            pageInfoList.getOrNull(position)?.type == PageType.ComicBody

    /**
     * Tie-up pages and both full-ad types count as ad pages; a position out of range gives a null
     * type and therefore false.
     */
    fun isAdPage(position: Int): Boolean = when (pageInfoList.getOrNull(position)?.type) {
        PageType.TieUpAd, PageType.PreRollAd, PageType.AmoAdPreRoll -> true
        else -> false
    }

    /**
     * Drops the share incentive from the navigation page once the share reward was given.
     */
    fun removeIncentiveSection() {
        // Without a navigation page there is nothing to filter.
        val navPage = navPage ?: return
        // Keeps each component whose theme is not incentive; a null component list stays null.
        navPage.component = navPage.component?.filter { it.theme != "incentive" }?.toMutableList()
        // A new adapter redraws a navigation page that is already shown. If the page was never
        // created, navigationList is null, and createNavigationPage later builds from the filtered
        // data.
        navigationList?.adapter = createNavigationAdapter()
    }

    private fun createComicBody(pageIndex: Int): View {
        // Inflated without a parent, because instantiateItem adds it to the container.
        val pageView = LayoutInflater.from(activity).inflate(R.layout.view_viewer_page_comic_body, null) as FrameLayout
        val imageViewTouch = pageView.findViewById<ImageViewTouch>(R.id.view_viewer_comic_view)
        pageView.findViewById<View>(R.id.vTouchArea).setOnClickListener { comicClickListener() }
        // Taps on the touch area, taps on the image and single taps inside the zoom view all call
        // the same listener.
        imageViewTouch.setOnClickListener { comicClickListener() }

        // The bitmap is decoded on the calling thread each time the page is instantiated, so a
        // page that was destroyed and is shown again is decoded again.
        val bitmap = ComicRepository.getPageBitmap(zipFile, pageIndex)
        imageViewTouch.visibility = View.VISIBLE
        imageViewTouch.setImageBitmap(bitmap, null, 1f, 2f)
        imageViewTouch.setSingleTapListener(comicClickListener)
        imageViewTouch.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        return pageView
    }

    /**
     * The tie-up's image; a tap opens the tie-up's link.
     */
    private fun createTieUpPage(pageInfo: PageInfo): View {
        val imageView = ImageView(activity)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Without a mainImage, the ImageView stays empty.
        pageInfo.tieUpAd?.mainImage?.let { Picasso.with(activity).load(it).into(imageView) }
        // The click target comes from the section's url, which all tie-up pages share, not from
        // the single entry.
        tieUp?.attributes?.url?.let { url ->
            imageView.setOnClickListener {
                // With no app to handle ACTION_VIEW, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        return imageView
    }

    private fun createFullAdPage(): View {
        val frame = FrameLayout(activity)
        listEndFullAd?.let { ad ->
            (ad.parent as? ViewGroup)?.removeView(ad)
            frame.addView(ad)
        }
        return frame
    }

    private fun createComicLastPage(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.view_viewer_last_page, null)
        val list = view.bindView<RecyclerView>(R.id.rvViewerLastPage)
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Last-page data and comments may be null and are passed on as they are.
        list.adapter = ViewerLastPageAdapter(viewerLastPage, commentList, volume, activity, listRectAdg, listTopAd, comic)
        return view
    }

    private fun createNavigationPage(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.view_viewer_last_page, null)
        val list = view.bindView<RecyclerView>(R.id.rvViewerLastPage)
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        list.addItemDecoration(DividerItemDecoration(activity))
        list.adapter = createNavigationAdapter()
        // Kept so removeIncentiveSection can swap the adapter on this list.
        navigationList = list
        return view
    }

    /**
     * Reads the current navPage, so an adapter built after removeIncentiveSection shows the
     * filtered components.
     */
    private fun createNavigationAdapter() =
            ViewerLastNavigationPageAdapter(navPage, comic, volume, activity, rectAd = navigationPageRectAd)
}
