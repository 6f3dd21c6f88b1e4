/*
 * Shows one comic of a tour in a full-screen dialog and lets the user close it or open the comic's
 * detail. newInstance packs the comic, tour id, tour title and tutorial flag into the arguments,
 * and onCreate unpacks them into fields. onCreateDialog then builds the window, fills the texts
 * and wires both buttons from those fields. In tutorial mode the detail button hands the comic
 * back to the host activity as a result and ends that activity; otherwise it follows the comic's
 * next scheme.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.tour.TourComicInfo
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil

class TourComicInfoDialog : DialogFragment() {
    private var mParam1: TourComicInfo? = null
    private var isTutorial: Boolean = false
    private var mListener: OnFragmentInteractionListener? = null
    private var tourTitle: String? = null
    private var tourId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The cast has no null check, so the arguments must hold a TourComicInfo under
            // ARG_PARAM1; newInstance always puts one there.
            mParam1 = arguments!!.getSerializable(ARG_PARAM1) as TourComicInfo
            isTutorial = arguments!!.getBoolean(ARG_PARAM2)
            tourId = arguments!!.getString(ARG_PARAM3)
            tourTitle = arguments!!.getString(ARG_PARAM4)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        // タイトルバーを非表示にする
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_tour_comic_info_dialog)
        // A transparent window background together with MATCH_PARENT size lets the layout draw the
        // whole screen itself, without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        var tvComicTitle =  dialog.findViewById<TextView>(R.id.tvComicTitle) as TextView
        tvComicTitle.text = mParam1?.title

        var tvComicStatus =  dialog.findViewById<TextView>(R.id.tvComicStatus) as TextView
        tvComicStatus.text = mParam1?.comicStatusText

        var tvTourSummary =  dialog.findViewById<TextView>(R.id.tvSummary) as TextView
        tvTourSummary.text = mParam1?.summary

        val btnClose = dialog.findViewById<View>(R.id.btnClose)
        btnClose.setOnClickListener { dismiss() }

        val btnComicDetail = dialog.findViewById<View>(R.id.btnComicDetail)
        // Two events are sent before navigating, the first labelled with the tour and the second
        // with the comic. The categories switch on isTutorial. String templates turn a missing
        // value into null, so tourTitle null and tourId 7 give the label null(7).
        btnComicDetail.setOnClickListener {
            GaUtil.sendEvent(
                    if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み",
                    "作品詳細遷移", "${tourTitle}(${tourId})")
            GaUtil.sendEvent(
                    if (isTutorial) "まとめ読みチュートリアル(作品)" else "まとめ読み一覧(作品)",
                    "詳細遷移" ,"${mParam1?.title}(${mParam1?.comicId})")
            // In the tutorial, the host activity receives RESULT_OK with the comic under
            // INTENT_KEY_COMIC_INFO. The tutorial is recorded as finished through SettingUtil, and
            // then the activity finishes.
            if (isTutorial) {
                activity!!.run {
                    val myIntent = Intent()
                    myIntent.putExtra(TourViewerActivity.INTENT_KEY_COMIC_INFO, mParam1)
                    setResult(Activity.RESULT_OK, myIntent)
                    SettingUtil.setTourViewerTutorialFinished()
                    finish()
                }

            } else {
                // Without a next scheme nothing is opened, but the dialog is still dismissed
                // below.
                mParam1?.nextScheme?.let {
                    it.handleZeroScheme(activity!!)
                }
            }
            dismiss()}



        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnFragmentInteractionListener; any other context makes attaching
        // fail with a RuntimeException.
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
     * No view is returned because the content is already set on the dialog in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    interface OnFragmentInteractionListener

    companion object {
        // the fragment initialization parameters
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"


        private val ARG_PARAM3 = "param3"
        private val ARG_PARAM4 = "param4"


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment TourComicInfoDialog.
         */
        fun newInstance(param1: TourComicInfo, tourId: String, tourTitle: String?, isTutorial : Boolean = false): TourComicInfoDialog {
            // tourTitle may be null and isTutorial defaults to false. All four values travel in
            // the arguments Bundle, so onCreate reads them back even when the fragment is
            // recreated.
            val fragment = TourComicInfoDialog()
            val args = Bundle()

            args.putSerializable(ARG_PARAM1, param1)
            args.putBoolean(ARG_PARAM2, isTutorial)
            args.putString(ARG_PARAM3, tourId)
            args.putString(ARG_PARAM4, tourTitle)

            fragment.arguments = args
            return fragment
        }
    }
}
