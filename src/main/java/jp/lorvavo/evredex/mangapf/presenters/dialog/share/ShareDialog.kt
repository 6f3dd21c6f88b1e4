/*
 * Shows a dialog where the user edits and posts a comic share message to Twitter. newInstance
 * packs the comic, volume and share origin into arguments, and onCreate unpacks them before
 * onCreateView uses them. onCreateView fills the text box from a server share text, swapping in a
 * converted comic id when the share URL ends in the comic id, and falls back to a locally built
 * message on failure. The share button posts the text; on success it logs analytics, may record
 * the share in the database, dismisses and posts a TwitterShareEvent; on failure it offers a fresh
 * login.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.share

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.twitter.sdk.android.core.TwitterCore

import io.reactivex.functions.Consumer

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.event.TwitterShareEvent
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.model.screen.detail.ComicDetailAttributes
import jp.lorvavo.evredex.mangapf.model.screen.detail.Volume
import jp.lorvavo.evredex.mangapf.model.sns.share.TweetTextResponse
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.WebApi
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SnsUtil
import jp.lorvavo.evredex.mangapf.util.UrlUtil

import org.greenrobot.eventbus.EventBus

import kotlin.properties.Delegates

class ShareDialog : DialogFragment() {
    /**
     * Set only in onCreate from the arguments; reading it before then, or when arguments are
     * absent, throws IllegalStateException.
     */
    var shareFrom: ShareFrom by Delegates.notNull() ; private set
    var attachedActivity: FragmentActivity by Delegates.notNull(); private set
    private var comic: ComicDetailAttributes? = null
    private var volume: Volume? = null
    private var shareMessage: TweetTextResponse? = null

    private var mListener: OnFragmentInteractionListener? = null

    companion object {
        /**
         * The key names do not follow argument order: PARAM2 holds the share origin's ordinal and
         * PARAM3 holds the volume.
         */
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"
        private val ARG_PARAM3 = "param3"

        fun newInstance(
            comic: ComicDetailAttributes? = null,
            volume: Volume? = null,
            shareFrom: ShareFrom
        ): ShareDialog = ShareDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, comic)
                putSerializable(ARG_PARAM3, volume)
                // Only the ordinal is stored, and onCreate maps it back with values()[i], so
                // FlyingGet travels as 1 and comes back as values()[1].
                putInt(ARG_PARAM2, shareFrom.ordinal)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once so later click and network callbacks can show snack bars and reach system
        // services; throws if the fragment is not yet attached.
        attachedActivity = activity!!
        if (arguments != null) {
            comic = arguments!!.getSerializable(ARG_PARAM1) as ComicDetailAttributes?
            shareFrom = ShareFrom.values()[arguments!!.getInt(ARG_PARAM2)]
            volume = arguments!!.getSerializable(ARG_PARAM3) as Volume?
        }
    }

    /**
     * Plain Dialog using the FragmentDialog style; its size is set later in onActivityCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(activity, R.style.FragmentDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_share_dialog, container, false)
        view.findViewById<View>(R.id.btnClose).setOnClickListener({ _ -> dismiss() })
        val text = view.bindView(R.id.etReviewComment) as EditText
        val imm = attachedActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open as the dialog appears so the message can be edited at
        // once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        // Requires a comic with a non-null comicId, otherwise this throws. An unsuccessful
        // response or an error uses the local message; a successful body without a shareUrl leaves
        // the text box unchanged.
        ScreenApi.v6DisplayService.getShareText(comic?.comicId!!)
            .bind()
            .subscribe(Consumer { shareInfo ->
                if (!shareInfo.isSuccessful) {
                    text.setText(SnsUtil.getShareMessage(context!!, comic))
                    return@Consumer
                }
                "REPLACEPATH 3".logd()
                // Stored on the instance, but the text below is built directly from the response.
                shareMessage = shareInfo.body()
                shareInfo.body()?.result?.attributes?.shareUrl?.let {
                    "REPLACEPATH url-> $it / sharetextLastPath:${Uri.parse(it).lastPathSegment} / comicId:${comic?.comicId}".logd()
                    // A share URL ending in the comic id gets the converted id as its last segment
                    if (Uri.parse(it).lastPathSegment == comic?.comicId) {
                        WebApi.webService.getConvertedComicId(comic?.comicId!!)
                            .bind()
                            .subscribe(Consumer { response ->
                                val url = UrlUtil.replaceLastPathSegment(Uri.parse(it), response.result.id.toString()).also {
                                        "REPLACEPATH before-> ${comic?.comicId} : after-> ${response.result.id}".logd()
                                    }
                                // Example: shareUrl ".../comics/123" with comicId "123" and
                                // converted id 456 gives " <shareText> .../comics/456", with a
                                // leading space.
                                text.setText(" ${shareInfo?.body()?.result?.attributes?.shareText} $url")
                            }, Consumer { error ->
                                "REPLACEPATH ${error.message}, ${error.cause}, before-> ${comic?.comicId} : error!".logd()
                                // If the id conversion fails, the unmodified server URL is used
                                // instead.
                                text.setText(" ${shareInfo?.body()?.result?.attributes?.shareText} ${shareInfo?.body()?.result?.attributes?.shareUrl}")
                            })
                    } else {
                        // URLs whose last segment differs from the comic id are used as they are,
                        // without a conversion call.
                        text.setText(" ${shareInfo?.body()?.result?.attributes?.shareText} ${shareInfo?.body()?.result?.attributes?.shareUrl}")
                    }
                }
            }, Consumer {
                // A failed request falls back to the locally built message, as above.
                context?.let { ctx -> text.setText(SnsUtil.getShareMessage(ctx, comic)) }
            })
        // Hides the keyboard when the text box loses focus, since it was forced open above.
        text.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        view.findViewById<View>(R.id.btnShare).setOnClickListener({
            // Posts whatever the user left in the text box; the result arrives as a boolean in the
            // callback.
            SnsUtil.updateTweet(text.text.toString(), "", { isSuccess ->
                if (isSuccess) {
                    SnackBarInfo(
                        message = "シェアしました！",
                        level = SnackBarInfo.Level.Twitter,
                        actionMessage = "OK"
                    ).show(attachedActivity)
                    // Shares from the settings screen send no analytics event and write no
                    // database row.
                    if (shareFrom != ShareFrom.Setting) {
                        // The label combines title and id, for example "Title(123)".
                        GaUtil.sendEvent("シェア", shareFrom.from, "${comic?.title}(${comic?.comicId})")
                        when (shareFrom) {
                            // FlyingGet, Incentive and Upcoming each store the share; a missing
                            // volume is stored as -1. comicId must parse as an Int, or toInt
                            // throws.
                            ShareFrom.FlyingGet -> ComicDatabaseOpenHelper.insertShareData(
                                context!!,
                                comicId = comic?.comicId!!.toInt(),
                                volumeId = volume?.comicDataId?.toInt() ?: -1
                            )
                            ShareFrom.Incentive -> ComicDatabaseOpenHelper.insertShareData(
                                context!!,
                                comicId = comic?.comicId!!.toInt(),
                                volumeId = volume?.comicDataId?.toInt() ?: -1
                            )
                            ShareFrom.Upcoming -> ComicDatabaseOpenHelper.insertShareData(
                                context!!,
                                comicId = comic?.comicId!!.toInt(),
                                volumeId = volume?.comicDataId?.toInt() ?: -1
                            )
                            else -> {}
                        }
                    }
                    // The event is posted after dismissing, carrying the same comic, origin and
                    // volume that were passed in.
                    dismiss()
                    EventBus.getDefault().post(TwitterShareEvent(comic, shareFrom, volume))
                } else {
                    SnackBarInfo(
                        message = "シェアに失敗しました",
                        level = SnackBarInfo.Level.Error,
                        actionMessage = "再ログイン",
                        interaction = object : SnackBarInteraction {
                            override fun onAction() {
                                // Clears the active Twitter session first, then calls
                                // showShareDialog again with the same comic, volume and origin.
                                TwitterCore.getInstance().sessionManager.clearActiveSession()
                                SnsUtil.showShareDialog(attachedActivity, comic, volume, shareFrom)
                            }

                            override fun onCancel() {}
                        }
                    ).show(attachedActivity)
                }
            })
        })
        return view
    }

    /**
     * The host must implement OnFragmentInteractionListener, or attaching throws a
     * RuntimeException.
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
     * Sizing happens here, after the dialog window exists; the width is 80 percent of the screen
     * and the height is 300 dp.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.apply {
            // Example: a screen 1080 px wide gives a width of 864 px.
            width = (context!!.resources.displayMetrics.widthPixels * 0.80).toInt()
        }
        dialog?.window?.attributes?.apply {
            // Example: at density 3.0 the height is 900 px.
            height = (300 * context!!.resources.displayMetrics.density).toInt()
        }
        // Reassigning the attributes makes the window apply the changed width and height.
        dialog?.window?.attributes  = dialog?.window?.attributes
    }

    interface OnFragmentInteractionListener

    /**
     * The from label is sent as the analytics event action in the share callback.
     */
    enum class ShareFrom(val from: String) {
        Upcoming("公開予定"),
        FlyingGet("先読"),
        Incentive("インセンティブ"),
        Setting("設定画面"),
        Viewer("ビュワー"),
        None("不明")
    }

}
