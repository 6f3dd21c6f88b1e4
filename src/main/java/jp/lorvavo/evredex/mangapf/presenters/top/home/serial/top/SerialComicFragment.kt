/*
 * Hosts the serial-comic screen for one label. onCreate reads an optional label id from the
 * arguments. onCreateView then inflates the layout and builds a SerialComicPresenter from that id
 * and an interaction object that exposes the view, the host activity and the child fragment
 * manager. The host must implement OnFragmentInteractionListener, or attaching fails. Instances
 * are made through newInstance, which stores the id under ARG_LABEL_ID.
 */
package jp.lorvavo.evredex.mangapf.presenters.top.home.serial.top

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseFragment
import jp.lorvavo.evredex.mangapf.presenters.top.home.FragmentPresenterInteraction

import kotlin.properties.Delegates

private const val ARG_LABEL_ID = "label_id"

class SerialComicFragment : BaseFragment() {

    /**
     * Label id from the arguments. It stays null when newInstance gets no id, and it is passed to
     * the presenter as is.
     */
    private var mParam1: String? = null
    private var mListener: SerialComicFragment.OnFragmentInteractionListener? = null
    /**
     * Reading presenter before onCreateView assigns it throws IllegalStateException, because
     * notNull has no initial value.
     */
    var presenter by Delegates.notNull<SerialComicPresenter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_LABEL_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_serial_comic, container, false)
        presenter = SerialComicPresenter(
            object: FragmentPresenterInteraction {
                override fun onDataLoaded() {

                }
                override val view: View
                    get() = view

                override val activity: FragmentActivity?
                    get() = this@SerialComicFragment.activity

                // The child fragment manager is used so that fragments added by the presenter are
                // nested inside this fragment.
                override val fragmentManager: FragmentManager?
                    get() = childFragmentManager
            },
            mParam1
        )
        // The presenter is assigned before it is shared with BaseFragment and started, so neither
        // step reads an unset delegate.
        basePresenter = presenter
        presenter.onCreateView()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that lacks the listener interface throws a RuntimeException at
        // once.
        if (context is SerialComicFragment.OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that the fragment holds no reference to a detached host.
        mListener = null
    }

    interface OnFragmentInteractionListener

    companion object {
        fun newInstance(labelId: String? = null) =
            SerialComicFragment().apply {
                // The id goes into the arguments Bundle, which is kept when the fragment is
                // recreated, so onCreate can restore it into mParam1.
                arguments = Bundle().apply {
                    putString(ARG_LABEL_ID, labelId)
                }
            }
    }
}
