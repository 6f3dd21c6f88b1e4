/*
 * Backs one coin history list. The pageNum given at construction picks the list that getView,
 * getItem and getCount all read: consume history for 2, charge history for 1, and acquisition
 * history for any other value. The fragment replaces these public lists and then calls
 * notifyDataSetChanged.
 */
package jp.lorvavo.evredex.mangapf.presenters.coinhistory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import jp.lorvavo.evredex.mangapf.model.history.ChargeHistory
import jp.lorvavo.evredex.mangapf.model.user.point.history.AcquisitionHistory
import jp.lorvavo.evredex.mangapf.model.user.point.history.ConsumeHistory

class CoinHistoryListAdapter(private val context: Context, private val pageNum: Int) : BaseAdapter() {
    var acquisitionHistory: List<AcquisitionHistory> = emptyList()
    var consumeHistory: List<ConsumeHistory> = emptyList()
    var chargeHistory: List<ChargeHistory> = emptyList()

    /**
     * Reuses or creates a row view and fills it from the list chosen by pageNum. It relies on
     * getCount using the same choice, so that position stays within that list.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        // reuse the row view only when it is a CoinHistoryRowItemView
        val holder = view as? CoinHistoryRowItemView ?: CoinHistoryRowItemView(context)

        if (pageNum == 2) {
            holder.setInformation(consumeHistory[position])
        } else if (pageNum == 1) {
            holder.setInformation(chargeHistory[position])
        } else {
            holder.setInformation(acquisitionHistory[position])
        }
        return holder
    }

    override fun getItem(position: Int): Any {
        if (pageNum == 2) {
            return consumeHistory[position]
        }
        return if (pageNum == 1) {
            chargeHistory[position]
        } else acquisitionHistory[position]

    }

    /**
     * Must follow the same pageNum branches as getView and getItem, or the list would ask for
     * positions past the end of the chosen list.
     */
    override fun getCount(): Int {
        if (pageNum == 2) {
            return consumeHistory.size
        }
        return if (pageNum == 1) {
            chargeHistory.size
        } else acquisitionHistory.size

    }

    /**
     * Row ids are just positions, so the same id can point to different rows after a list is
     * replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
