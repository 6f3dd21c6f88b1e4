package jp.lorvavo.evredex.mangapf.presenters.brand

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.databinding.FragmentComicBrandBinding
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

/**
 * A simple [Fragment] subclass.
 * Use the [ComicBrandFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ComicBrandFragment : BaseFragment() {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it,
     * which happens when arguments are null.
     */
    private var path: Bundle by Delegates.notNull()

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing ARG_PATH bundle fails here, during onCreate, rather than later inside the
            // presenter.
            path = it.getBundle(ARG_PATH) ?: throw NullPointerException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binder = DataBindingUtil.inflate<FragmentComicBrandBinding>(
            inflater,
            R.layout.fragment_comic_brand,
            container,
            false
        )
        val view = binder.root

        // getActivity throws NullPointerException once the fragment is detached, so calls into it
        // must happen while attached.
        val presenter = ComicBrandPresenter(object : FragmentPresenterInteraction {
            override val view: View
                get() = view

            override val activity: FragmentActivity
                get() = this@ComicBrandFragment.activity ?: throw NullPointerException()

            override fun onDataLoaded() {

            }
        }, path, binder)

        basePresenter = presenter
        presenter.onCreateView()

        return view
    }

    /**
     * The host must implement OnFragmentInteractionListener, or attaching throws immediately.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener {
    }

    companion object {
        // the fragment initialization parameters
        private var ARG_PATH = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param extras Parameter 1.
         * @return A new instance of fragment ComicBrandFragment.
         */
        fun newInstance(extras: Bundle) =
            ComicBrandFragment().apply {
                // The activity extras are nested whole under ARG_PATH, so keys like
                // BUNDLE_KEY_BRAND_ID reach the presenter unchanged.
                arguments = Bundle().apply {
                    putBundle(ARG_PATH, extras)
                }
            }
    }
}
