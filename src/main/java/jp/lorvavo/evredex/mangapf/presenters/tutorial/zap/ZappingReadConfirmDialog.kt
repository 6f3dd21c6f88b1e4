/*
 * Shows a full-screen dialog whose read button opens TourViewerActivity for a tour and whose
 * cancel button closes it, each sending a GaUtil event first. newInstance stores the tour
 * attribute and tutorial flag as arguments, and onCreate reads them back before onCreateDialog
 * builds the view. After fetching the tour info, up to eight thumbnails load through Picasso. When
 * the last load reports, success or error, startAnimation reveals the thumbnails and animates the
 * rows and title. The host activity must implement OnFragmentInteractionListener, checked in
 * onAttach.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import android.net.Uri

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourViewerActivity
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil

import kotlin.properties.Delegates

class ZappingReadConfirmDialog : AppCompatDialogFragment() {
    /**
     * Set only in onCreate; the notNull delegate throws if it is read before then, for example
     * when no arguments were supplied.
     */
    private var attribute: ZappingTutorialAttribute by Delegates.notNull()
    private var isTutorial: Boolean = false
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, the cast of null to a non-null type throws.
            attribute = it.getSerializable(ARG_PARAM1) as ZappingTutorialAttribute
            isTutorial = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires an attached activity; activity!! throws otherwise.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_zapping_read_confirm_dialog)

        dialog.findViewById<View>(R.id.btnRead).setOnClickListener {
            dismiss()
            // The event label joins title and id, e.g. main title "Foo" with tour id 12 gives
            // "Foo(12)".
            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み",
                    "閲覧開始",
                    "${attribute.mainTitle}(${attribute.tourId})")
            TourViewerActivity.startActivityForResult(activity!!, attribute.tourId.toString(), isTutorial)
        }
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener {
            GaUtil.sendEvent(if (isTutorial) "まとめ読みチュートリアル" else "まとめ読み",
                    "閲覧キャンセル",
                    "${attribute.mainTitle}(${attribute.tourId})")

            dismiss()
        }

        // The transparent background and match-parent size let the layout fill the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        bind(ScreenApi.displayService.getTourInfo(attribute.tourId.toString()))
                .subscribe({ item ->
                    val itemsCount = minOf(item.result.attributes.data!!.size, 8)
                    var remainLoadCount = itemsCount

                    // The lower row appears only for 7 or 8 items.
                    if (itemsCount > 6) {
                        dialog.findViewById<View>(R.id.llLowerComics).visibility = View.VISIBLE
                    }

                    item.result.attributes.data?.forEachIndexed { index, entry ->
                        if (index > 7) {
                            // Labeled return leaves the whole subscribe lambda, not just this
                            // iteration.
                            return@subscribe
                        }
                        activity?.let {
                            // The view id is resolved by name at runtime, so index 2 maps to
                            // ivThumbnail2.
                            val genreId = activity!!.resources.getIdentifier("ivThumbnail$index", "id", activity!!.packageName)
                            Picasso.with(activity)
                                    .load(Uri.parse(entry.imageSet?.normal))
                                    .into(dialog.findViewById<View>(genreId) as ImageView, object : Callback {
                                        override fun onSuccess() {
                                            // Success and error both count down, so a failed image
                                            // still lets the animation start; with 3 items, the
                                            // third callback reaches zero.
                                            if (--remainLoadCount == 0) {
                                                startAnimation(itemsCount)
                                            }
                                        }

                                        override fun onError() {
                                            if (--remainLoadCount == 0) {
                                                startAnimation(itemsCount)
                                            }
                                        }

                                    })

                        }
                    }
                }, { startAnimation(0) })

        return dialog
    }

    /**
     * Returns no view, so the dialog's own content from onCreateDialog is what is displayed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    fun startAnimation(itemsCount: Int) {
        // Resolving ids needs the activity's resources, so a detached fragment does nothing.
        activity ?: return

        dialog?.findViewById<View>(R.id.pbLoading)?.visibility = View.GONE

        val entries: ArrayList<Int> = ArrayList()
        // For itemsCount 0, the range is empty and no thumbnail becomes visible.
        for (i in 0..itemsCount - 1) {
            val entryId = activity!!.resources.getIdentifier("ivThumbnail$i", "id", activity!!.packageName)
            entries.add(entryId)
        }

        entries.forEach {
            dialog?.findViewById<View>(it)?.visibility = View.VISIBLE
        }

        // The upper row slides in from the left and the lower row from the right, both for 500 ms,
        // while the title fades in over 750 ms.
        YoYo.with(Techniques.SlideInLeft)
                .duration(500)
                .interpolate(DecelerateInterpolator())
                .playOn(dialog?.findViewById<View>(R.id.llUpperComics))
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .interpolate(DecelerateInterpolator())
                .playOn(dialog?.findViewById<View>(R.id.llLowerComics))
        val titleView = dialog?.findViewById<View>(R.id.llTitle)
        YoYo.with(Techniques.FadeIn)
                .duration(750)
                .interpolate(DecelerateInterpolator())
                .playOn(titleView)
        titleView?.visibility = View.VISIBLE
        (dialog?.findViewById<View>(R.id.tvGenreTitle) as TextView).text = attribute.mainTitle
        (dialog?.findViewById<View>(R.id.tvItemCount) as TextView).text = attribute.subTitle
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            // The listener is held only between attach and detach.
            mListener = context
        } else {
            // A host that doesn't implement the interface fails at attach time.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Arguments go in a Bundle so they are restored when the fragment is recreated; isTutorial
         * defaults to false.
         */
        fun newInstance(param1: ZappingTutorialAttribute, isTutorial: Boolean = false): ZappingReadConfirmDialog {
            val fragment = ZappingReadConfirmDialog()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            args.putBoolean(ARG_PARAM2, isTutorial)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Has no members; onAttach only checks that the host implements it.
     */
    interface OnFragmentInteractionListener

}
