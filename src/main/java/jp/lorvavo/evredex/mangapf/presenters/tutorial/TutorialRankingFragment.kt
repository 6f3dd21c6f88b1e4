/*
 * Shows a ranking of tutorial comics for one Select. newInstance stores the Select as a
 * Serializable argument, and onCreate reads it back. onViewCreated uses its apiLink to request the
 * ranking from TutorialApi. On success the result is stored in rankingList and shown through a
 * TutorialRankingAdapter in a vertical RecyclerView. Between onAttach and onDetach the host is
 * kept as mListener when it implements the listener interface.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.model.screen.top.Select
import jp.lorvavo.evredex.mangapf.model.screen.top.TopScreenSection
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.TutorialComicResponse
import jp.lorvavo.evredex.mangapf.repository.TutorialApi

class TutorialRankingFragment : Fragment() {

    companion object {
        private val ARG_PARAM1 = "param1"

        /**
         * The Select goes in the arguments Bundle, so the framework can restore it when it
         * re-creates the fragment.
         */
        fun newInstance(select: Select): TutorialRankingFragment {
            val fragment = TutorialRankingFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, select)
            fragment.arguments = args
            return fragment
        }
    }

    private var mListener: OnFragmentInteractionListener? = null

    private var select: Select? = null
    var rankingList: TopScreenSection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments, select stays null and the `!!` in onViewCreated throws.
            select = arguments!!.getSerializable(ARG_PARAM1) as Select
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tutorial_ranking, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both select and its apiLink must be non-null here. The path goes through
        // TutorialApi.getApiPath, and failures reach the second Consumer.
        TutorialApi.tutorialService.getTutorialRanking(TutorialApi.getApiPath(select?.apiLink!!)).bind<TutorialComicResponse>().subscribe(Consumer {
            // rankingList is assigned before the view checks, so it holds the result even when the
            // list is not shown.
            rankingList = it.result
            // Looked up when the result arrives; if the view is gone by then the list is not shown.
            val recyclerView = this.view?.bindView<RecyclerView>(R.id.rvTutorialComic) ?: return@Consumer
            // Likewise the list is only shown while the fragment is attached to an activity.
            val hostActivity = this.activity ?: return@Consumer
            // The adapter receives the activity as its context, and its comic and footer rows use
            // it.
            val adapter = TutorialRankingAdapter(it.result, hostActivity)
            recyclerView.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }, Consumer {
            // errors are ignored
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            // mListener is set only when the host implements the interface; otherwise it stays
            // null.
            mListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means the fragment keeps no hold on the activity after detaching.
        mListener = null
    }

    interface OnFragmentInteractionListener {
    }
}
