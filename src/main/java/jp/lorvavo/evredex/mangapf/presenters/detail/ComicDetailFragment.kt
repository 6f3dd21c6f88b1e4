/*
 * Hosts the comic detail screen. The arguments set by newInstance carry the comic ID and the
 * daily-update flag, and onCreate reads them back. onCreateView inflates the data-bound layout and
 * builds a ComicDetailPresenter, which reaches the activity, root view and binding through a
 * FragmentPresenterInteraction. It then registers the presenter as basePresenter and calls
 * onAttach and onCreateView on it, in that order. Activity results are passed on to the presenter,
 * and the host activity must implement OnFragmentInteractionListener.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.databinding.FragmentComicDetailBinding
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

/**
 * A simple [Fragment] subclass.
 * Use the [ComicDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ComicDetailFragment : BaseFragment() {
    /**
     * This is set only in onCreateView. Reading it earlier throws IllegalStateException from
     * Delegates.notNull, so onActivityResult depends on the view having been created first.
     */
    var presenter: ComicDetailPresenter by Delegates.notNull()

    private var listener: OnFragmentInteractionListener? = null
    var comicId: String? = null
    var isDailyUpdate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The fragment must be created with arguments that hold COMIC_ID, as newInstance does.
            // Without arguments, comicId stays null and onCreateView fails on comicId!!.
            comicId = arguments?.getString(COMIC_ID) ?: throw NullPointerException()
            isDailyUpdate = arguments?.getBoolean(IS_DAILY_UPDATE) ?: throw NullPointerException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentComicDetailBinding>(inflater, R.layout.fragment_comic_detail, container, false)

        logd("詳細画面 onCreateView")

        val rootView = binding.root

        presenter = ComicDetailPresenter(object : FragmentPresenterInteraction {

            // This is read again on each access, and the !! throws if the fragment is not attached
            // to an activity at that moment.
            override val activity: FragmentActivity
                get() = this@ComicDetailFragment.activity!!

            override val view: View
                get() = rootView

            override val binding: ViewDataBinding
                get() = binding

            override fun onDataLoaded() = Unit

        }, comicId!!, isDailyUpdate)

        // ベースPresenter登録
        basePresenter = presenter

        // onAttach
        presenter.onAttach()

        // 処理開始
        presenter.onCreateView()

        return rootView
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener interface fails at once with
        // a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener


    companion object {
        private const val COMIC_ID = "comicId"
        private const val IS_DAILY_UPDATE = "isDailyUpdate"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param comicId コミックID
         * @return A new instance of fragment ComicDetailFragment.
         */
        fun newInstance(comicId: String, isDailyUpdate: Boolean = false): ComicDetailFragment {
            // The values are stored in the fragment's arguments rather than in fields, so they
            // survive when the framework recreates the fragment. onCreate reads them back under
            // the same keys.
            logd("DDDD 詳細画面のFragment")
            val fragment = ComicDetailFragment()
            val args = Bundle()
            args.putString(COMIC_ID, comicId)
            args.putBoolean(IS_DAILY_UPDATE, isDailyUpdate)
            fragment.arguments = args
            return fragment
        }
    }
}
