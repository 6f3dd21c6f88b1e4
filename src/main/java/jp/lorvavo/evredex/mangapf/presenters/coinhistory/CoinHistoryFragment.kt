/*
 * Shows one tab of coin history. The section number stored by newInstance picks the request: 0 for
 * point acquisition, 1 for charge history, 2 for point consumption. onViewCreated fetches page 1.
 * After that, onScroll and renderData share page and loading: reaching the bottom raises page and
 * fetches the next one, which is appended to the adapter's list. If the first page comes back
 * empty, the list is swapped for a no-data panel whose text depends on the section.
 */
package jp.lorvavo.evredex.mangapf.presenters.coinhistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.history.ChargeHistoryResponse
import jp.lorvavo.evredex.mangapf.model.user.point.history.PointAcquisitionHistoryResponse
import jp.lorvavo.evredex.mangapf.model.user.point.history.PointConsumeHistoryResponse
import jp.lorvavo.evredex.mangapf.presenters.purchase.PurchaseActivity
import jp.lorvavo.evredex.mangapf.repository.ChargeApi
import jp.lorvavo.evredex.mangapf.repository.UserApi

class CoinHistoryFragment : Fragment(), AbsListView.OnScrollListener {
    /**
     * Starts at 1 and is sent to the API as a string. onScroll raises it before each further
     * request, and the handlers compare it with 1 to choose between replacing and appending rows.
     */
    var page = 1
    var listView: ListView? = null
    /**
     * Blocks overlapping page requests. onScroll sets it, and a non-empty result or an error
     * clears it.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_coin_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ChargeApi client is set up before any request is made. The !! throws if the fragment
        // has no context.
        ChargeApi.initChargeApiClient(context!!)
        val listView = view.findViewById<View>(R.id.lv_coin_history_data) as ListView
        val context = listView.context
        // The section number only exists when the fragment was built through newInstance. Without
        // it, the !! on the next line throws.
        val sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER)
        val adapter = CoinHistoryListAdapter(context, sectionNumber!!)
        // Page 1 is requested before the adapter is attached. The result arrives later in a
        // callback, which fills the adapter and calls notifyDataSetChanged.
        renderData(arguments?.getInt(ARG_SECTION_NUMBER)!!, adapter)
        listView.adapter = adapter
        listView.setOnScrollListener(this)
        this.listView = listView
    }

    /**
     * Requests the current page from the endpoint chosen by pageNum and writes the rows into the
     * matching list on the adapter. Any pageNum other than 0, 1 or 2 sends no request.
     */
    fun renderData(pageNum: Int, adapter: CoinHistoryListAdapter) {
        when (pageNum) {
            0 -> UserApi.userService.getPointAcquisitionHistory("$page").bind<PointAcquisitionHistoryResponse>()
                .subscribe(
                    Consumer { pointAcquisitionHistoryRes ->
                        if (pointAcquisitionHistoryRes != null && pointAcquisitionHistoryRes.data != null
                            && pointAcquisitionHistoryRes.data.size == 0
                        ) {
                            // An empty later page ends the paging: loading stays set.
                            if (page == 1) renderNoDataMessage()
                            return@Consumer
                        }
                        // Clearing the flag lets the next scroll to the bottom request another
                        // page.
                        loading = false
                        // A null response or null data makes this !! throw, while an empty list
                        // shows the no-data message instead. The first page replaces the
                        // adapter's rows and each later page is appended to them.
                        val historyData = pointAcquisitionHistoryRes?.data!!
                        // For example, 20 rows already shown plus 20 rows from page 2 give the
                        // adapter 40 rows.
                        adapter.acquisitionHistory = if (page == 1) historyData else adapter.acquisitionHistory + historyData
                        adapter.notifyDataSetChanged()
                    },
                    Consumer<Throwable> { loading = false })

            1 -> UserApi.chargeService.getChargeHistory("$page").bind<ChargeHistoryResponse>()
                .subscribe(
                    Consumer { chargeHistoryRes ->
                        if (chargeHistoryRes != null && chargeHistoryRes.data != null
                            && chargeHistoryRes.data.size == 0
                        ) {
                            // An empty later page ends the paging: loading stays set.
                            if (page == 1) renderNoDataMessage()
                            return@Consumer
                        }
                        loading = false
                        // Same rules as section 0: empty shows the message, null throws, and
                        // later pages are appended.
                        val historyData = chargeHistoryRes?.data!!
                        adapter.chargeHistory = if (page == 1) historyData else adapter.chargeHistory + historyData
                        adapter.notifyDataSetChanged()
                    },
                    Consumer<Throwable> { loading = false })

            2 -> UserApi.userService.getPointConsumeHistory("$page").bind<PointConsumeHistoryResponse>()
                .subscribe(
                    Consumer { pointConsumeHistoryRes ->
                        if (pointConsumeHistoryRes != null && pointConsumeHistoryRes.data != null
                            && pointConsumeHistoryRes.data?.size == 0
                        ) {
                            // An empty later page ends the paging: loading stays set.
                            if (page == 1) renderNoDataMessage()
                            return@Consumer
                        }
                        loading = false
                        // Same rules as section 0: empty shows the message, null throws, and
                        // later pages are appended.
                        val historyData = pointConsumeHistoryRes?.data!!
                        adapter.consumeHistory = if (page == 1) historyData else adapter.consumeHistory + historyData
                        adapter.notifyDataSetChanged()
                    },
                    Consumer<Throwable> { loading = false })
        }
    }

    /**
     * Hides the list and shows the no-data panel, then sets the title and action text for the
     * current section. Sections 0 and 2 make the action text open PurchaseActivity.
     */
    fun renderNoDataMessage() {
        // Needs the fragment's view to still exist when the empty response arrives.
        val listView = view!!.findViewById<ListView>(R.id.lv_coin_history_data)
        listView.visibility = View.GONE
        val noDataContainer = view!!.findViewById<RelativeLayout>(R.id.rl_coin_history_no_data)
        noDataContainer.visibility = View.VISIBLE

        // set no data message for each tab
        val sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER)
        if (sectionNumber == 0) {
            var tvTV = view!!.findViewById<TextView>(R.id.tv_coin_history_no_data_title)
            tvTV.text = "獲得したコインはありません"
            tvTV = view!!.findViewById(R.id.tv_no_coin_action)
            tvTV.text = "コインを無料でGET"
            tvTV.setOnClickListener {
                val i = Intent(tvTV.context, PurchaseActivity::class.java)
                startActivity(i)
            }
        } else if (sectionNumber == 1) {
            var tvTV = view!!.findViewById<TextView>(R.id.tv_coin_history_no_data_title)
            tvTV.text = "購入したコインはありません"
            tvTV = view!!.findViewById(R.id.tv_no_coin_action)
            tvTV.text = "コインを購入"
            tvTV.setOnClickListener { }
        } else if (sectionNumber == 2) {
            var tvTV = view!!.findViewById<TextView>(R.id.tv_coin_history_no_data_title)
            tvTV.text = "消費したコインはありません"
            tvTV = view!!.findViewById(R.id.tv_no_coin_action)
            tvTV.text = "コインを無料でGET"
            tvTV.setOnClickListener {
                val i = Intent(tvTV.context, PurchaseActivity::class.java)
                startActivity(i)
            }
        }
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

    }

    /**
     * Fires when the last row is visible. For example, 20 rows with the first visible row at 12
     * and 8 visible rows gives 12 + 8 = 20, so page goes up and the next page is fetched. The
     * check totalItemCount != 0 stops paging before page 1 has filled the list.
     */
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (!loading && totalItemCount != 0 && totalItemCount == firstVisibleItem + visibleItemCount) {
            // The flag is set before the request so that later scroll events ignore the bottom
            // until this response is handled.
            loading = true
            page++
            val sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER)
            // This cast relies on the CoinHistoryListAdapter set in onViewCreated.
            val listAdapter = listView?.adapter as CoinHistoryListAdapter
            renderData(sectionNumber!!, listAdapter)
        }
    }

    companion object {
        /**
         * Bundle key for the tab index that renderData, renderNoDataMessage and the adapter branch
         * on.
         */
        private val ARG_SECTION_NUMBER = "section_number"

        /**
         * The fragment must be created here so its arguments carry the section number that
         * onViewCreated and onScroll read with !!.
         */
        fun newInstance(sectionNumber: Int): CoinHistoryFragment {
            val fragment = CoinHistoryFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
