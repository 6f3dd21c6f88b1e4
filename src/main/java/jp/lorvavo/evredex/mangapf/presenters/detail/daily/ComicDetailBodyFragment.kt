/*
 * Shows one body section of a comic detail screen (detail, volumes or review) through
 * ComicDetailBodyPresenter. newInstance clones the result and removes both volume lists from the
 * clone. Only for the volumes type does it store those lists compressed, next to the stripped
 * clone, in the arguments. onCreate reverses this: it clones the stored result and decompresses
 * the lists back into it. onCreateView then hands that copy and the type to the presenter. The
 * host context must implement OnFragmentInteractionListener, or attaching throws.
 */
package jp.lorvavo.evredex.mangapf.presenters.detail.daily

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import java.util.ArrayList

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailResult
import jp.lorvavo.evredex.mangapf.presenters.detail.ComicDetailBodyPresenter
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction
import jp.lorvavo.evredex.mangapf.util.IntentUtil

/**
 * A simple [Fragment] subclass.
 * Use the [ComicDetailBodyFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ComicDetailBodyFragment : BaseFragment() {

    /**
     * Rebuilt in onCreate from the arguments; onCreateView requires it to be non-null.
     */
    private var comicDetail: ComicDetailResult? = null
    private var type : ComicDetailListType? = null
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The deserialized result is cloned, and the decompressed lists below are set on the
            // clone.
            comicDetail = (arguments!!.getSerializable(ARG_PARAM1) as ComicDetailResult).clone()
            type = arguments!!.getSerializable(ARG_PARAM2) as ComicDetailListType

            // For types other than volumes these keys were never written, so getByteArray yields
            // null here.
            comicDetail?.attributes?.volumes = IntentUtil.decompressVolumeList(arguments!!.getByteArray(ARG_PARAM3))
            comicDetail?.volumesComponent = IntentUtil.decompressVolumeList(arguments!!.getByteArray(ARG_PARAM4))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_comic_detail_body, container, false)
        // comicDetail!! and type!! throw if the fragment was created without arguments, so
        // instances should come from newInstance.
        val presenter =
                ComicDetailBodyPresenter(object : FragmentPresenterInteraction {
                    // Returns the layout inflated above, captured from the enclosing function
                    // rather than from this object's own property.
                    override val view: View
                        get() = view

                    override val activity: FragmentActivity?
                        get() = this@ComicDetailBodyFragment.activity

                    override fun onDataLoaded() {

                    }
                }, comicDetail!!, type!!)
        // Stored in the base class field before the presenter's onCreateView runs.
        basePresenter = presenter

        presenter.onCreateView()

        return view
    }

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
        // Cleared so the fragment keeps no reference to the detached host.
        mListener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener


    enum class ComicDetailListType {
        detail, volumes, review
    }

    companion object {
        /**
         * Bundle keys; ARG_PARAM3 and ARG_PARAM4 are written only for the volumes type.
         */
        private const val ARG_PARAM1 = "sections"
        private const val ARG_PARAM2 = "type"
        private const val ARG_PARAM3 = "volumes"
        private const val ARG_PARAM4 = "volumesComponent"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ComicDetailBodyFragment.
         */
        fun newInstance(detail: ComicDetailResult, type : ComicDetailListType): ComicDetailBodyFragment {
            val fragment = ComicDetailBodyFragment()
            val args = Bundle()

            val deepCopy = detail.clone()

            // The lists are read before the fields are nulled, so they travel compressed instead
            // of inside the serialized result.
            val volumes = deepCopy.attributes.volumes
            val volumesComponent = deepCopy.volumesComponent

            deepCopy.attributes.volumes = null
            deepCopy.volumesComponent = null

            args.putSerializable(ARG_PARAM1, deepCopy)
            args.putSerializable(ARG_PARAM2, type)

            when (type) {
                ComicDetailListType.volumes -> {
                    args.putSerializable(ARG_PARAM3,
                            IntentUtil.compressVolumeList(ArrayList(volumes!!)))
                    args.putSerializable(ARG_PARAM4,
                            IntentUtil.compressVolumeList(ArrayList(volumesComponent!!)))
                }
                else -> {}
            }
            fragment.arguments = args
            return fragment
        }
    }


}
