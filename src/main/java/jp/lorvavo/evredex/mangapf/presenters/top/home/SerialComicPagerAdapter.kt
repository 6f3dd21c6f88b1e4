/*
 * Supplies ViewPager pages, one for each entry in the section's selects list, and each page shows
 * a grid of up to six comics loaded from that entry's API link. The caller passes in the cache
 * map, so results stored here can be seen by anyone else who holds that map. A page whose path is
 * already cached is filled at once. Otherwise it is filled when the service call succeeds. Page
 * titles come from the same selects entries, so titles and pages share one index.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.screen.top.TabSectionListData
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.repository.ScreenApi

class SerialComicPagerAdapter(
        val topScreenSection: TopScreenSection,
        val serialComicCache : HashMap<String, TabSectionListData>
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = LayoutInflater.from(container.context).inflate(
                R.layout.block_top_serial_comic,
                container, false
        )

        val gridView = view.findViewById<GridView>(R.id.gvSerialComic)
        // Both selects and apiLink must be non-null, or this line throws.
        var apiPath = topScreenSection.selects!![position].apiLink!!
        // Strip one leading slash so that "/a/b" and "a/b" share the cache key "a/b". The stripped
        // path is also what getApiPath receives.
        if (apiPath.startsWith("/")) {
            apiPath = apiPath.substring(1)
        }
        val data = serialComicCache[apiPath]
        if (data != null) {
            // Only the first six comics reach the grid, but the cached entry keeps the full list.
            val attributes = data.attributes.copy(
                    data.attributes.data.take(6)
            )
            // The 0 becomes the cover type of every thumbnail in TabGridAdapter.
            gridView.adapter = TabGridAdapter(
                    attributes,
                    0,
                    container.context
            )
            container.addView(gridView)
            return view
        } else {
            ScreenApi.displayService.getSerialComicsSectionData(ScreenApi.getApiPath(apiPath)).bind()
                    .subscribe({
                        val attributes = it.result.attributes.copy(
                                it.result.attributes.data.take(6)
                        )
                        val adapter = TabGridAdapter(
                                attributes,
                                0,
                                container.context
                        )
                        // The untrimmed result is stored, so a later page for this path skips the
                        // network call.
                        serialComicCache[apiPath] = it.result
                        gridView.adapter = adapter
                        container.addView(gridView)
                    }, {
                        // errors are ignored
                    })
        }

        // On the network path this returns before the grid has an adapter or has been added to the
        // container. The success callback does both later.
        return view
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return topScreenSection.selects!![position].title
    }

    /**
     * instantiateItem returns the inflated view as the page key, so a view matches its page by
     * equality.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = topScreenSection.selects!!.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
