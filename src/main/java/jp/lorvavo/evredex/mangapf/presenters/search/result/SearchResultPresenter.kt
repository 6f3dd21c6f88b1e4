/*
 * Shows the result of one search query. The presenter puts the query text in the header and loads
 * matching comics from the screen API using path plus query. It fills a vertical list with the
 * result, or shows the empty message when the result has no attributes or the call fails. A footer
 * banner ad is built and attached in onCreateView, then started in onResume and stopped in
 * onPause, so onCreateView must run before either of them.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.socdm.d.adgeneration.ADG

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.presenters.FragmentPresenter
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.TabListAdapter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.AdAdgUtil

import kotlin.properties.Delegates

class SearchResultPresenter(
    interaction: FragmentPresenterInteraction,
    val path: String,
    val query: String
) : FragmentPresenter(interaction) {

    /**
     * Set only in onCreateView; calling onResume or onPause before that throws
     * IllegalStateException from the notNull delegate.
     */
    private var footerBannerAdg: ADG by Delegates.notNull()
    private var listRect: View by Delegates.notNull()

    override fun onResume() {
        footerBannerAdg.start()
    }

    override fun onPause() {
        footerBannerAdg.stop()
    }

    override fun onStart() {

    }

    override fun onCreateView() {
        val view = interaction.view
        view.bindView<TextView>(R.id.tvSearchCondition).apply {

            footerBannerAdg = AdAdgUtil.createAdg(
                attachedActivity,
                attachedActivity.getString(R.string.ad_adg_list_footer_banner),
                ADG.AdFrameSize.SP
            )
            (interaction.view.findViewById<View>(R.id.flListFooterRoot) as ViewGroup).addView(footerBannerAdg)
            // Passed to the TabListAdapter built when the search response arrives, so it is
            // assigned before the request starts.
            listRect = othersListBottomRectangle

            view.findViewById<View>(R.id.ivClose).setOnClickListener {
                attachedActivity.finish()
            }

            text = query
            val list = view.bindView<RecyclerView>(R.id.rvComicList)
            // The query is appended to path with nothing inserted between them, e.g. path "p/" and
            // query "cat" give "p/cat", and getV6ApiPath turns that into the request path.
            bind(ScreenApi.displayService.searchComicList(ScreenApi.getV6ApiPath(path + query)))
                .subscribe({
                    if (it.result.attributes != null) {
                        val adapter = TabListAdapter(it.result, null, false, listRect, null)
                        list.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
                        list.adapter = adapter
                    } else {
                        renderResultEmptyView(view)
                    }
                }, {
                    // Load errors show the empty message.
                    renderResultEmptyView(view)
                })
        }
    }

    override fun onStop() {

    }

    private fun renderResultEmptyView(parent: View) {
        parent.findViewById<View>(R.id.tvSearchResultEmpty).visibility = View.VISIBLE
        parent.findViewById<View>(R.id.rvComicList).visibility = View.GONE
    }

    override fun onViewCreated() {

    }

}
