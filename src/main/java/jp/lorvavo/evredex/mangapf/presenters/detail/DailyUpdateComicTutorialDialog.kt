package jp.lorvavo.evredex.mangapf.presenters.detail

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import com.squareup.picasso.Picasso
import jp.lorvavo.evredex.mangapf.R

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [DailyUpdateComicTutorialDialog.OnFragmentInteractionListener] interface.
 * Use the [DailyUpdateComicTutorialDialog.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class DailyUpdateComicTutorialDialog : AppCompatDialogFragment() {
    /**
     * Set only in onCreate from arguments; without them, reading it in onCreateDialog throws.
     */
    private lateinit var url: String
    private lateinit var mParam2: String

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both keys are required, and the !! throws if either is missing; newInstance always
            // sets both.
            url = it.getString(ARG_URL)!!
            mParam2 = it.getString(ARG_PARAM2)!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog builds its own content here because onCreateView returns null and supplies no
        // view.
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_daily_update_comic_tutorial_dialog)
        val window = dialog.window!!
        // A transparent background and full-screen size let the tutorial image fill the window
        // without the default frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val imageView = dialog.findViewById<ImageView>(R.id.ivDailyUpdateComicTutorial)
        // Tapping the image is the way to dismiss it.
        if (imageView != null) {
            imageView.setOnClickListener { _ ->
                dismiss()
            }
        }
        // Picasso loads the image from url asynchronously, after the dialog is returned.
        Picasso.with(activity).load(url).into(imageView);
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener, or attaching fails at once.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener {
    }

    companion object {
        private val ARG_URL = "url"
        private val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param url URL of the tutorial image.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DailyUpdateComicTutorialDialog.
         */
        fun newInstance(url: String, param2: String): DailyUpdateComicTutorialDialog {
            // This is the only path that sets both required arguments.
            val fragment = DailyUpdateComicTutorialDialog()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
