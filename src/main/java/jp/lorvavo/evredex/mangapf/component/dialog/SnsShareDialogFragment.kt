/*
 * Builds an alert dialog for sharing text and an optional image to a service picked by an index
 * from the fragment arguments. onCreateDialog reads that index, the text and the image bytes,
 * fills the edit field and image view, and titles the dialog from SHARE_LIST. The positive button
 * first notifies the upload listener, then, for index 2 only, hands the edited text, with the
 * bitmap when one was decoded, to updateImage or updateTweet. mShareEdit and mShareImage are set
 * in onCreateDialog and read later by the click listener, and the listeners must be registered
 * through the setters before the button is pressed.
 */
package jp.lorvavo.evredex.mangapf.component.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.OnFinishShareListener
import jp.lorvavo.evredex.mangapf.presenters.OnUploadShareListener
import jp.lorvavo.evredex.mangapf.util.DataUtil

class SnsShareDialogFragment : DialogFragment() {

    private val mCancelClickListener = DialogInterface.OnClickListener { _, _ ->
        dismiss()
    }

    private val mShareClickListener = DialogInterface.OnClickListener { _, _ ->
        if (mUploadShareListener != null) {
            mUploadShareListener?.onUploading()
        }
        // Index 2 is "Twitter" in SHARE_LIST; any other index only notifies the upload listener.
        if (mShareId == 2) {
            if (mShareImage != null) {
                updateImage(mShareEdit!!.text.toString(), mShareImage!!)
            } else {
                updateTweet(mShareEdit!!.text.toString())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // arguments!! throws when no Bundle was supplied, and a missing SHARE_ID key reads as 0,
        // which titles the dialog "LINE".
        mShareId = arguments!!.getInt(SHARE_ID)
        val msg = arguments?.getString(SHARE_TEXT)
        @SuppressLint("InflateParams")
        val rootView = View.inflate(activity?.applicationContext, R.layout.fragment_dialog_sns_share,
                null)
        mShareEdit = rootView.findViewById<View>(R.id.fragment_dialog_share_edit) as EditText
        mShareEdit!!.setText(msg)
        val shareImage = rootView.findViewById<View>(R.id.fragment_dialog_share_image) as ImageView
        // If decoding throws, the image view is hidden and mShareImage stays null, so sharing
        // falls back to the text-only path.
        try {
            mShareImage = DataUtil.getBitmapFromByteArray(arguments!!.getByteArray(SHARE_IMAGE))
            shareImage.setImageBitmap(mShareImage)
        } catch (e: Exception) {
            shareImage.visibility = View.GONE
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        // An id outside 0..3 throws ArrayIndexOutOfBoundsException here.
        builder.setTitle(SHARE_LIST[mShareId])

        builder.setView(rootView)

        builder.setNegativeButton(R.string.cancel, mCancelClickListener)
        builder.setPositiveButton(R.string.share_dialog_positive_button, mShareClickListener)
        return builder.create()
    }

    companion object {
        @Suppress("PropertyName")
        val SHARE_ID = "SHARE_ID"

        @Suppress("PropertyName")
        val SHARE_IMAGE = "SHARE_IMAGE"

        @Suppress("PropertyName")
        val SHARE_TEXT = "SHARE_TEXT"

        /**
         * Array positions are the share ids stored under SHARE_ID.
         */
        @Suppress("PropertyName")
        val SHARE_LIST: Array<CharSequence> = arrayOf<CharSequence>("LINE", "Facebook", "Twitter", "Email")
    }

    private var mFinishShareListener: OnFinishShareListener? = null
    private var mUploadShareListener: OnUploadShareListener? = null

    private var mShareEdit: EditText? = null
    private var mShareImage: Bitmap? = null
    private var mShareId: Int = 0

    fun setOnFinishShareListener(listener: OnFinishShareListener) {
        this.mFinishShareListener = listener
    }

    fun setOnUploadShareListener(listener: OnUploadShareListener) {
        this.mUploadShareListener = listener
    }

    private fun updateTweet(message: String) {
    }

    private fun updateImage(message: String, bitmap: Bitmap) {
    }

    private fun updateTweet(message: String, mediaId: String) {
    }
}
