/*
 * Shows the downloaded comic volumes and lets the user delete the selected ones or all of them.
 * onViewCreated loads the list through the database helper and switches between an empty-list
 * message and a RecyclerView. It then binds an adapter that shares the fragment's MultiSelector.
 * deletionModeCallback is tied to the same selector and drives an action mode whose menu items
 * remove volumes from both the database and download storage. They then update historyList and the
 * adapter. The hosting context must implement OnFragmentInteractionListener, or onAttach throws.
 */
package jp.lorvavo.evredex.mangapf.component.mybook

import android.content.Context
import android.net.Uri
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
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.com.ComicVolume
import jp.lorvavo.evredex.mangapf.util.FileUtil

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [DownloadHistoryFragment.OnFragmentInteractionListener] interface.
 */
class DownloadHistoryFragment : Fragment() {
    /**
     * Filled from the Bundle built by newInstance.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null

    private var adapter: DownloadHistoryListRecyclerAdapter? = null

    private var mListener: OnFragmentInteractionListener? = null
    private var historyList: ArrayList<ComicVolume>? = null

    /**
     * Current action mode, kept so the item handlers can finish it; null when no mode is active.
     */
    private var actionMode: ActionMode? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_download_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // context!! throws if the fragment is not attached.
        historyList = ComicDatabaseOpenHelper.getDownloadedComicMapV3(this.context!!)

        // A null or empty list shows the message and returns early, leaving adapter null, so the
        // later adapter?. notify calls do nothing.
        if (historyList == null || historyList?.size == 0) {
            this.view!!.findViewById<TextView>(R.id.ivEmptyDownloadHistory).visibility = View.VISIBLE
            this.view!!.findViewById<RecyclerView>(R.id.rvDownloadHistory).visibility = View.GONE
            return
        } else {
            this.view!!.findViewById<TextView>(R.id.ivEmptyDownloadHistory).visibility = View.GONE
            this.view!!.findViewById<RecyclerView>(R.id.rvDownloadHistory).visibility = View.VISIBLE
        }
        // Passing the fragment's multiSelector lets the adapter and deletionModeCallback read and
        // change the same selection state.
        adapter = DownloadHistoryListRecyclerAdapter(context!!, historyList!!,multiSelector,
                object : DownloadHistoryListRecyclerAdapter.VolumeListListener {
                    override fun onListClicked(v: View, position: Int) {
                    }
                })

        // レイアウトマネージャーを設定
        val layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.rvDownloadHistory).layoutManager = layoutManager
        this.view!!.findViewById<RecyclerView>(R.id.rvDownloadHistory).adapter = adapter
    }

    fun onButtonPressed(uri: Uri) {
        if (mListener != null) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Fails fast at attach time when the host does not implement the interface.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    /**
     * Property initializers run in declaration order, so this must stay above
     * deletionModeCallback, which hands it to its superclass.
     */
    private var multiSelector: MultiSelector = MultiSelector()

    val deletionModeCallback: ModalMultiSelectorCallback = object : ModalMultiSelectorCallback(multiSelector) {

        override fun onCreateActionMode(am: ActionMode, menu: Menu): Boolean {
            // Inflate our menu resource into the action bar
            super.onCreateActionMode(actionMode, menu)
            activity!!.menuInflater.inflate(R.menu.menu_mypage_action, menu)
            // Stored so onActionItemClicked can finish the mode after a deletion.
            actionMode = am
            return true
        }

        override fun onDestroyActionMode(am: ActionMode) {
            super.onDestroyActionMode(actionMode)
            actionMode = null
        }

        override fun onActionItemClicked(am: ActionMode, menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_delete_action -> {

                    // Walks indices from last to first so removeAt does not shift positions still
                    // to be checked. For example, with three items and 0 and 2 selected, index 2
                    // is removed first and index 0 is still the right item.
                    for (i in historyList?.size!! - 1 downTo 0)
                        // The second argument is the item id passed to the selector, always 0
                        // here.
                        if (multiSelector.isSelected(i, 0)) {
                            // Each selected volume is deleted from the database, then from
                            // storage, then from the in-memory list.
                            ComicDatabaseOpenHelper.deleteDownloadHistory(context!!, historyList!![i])
                            FileUtil.deleteFile(historyList!![i])

                            historyList?.removeAt(i)

                            adapter?.notifyDataSetChanged()
                        }

                    // Clears positions so stale selections do not carry into the next action mode.
                    multiSelector.clearSelections()
                    actionMode?.finish()
                    actionMode = null
                    return true
                }
                // Wipes every history row and the whole download parent directory, not only the
                // listed volumes.
                R.id.action_delete_all -> {
                    historyList?.apply {
                        ComicDatabaseOpenHelper.deleteDownloadAllHistory(context!!)
                        FileUtil.deleteAllFile(FileUtil.getDownloadParentPath(context))

                        // Size is read before clear() so the removal range matches the old list.
                        // Five items notify positions 0 through 4.
                        val size = size
                        clear()
                        adapter?.notifyItemRangeRemoved(0, size)
                    }
                    actionMode?.finish()
                    actionMode = null

                    // Shows the empty-list message once nothing remains.
                    view!!.findViewById<TextView>(R.id.ivEmptyDownloadHistory).visibility = View.VISIBLE
                    return true
                }
                else -> {
                }
            }
            // Returning false leaves unknown menu items unconsumed.
            return false
        }


    }

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DownloadHistoryFragment.
         */
        fun newInstance(param1: String, param2: String): DownloadHistoryFragment {
            // Both strings go into the arguments Bundle, which survives re-creation and is read
            // back in onCreate.
            val fragment = DownloadHistoryFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
