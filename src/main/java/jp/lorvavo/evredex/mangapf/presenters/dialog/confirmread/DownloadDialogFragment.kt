/*
 * Shows a full-screen, transparent, untitled dialog for one comic volume, and hands its content to
 * a DownloadDialogPresenter that drives it. The host activity must implement
 * OnFragmentInteractionListener, and its getDlRectAd view is passed on to the presenter.
 * onCreateDialog builds the dialog from its layout before onCreateView runs. onCreateView then
 * finds the root view inside that dialog, creates the presenter, registers it as basePresenter and
 * calls its onCreateView. Instances are built through newInstance, which packs the comic, volume,
 * optional download info and ad flag into the arguments bundle the presenter receives.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread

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
import jp.lorvavo.evredex.mangapf.model.download.DownloadInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.presenters.DialogFragmentPresenterInteraction
import kotlin.properties.Delegates

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [DownloadDialogFragment.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [DownloadDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class DownloadDialogFragment : BaseDialogFragment() {

    private var mListener : OnFragmentInteractionListener? = null
    /**
     * Assigned in onCreateView; reading it earlier makes Delegates.notNull throw
     * IllegalStateException.
     */
    private var presenter : DownloadDialogPresenter by Delegates.notNull()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_download_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT on both axes, together with the transparent background, lets the dialog
        // cover the whole window with only its layout visible.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    // The content lives in the dialog's own layout, so no view is returned here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Depends on onCreateDialog having already set the content view; if llDownloadDialog is
        // missing, this throws NullPointerException.
        val view = dialog?.findViewById<View>(R.id.llDownloadDialog)!!
        // The getters below read activity and dialog from the fragment on each access rather than
        // capturing them once; a null ad view from getDlRectAd is passed through unchanged.
        presenter = DownloadDialogPresenter(object : DialogFragmentPresenterInteraction{
            override val view: View
                get() = view

            override val activity: FragmentActivity
                get() = this@DownloadDialogFragment.activity!!

            override val dialog: Dialog
                get() = this@DownloadDialogFragment.dialog!!

            override fun onDataLoaded() {

            }
        }, arguments!!, mListener?.getDlRectAd())
        // Shares this presenter with BaseDialogFragment.
        basePresenter = presenter
        presenter.onCreateView()

        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, so the listener is already set when onCreateView asks it for the
        // ad view.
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

    interface OnFragmentInteractionListener {
        fun getDlRectAd() : View?
    }

    companion object {
        val ARG_COMIC_INFO = "comic_info"
        val ARG_DOWNLOAD_INFO = "download_info"
        val ARG_DOWNLOAD_VOLUME = "volume_index"
        val ARG_IS_SHOW_AD = "is_show_ad"


        fun newInstance(comic: ComicDetailAttributes, volume: Volume
                        , downloadInfo : DownloadInfo? = null
                        , isShowAd : Boolean = true)
                : DownloadDialogFragment {
            val fragment = DownloadDialogFragment()
            val args = Bundle()
            args.putSerializable(ARG_COMIC_INFO, comic)
            // With the default, null is stored under ARG_DOWNLOAD_INFO.
            args.putSerializable(ARG_DOWNLOAD_INFO, downloadInfo)
            args.putSerializable(ARG_DOWNLOAD_VOLUME, volume)
            args.putBoolean(ARG_IS_SHOW_AD, isShowAd)
            fragment.arguments = args
            return fragment
        }
    }
}
