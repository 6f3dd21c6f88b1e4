/*
 * Shows a full-screen, transparent thank-you dialog after a good rating, with an optional image
 * and a button that leads to writing a review. newInstance packs three Serializable values into
 * the fragment arguments, and onCreate unpacks them into fields. onCreateDialog then builds the
 * window and wires the close and add-review buttons from those fields. When the volume is not yet
 * reviewed, the add-review button opens a ReviewDialog whose callback logs analytics and posts a
 * ReviewCompletedEvent on the default EventBus. The hosting context must implement
 * OnFragmentInteractionListener, or attaching fails.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseDialogFragment
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.screen.viewer.navi.ViewerLastPageGoodSection
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialog
import jp.lorvavo.evredex.mangapf.presenters.dialog.review.ReviewDialogCallback
import jp.lorvavo.evredex.mangapf.util.GaUtil

import org.greenrobot.eventbus.EventBus

/**
 *
 * Activities that contain this fragment must implement the
 * [ThankYouForGoodDialog.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [ThankYouForGoodDialog.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ThankYouForGoodDialog : BaseDialogFragment() {
    /**
     * Section whose good entry supplies the image; it is also forwarded in ReviewCompletedEvent.
     */
    private var param1: ViewerLastPageGoodSection? = null
    /**
     * Source of comicId, title and comicType for the review flow.
     */
    private var param2: ComicDetailAttributes? = null
    /**
     * Source of comicDataId, which identifies the volume being reviewed.
     */
    private var param3: Volume? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The casts are non-null, so whenever arguments exist all three keys must be present;
            // newInstance always sets them.
            param1 = it.getSerializable("param1") as ViewerLastPageGoodSection
            param2 = it.getSerializable("param2") as ComicDetailAttributes
            param3 = it.getSerializable("param3") as Volume
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because of activity!!, the dialog can only be built while the fragment is attached.
        val dialog = Dialog(activity!!, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_thank_you_for_good_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A transparent background plus MATCH_PARENT layout make the content fill the screen
        // without the default dialog frame.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog?.window?.findViewById<View>(R.id.btnClose)?.setOnClickListener {
            dismiss()
        }

        // When there is no good image, the ImageView is hidden instead of showing an empty box.
        if (param1?.good?.mainImage != null) {
            Picasso.with(activity).load(param1?.good?.mainImage!!).into(dialog?.window?.findViewById<ImageView>(R.id.ivThankYou))
        } else {
            invisibleThankYou(dialog)
        }
        dialog?.window?.findViewById<View>(R.id.btnAddReview)?.setOnClickListener {
            // Both comicId and comicDataId must be non-null here; a volume that is already
            // reviewed just closes this dialog.
            if (ComicDatabaseOpenHelper.isVolumeReviewed(activity!!, param2?.comicId!!, param3?.comicDataId!!)) {
                dismiss()
            } else {
                // This local shadows the outer dialog: it holds the review dialog, while the outer
                // one is still what gets returned.
                val dialog = ReviewDialog.newInstance(param2?.comicId!!, param3?.comicDataId!!, param2?.title,  object: ReviewDialogCallback {
                    override fun onReviewPost() {
                        // Only the "young" comic type sends an analytics event, labelled with the
                        // title and comicId.
                        when (param2?.comicType) {
                            "young" -> GaUtil.sendEvent("新連載", "コメント投稿", "${param2?.title}(${param2?.comicId})")
                        }

                        logd("V5 レビューありがとうダイアログを、表示します ${param1}->")
                        // param1 may be null; the event is posted with whatever section this
                        // dialog was given.
                        EventBus.getDefault().post(ReviewCompletedEvent(param1))
                    }
                })
                dialog.show(activity?.supportFragmentManager!!, "review_dialog")
                // This dialog closes right after the review dialog is shown; the callback still
                // reads the fields through its reference to this fragment.
                dismiss()
            }

        }
        return dialog
    }

    private fun invisibleThankYou(dialog: Dialog) {
        val ivThankYou = dialog.window!!.findViewById<View>(R.id.ivThankYou) as ImageView
        ivThankYou.visibility = View.GONE
    }

    /**
     * Attaching to a host that lacks the listener interface throws, so every host must implement
     * it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returning null leaves all content to the Dialog from onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @param param3 Parameter 3.
         * @return A new instance of fragment ThankYouForGoodDialog.
         */
        @JvmStatic
        fun newInstance(param1: ViewerLastPageGoodSection, param2: ComicDetailAttributes, param3: Volume): ThankYouForGoodDialog {
            // The keys match those read in onCreate, and arguments are kept across fragment
            // recreation.
            return ThankYouForGoodDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putSerializable("param2", param2)
                    putSerializable("param3", param3)
                }
            }
        }
    }
}
