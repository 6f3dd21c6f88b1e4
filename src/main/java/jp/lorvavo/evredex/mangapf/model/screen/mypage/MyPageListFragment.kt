/*
 * Shows one My Page tab as a vertical list of reading history, favorites or rental history, chosen
 * by the tab index passed to newInstance, and lets the user delete rows through a contextual
 * multi-select action mode. The list is rebuilt on every resume and whenever an UpdateMyListEvent
 * arrives while the fragment is started. History and favorites are read synchronously from the
 * local database into historyItems, which the action-mode callback also edits. Rental history is
 * fetched from the server asynchronously and cannot be deleted from here.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bignerdranch.android.multiselector.ModalMultiSelectorCallback
import com.bignerdranch.android.multiselector.MultiSelector

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.com.ComicOutline
import jp.lorvavo.evredex.mangapf.presenters.top.home.HomeReadingHistoryViewHolder
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApi

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyPageListFragment : Fragment() {
    /**
     * Set when the callback creates the action mode and cleared when it is destroyed or after a
     * delete action, so the delete handlers can finish the mode.
     */
    var actionMode: ActionMode? = null
    companion object {
        private var ARG_PARAM1 = "param1"
        /**
         * Stores the tab index under ARG_PARAM1 for onCreate to read into position; without these
         * arguments position stays unset, and reading it throws IllegalStateException.
         */
        fun newInstance(page: Int): MyPageListFragment {
            val fragment = MyPageListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_PARAM1, page)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the read history or the favorites, whichever tab is shown, and is never assigned on
     * the rental tab. The delete handlers remove from this list and then notify the adapter at the
     * same indices.
     */
    var historyItems: ArrayList<ComicOutline>? = null
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Tab index compared against the Tabs ordinals to pick both the data source and the delete
     * behaviour.
     */
    private var position: Int by Delegates.notNull()

    /**
     * Passed to the history and favorites adapters and to the action-mode callback, which queries
     * selection by (row, 0) while deleting.
     */
    private val multiSelector = MultiSelector()
    /**
     * Rebound from the view on each refresh; reading it before the first refreshList throws.
     */
    private var list: RecyclerView by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(ARG_PARAM1)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means refresh events are only handled
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onRefreshListEvent(e: UpdateMyListEvent) {
        "MLML リフレッシュイベントを受信しました".logd()
        // No refresh happens when the fragment currently has no view.
        view?.let { refreshList(it, position) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.block_mypage_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        "MLML ***************** リストを更新します".logd()
        // Runs on every resume, so the database lists reload and the rental tab requests page 1
        // again each time the screen returns.
        refreshList(view, position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the marker interface, otherwise attaching fails with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * For history and favorites, shows the empty text built from the tab title when the list has
     * no rows, otherwise installs a new adapter. A position matching no tab leaves the views
     * unchanged.
     */
    private fun refreshList(view: View?, position: Int) {
        view ?: return
        list = bindView(view, R.id.rvMyPageList)
        // A new layout manager is set on each refresh because the list is rebound each time.
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val emptyText = bindView<TextView>(view, R.id.tvHistoryEmpty)

        if (position == MyPagePagerAdapter.Tabs.histories.ordinal) {
            historyItems = ComicDatabaseOpenHelper.getReadHistory(view.context)
            "HISTORY history item -> ${historyItems?.size}.logd()"
            // The non-null assertion throws if the database read returned null.
            val historyItems = this.historyItems!!
            if (historyItems.size == 0) {
                emptyText.visibility = View.VISIBLE
                list.visibility = View.GONE
                emptyText.text = createEmptyText(position)
            } else {
                emptyText.visibility = View.GONE
                list.visibility = View.VISIBLE
                list.adapter = MyPageHistoryListAdapter(historyItems, multiSelector)
            }
        } else if (position == MyPagePagerAdapter.Tabs.favorites.ordinal) {
            // お気に入り
            historyItems = ComicDatabaseOpenHelper.getFavoriteComicListV3(view.context)!!
            val data = historyItems!!
            if (data.size == 0) {
                emptyText.visibility = View.VISIBLE
                emptyText.text = createEmptyText(position)
                list.visibility = View.GONE
            } else {
                emptyText.visibility = View.GONE
                list.visibility = View.VISIBLE
                list.adapter = MyPageFavoriteListAdapter(data, multiSelector)
            }
        } else if (position == MyPagePagerAdapter.Tabs.rental.ordinal){
            // Requests page 1. A null body, empty data or an error all fall back to the empty
            // text.
            UserApi.userService.getRentalHistory(1).bind().subscribe({ response ->
                response?.data?.let { data ->
                    if (data.size == 0) {
                        createEmptyView(list, emptyText, position)
                    } else {
                        list.visibility = View.VISIBLE
                        emptyText.visibility = View.GONE
                        list.adapter = MyPageRentalHistoryListAdapter(data)
                    }
                } ?: createEmptyView(list, emptyText, position)
            }, { error ->
                createEmptyView(list, emptyText, position)
            })
        }
    }

    private fun createEmptyView(list: View, emptyText: TextView, position: Int) {
        list.visibility = View.GONE
        emptyText.visibility = View.VISIBLE
        emptyText.text = createEmptyText(position)
    }

    /**
     * Indexes Tabs.values() by position, so position must be a valid ordinal; the favorites tab,
     * for example, yields its title followed by the fixed suffix.
     */
    private fun createEmptyText(position: Int) = "${MyPagePagerAdapter.Tabs.values()[position].title}はありません"

    interface OnFragmentInteractionListener

    fun getModalMultiSelectorCallback(): ModalMultiSelectorCallback? {
        // Position 2 gets no callback, so callers get no multi-select mode for that tab.
        if (position == 2) {
            return null
        }

        return object : ModalMultiSelectorCallback(multiSelector) {
            override fun onDestroyActionMode(am: ActionMode) {
                super.onDestroyActionMode(actionMode)
                actionMode = null
            }

            override fun onCreateActionMode(am: ActionMode, menu: Menu): Boolean {
                super.onCreateActionMode(actionMode, menu)
                activity!!.menuInflater.inflate(R.menu.menu_mypage_action, menu)
                // Kept so the delete handlers can finish this mode.
                actionMode = am
                return true
            }

            override fun onActionItemClicked(am: ActionMode, menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_delete_action -> {
                        // Walks from the last index to the first, so removing a favorite at i does
                        // not shift the rows still to be visited. With 5 items and rows 1 and 3
                        // selected, row 3 is removed first and then row 1. The size check stops
                        // the loop once the list is empty.
                        var i: Int = historyItems!!.size - 1
                        "HISTORY 履歴削除 indexは ${i}".logd()
                        while (i >= 0 && historyItems!!.size > 0) {
                            if (multiSelector.isSelected(i, 0)) {
                                if (position == MyPagePagerAdapter.Tabs.histories.ordinal) {
                                    // Copies the item because the response callback runs later,
                                    // after other rows may have been removed; its index is looked
                                    // up again when the response arrives.
                                    val tmpItem = historyItems!![i]
                                    // Deletes on the server first. The local row and the list row
                                    // go only on a successful response; errors are ignored and the
                                    // row stays.
                                    ScreenApi.v6DisplayService.deleteReadingHistory(tmpItem.id)
                                        .bind().subscribe({ response ->
                                            if (response.isSuccessful) {
                                                ("HISTORY 履歴削除に、成功しました。" +
                                                        " 該当のローカルDBを更新します ${tmpItem.id}").logd()
                                                ComicDatabaseOpenHelper.deleteReadHistory(
                                                    context!!,
                                                    tmpItem.id,
                                                    tmpItem.volumeId
                                                )
                                                // If indexOf finds no equal item, -1 skips the
                                                // removal.
                                                val tmpIdx = historyItems?.indexOf(tmpItem) ?: -1
                                                if (tmpIdx >= 0) {
                                                    historyItems?.removeAt(tmpIdx)
                                                    list.adapter?.notifyItemRemoved(tmpIdx)
                                                }
                                            }
                                        }, { error ->
                                        })
                                } else if (position == MyPagePagerAdapter.Tabs.favorites.ordinal) {
                                    // Favorites are deleted locally and removed from the list at
                                    // once, at index i.
                                    ComicDatabaseOpenHelper.deleteFavoriteData(context!!, historyItems!![i].id)
                                    historyItems?.removeAt(i)
                                    list.adapter?.notifyItemRemoved(i)
                                }
                            }
                            i--
                        }
                        // Clears the selection and finishes the mode right after the loop, before
                        // any pending history responses arrive.
                        multiSelector.clearSelections()
                        actionMode?.finish()
                        if (position == MyPagePagerAdapter.Tabs.histories.ordinal) {
                            // Posted right away, not after the server deletions finish.
                            EventBus.getDefault().post(HomeReadingHistoryViewHolder.ReadingHistoryEvent())
                        }
                        actionMode = null
                        return true
                    }
                    // For history, the local database is cleared only if the server call succeeds,
                    // but the in-memory list is cleared at once whatever the result. For
                    // favorites, the database and the list are cleared together.
                    R.id.action_delete_all -> {
                        if (position == MyPagePagerAdapter.Tabs.histories.ordinal) {
                            // 履歴の全クリア
                            historyItems?.let { items ->
                                ScreenApi.v6DisplayService.deleteAllReadingHistory()
                                        .bind().subscribe({ response ->
                                    if (response.isSuccessful) {
                                        ComicDatabaseOpenHelper.deleteReadAllHistory(context!!)
                                    }
                                }, { error ->
                                })
                                // The size is captured before clear so the range notification gets
                                // the old count; 8 items give notifyItemRangeRemoved(0, 8).
                                val size = items.size
                                items.clear()
                                list.adapter?.notifyItemRangeRemoved(0, size)
                            }
                        } else if (position == MyPagePagerAdapter.Tabs.favorites.ordinal) {
                            // お気に入りの全クリア
                            historyItems?.let { items ->
                                ComicDatabaseOpenHelper.deleteFavoriteAllData(context!!)
                                // Same count-before-clear order as the history branch.
                                val size = items.size
                                items.clear()
                                list.adapter?.notifyItemRangeRemoved(0, size)
                            }
                        }
                        // Ends the mode even when historyItems was null and nothing was cleared.
                        actionMode?.finish()
                        actionMode = null
                        return true
                    }
                    else -> return false
                }
            }
        }
    }
}
