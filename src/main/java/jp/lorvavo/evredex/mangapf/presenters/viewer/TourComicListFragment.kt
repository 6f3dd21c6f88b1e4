/*
 * Hosts the tour comic list in a full-screen dialog that does not dim what is behind it.
 * newInstance stores the TourComicAttributes in the arguments, onCreate reads them back, and
 * onCreateDialog sets the layout. onCreateView then hands the dialog's llTourComic view to a
 * TourComicListPresenter, which fills the list. DialogFragment creates the dialog before it calls
 * onCreateView, which is why that view can be found there.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.FragmentActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseDialogFragment
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicAttributes
import jp.lorvavo.evredex.mangapf.presenters.DialogFragmentPresenterInteraction

class TourComicListFragment : BaseDialogFragment() {

    private var mParam1: TourComicAttributes? = null
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // ARG_PARAM1 must hold TourComicAttributes, because the non-null cast fails otherwise.
            mParam1 = arguments?.getSerializable(TourComicListFragment.ARG_PARAM1) as TourComicAttributes
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // NoDimDialogFragmentStyle, a transparent background and MATCH_PARENT size together let
        // the layout cover the screen without darkening what lies behind it.
        val dialog = Dialog(activity!!, R.style.NoDimDialogFragmentStyle)
        // タイトルバーを非表示にする
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_tour_comic_list)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnFragmentInteractionListener, or attaching throws a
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is looked up in the dialog content set in onCreateDialog; a layout without
        // llTourComic throws here.
        val view = dialog?.findViewById<View>(R.id.llTourComic)!!
        // The activity and dialog getters read the fragment on each access, so the presenter sees
        // current values rather than ones captured at this moment.
        var presenter = TourComicListPresenter(object : DialogFragmentPresenterInteraction {
            override val activity: FragmentActivity?
                get() = this@TourComicListFragment.activity

            override val view: View get() = view

            override val dialog: Dialog
               get() = this@TourComicListFragment.dialog!!

            // Nothing needs to happen here when loading finishes.
            override fun onDataLoaded() {

            }
        }, mParam1!!)
        // The presenter is stored in basePresenter before its onCreateView runs.
        this.basePresenter = presenter
        presenter.onCreateView()

        // Returning null keeps the dialog's own content as the displayed view.
        return null
    }

    interface OnFragmentInteractionListener

    companion object {

        private val ARG_PARAM1 = "param1"

        fun newInstance(param1: TourComicAttributes): TourComicListFragment {
            val fragment = TourComicListFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
