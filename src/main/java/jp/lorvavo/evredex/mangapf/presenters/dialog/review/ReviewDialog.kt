/*
 * Lets the user write a comment, plus a star rating when reviewing a whole comic, and posts it to
 * the server. The arguments select the mode: with a volumeId the rating row is hidden and
 * postVolumeReview is used, otherwise postReview also sends the rating. The text and rating
 * listeners both call onChangeReview, which enables the send button only when the required inputs
 * are filled. On a successful post it sends analytics, bumps a stored comment counter, marks the
 * review complete in the local database, calls the optional callback and closes.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.review

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.GaUtil

class ReviewDialog : DialogFragment() {
    private var comicId: String? = null
    private var volumeId: String? = null
    private var title:String? = null
    /**
     * Optional hook read from the arguments; when set it is invoked after a successful post, just
     * before the dialog closes.
     */
    private var callback :ReviewDialogCallback? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            comicId = it.getString(ARG_COMIC_ID)
            volumeId = it.getString(ARG_VOLUME_ID)
            callback = it.getSerializable(ARG_CALLBACK) as ReviewDialogCallback?
            title = it.getString(ARG_COMiC_TITLE)
        }
    }

    /**
     * Returns a plain styled Dialog; its content comes from onCreateView rather than from a
     * builder.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity,R.style.FragmentDialog)
    }

    /**
     * Volume reviews need only non-empty text; comic reviews also need a rating above zero, so
     * text with 0 stars keeps the button disabled. Uses view!!, so it must only run after
     * onCreateView has returned.
     */
    private fun onChangeReview(et : EditText, rvRating : RatingBar){
        if (volumeId!=null){
            view!!.findViewById<Button>(R.id.btnSendReview).isEnabled = et.length()>0
        }else {
            view!!.findViewById<Button>(R.id.btnSendReview).isEnabled = et.length() > 0  && rvRating.rating>0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_review_dialog, container, false)

        view.findViewById<View>(R.id.ivCloseReview).setOnClickListener { this.dismiss() }

        //Volumeの場合は評価は出さない
        if (volumeId!=null){
            view.findViewById<View>(R.id.llRating).visibility = View.GONE
        }

        val et :EditText = view.bindView(R.id.etReviewComment)
        val rvRating :RatingBar = view.bindView(R.id.rvRating)


        // Both listeners fetch the rating bar again through the fragment's view and delegate to
        // onChangeReview, so either kind of edit re-evaluates the button.
        rvRating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            val rvRating :RatingBar = this@ReviewDialog.view!!.findViewById(R.id.rvRating)
            onChangeReview(et,rvRating)
        }

        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val rvRating :RatingBar = this@ReviewDialog.view!!.findViewById(R.id.rvRating)
                onChangeReview(et,rvRating)
            }
        })


        view.findViewById<View>(R.id.btnSendReview).setOnClickListener{
            // Comic reviews send the rating truncated to an Int (3.5 stars becomes 3); volume
            // reviews send none. The !! operators throw if no access token or mid is stored.
            val call = if(volumeId == null){
                ScreenApi.displayService.postReview(comicId!!,et.text.toString(), Auth.getPrefAccessToken(context!!)!!.mid!!,this@ReviewDialog.view!!.findViewById<RatingBar>(R.id.rvRating).rating.toInt())
            }else {
                ScreenApi.displayService.postVolumeReview(comicId!!,volumeId!!,et.text.toString(), Auth.getPrefAccessToken(context!!)!!.mid!!)
            }
            // A result with no error counts as success; a server error message is shown in a
            // snackbar instead, and stream errors show a generic snackbar only while the fragment
            // is still attached.
            call.bind()
                    .subscribe( {res  ->

                        if (res.result.error == null){
                            GaUtil.sendEvent("マンガ詳細", "コメント投稿数", comicId.toString())
                            GaUtil.sendEvent("タップ・遷移", "コメント投稿", "${comicId}(${volumeId})")

                            // The stored count is read, incremented and reported as a custom
                            // dimension before being written back, so the first successful post
                            // reports 1.
                            val num = PreferenceManager.getDefaultSharedPreferences(context).getInt(Const.DIMENSION_NUMBERS_OF_COMMENT, 0) + 1
                            GaUtil.sendCustomDimensionIndex("コメント投稿回数", num.toString())
                            val spref = PreferenceManager.getDefaultSharedPreferences(context)
                            spref.edit().putInt(Const.DIMENSION_NUMBERS_OF_COMMENT, num).apply()

                            SnackBarInfo("投稿しました。メッセージ反映まで少々お待ち下さい。").show(activity!!)

                            //コミックコメントない場合はも完了フラグたてる。
                            if(volumeId != null){
                                // Volume reviews mark only the volume as done; comic reviews go
                                // through onCompleteComicReview, which also sends an event with
                                // the title.
                                ComicDatabaseOpenHelper.completeVolumeReview(activity!!,comicId!!,volumeId!!)
                            }else {
                                onCompleteComicReview(activity!!,comicId!!)
                            }
                            logd("V5 callback設定されてる？ callback -> ${callback}")
                            callback?.onReviewPost()
                            dismiss()
                        }else {
                            SnackBarInfo(res.result.error.message.toString()).show(activity!!)
                        }
                        dismiss()
                    }, { e ->
                        activity?.let { SnackBarInfo("エラーが発生しました").show(it) }
                    })

        }


        return view
    }

    /**
     * Marks the whole comic as reviewed in the local database, then logs the comment event keyed
     * by title and comicId.
     */
    internal fun onCompleteComicReview(activity: Activity, comicId: String) {
        ComicDatabaseOpenHelper.completeComicReview(activity, comicId)

        GaUtil.sendEvent("マンガ詳細", "コメント投稿", "${title}(${comicId})")
    }

    /**
     * The hosting context must implement OnFragmentInteractionListener; any other context makes
     * attaching throw. The interface declares no methods, so the listener is only held until
     * onDetach.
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
    interface OnFragmentInteractionListener

    /**
     * Runs once the dialog window exists. For example, a 1080px-wide screen with density 3 gives a
     * window of 864 by 900 pixels.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params = getDialog()?.window?.attributes

        //幅は画面幅の80%、高さは300dpにする。
        params?.width = (context!!.resources.displayMetrics.widthPixels*0.8).toInt()
        params?.height = (300 * context!!.resources.displayMetrics.density).toInt()
        getDialog()?.window!!.attributes = params as WindowManager.LayoutParams
    }

    companion object {

        /**
         * Keys are private, so callers are expected to build instances through newInstance.
         */
        private val ARG_COMIC_ID = "param1"
        private val ARG_VOLUME_ID = "param2"
        private val ARG_CALLBACK = "param3"
        private val ARG_COMiC_TITLE = "param4"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.

         * @return A new instance of fragment ReviewDialog.
         * 1: comicId 2: 単巻の際のVolumeID 3:コメント完了処理の復旧コールバック 4: コメント投稿時のGA用コミックタイトル名
         */
        fun newInstance(comicId :String ,volumeId: String? = null, title :String? = null, callback: ReviewDialogCallback? = null ): ReviewDialog {
            // Null volumeId, title and callback are stored as nulls and read back as null in
            // onCreate, which leaves the dialog in comic mode with no callback.
            val fragment = ReviewDialog()
            val args = Bundle()
            args.putString(ARG_COMIC_ID, comicId)
            args.putString(ARG_VOLUME_ID, volumeId)
            args.putSerializable(ARG_CALLBACK,callback)
            args.putSerializable(ARG_COMiC_TITLE,title)
            fragment.arguments = args
            return fragment
        }
    }
}
