/*
 * Shows a campaign tweet in a dialog and, when the user posts, retweets it and then reports the
 * retweet to the server. newInstance puts the campaign event into the fragment arguments. onCreate
 * unpacks it into the campaign id, tweet id and tweet. onCreateView fills the views and wires the
 * buttons, and onActivityCreated sizes the window. A confirmed result is saved locally, updates
 * the event's attribute in place, closes the dialog and is announced on EventBus. A failed retweet
 * offers a re-login that opens a new dialog for the same event.
 */
package jp.lorvavo.evredex.mangapf.presenters.dialog.share

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.squareup.picasso.Picasso
import com.twitter.sdk.android.core.TwitterCore

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.helper.ComicDatabaseOpenHelper
import jp.lorvavo.evredex.mangapf.model.event.RetweetCampaignCompletedEvent
import jp.lorvavo.evredex.mangapf.model.event.RetweetCampaignEvent
import jp.lorvavo.evredex.mangapf.model.screen.com.SnackBarInfo
import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute
import jp.lorvavo.evredex.mangapf.model.screen.top.Tweet
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import jp.lorvavo.evredex.mangapf.repository.UserApi
import jp.lorvavo.evredex.mangapf.util.SnsUtil

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

class RetweetDialog : DialogFragment() {
    /**
     * These notNull delegates throw if read before they are assigned. onCreate sets them, so
     * onCreateView and the click callbacks depend on onCreate having run first.
     */
    internal var event : RetweetCampaignEvent by Delegates.notNull()
        private set
    internal var attribute : Attribute by Delegates.notNull()
        private set
    internal var campaignId : Long by Delegates.notNull()
        private set
    internal var tweetId : Long by Delegates.notNull()
        private set
    internal var tweet : Tweet by Delegates.notNull()
        private set
    internal var attachedActivity : FragmentActivity by Delegates.notNull()
        private set

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The event is read under the same key that newInstance writes. Each nested id and the
            // tweet are unwrapped with !!, so an attribute that lacks any of them throws here.
            event = arguments!!.getSerializable(ARG_PARAM1) as RetweetCampaignEvent
            attribute = event.attribute
            campaignId = attribute.retweetEventId!!
            tweetId = attribute.tweetId!!
            tweet = attribute.twitter!!
        }
        // Kept so that snackbars shown from the asynchronous callbacks below can target the host
        // activity captured at creation.
        attachedActivity = activity!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity, R.style.FragmentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_retweet_dialog, container, false)

        view.findViewById<View>(R.id.btCancel).setOnClickListener { dismiss() }

        // ツイート表示
        Picasso.with(context)
                .load(tweet.icon)
                .into(view.bindView<ImageView>(R.id.ivTwitterIcon))
        view.bindView<TextView>(R.id.etReviewComment).text = tweet.description

        view.findViewById<View>(R.id.btPost).setOnClickListener {
            // SnsUtil.retweet reports only a boolean. The server is contacted only when the
            // retweet itself succeeded.
            SnsUtil.retweet(tweetId) { success ->
                if(success) {
                    // The campaign id is sent as a string. The reply is handled in three ways: an
                    // error status, a successful join, or an earlier join.
                    bind(UserApi.userService.notifyRetweetCampaignResult(campaignId.toString()))
                            .subscribe({ response ->
                                if (response.statusCode != null) {
                                    SnackBarInfo("${response.statusMessage}", level = SnackBarInfo.Level.Error).show(attachedActivity)
                                } else {
                                    if(response.result) {
                                        SnackBarInfo("リツイートしてキャンペーンに参加しました！", level = SnackBarInfo.Level.Twitter).show(attachedActivity)
                                        // 参加したキャンペーンを保存
                                        ComicDatabaseOpenHelper.insertParticipatedCampaign(attachedActivity, campaignId)
                                        // This changes the attribute object taken from the event,
                                        // so a progress of 3, for example, becomes 4 on that same
                                        // object.
                                        attribute.progress += 1
                                        attribute.isParticipateRetweetCampaign = true
                                        dismiss()
                                        // The dialog is dismissed before the completion event is
                                        // posted. Subscribers receive the campaign id, tweet id
                                        // and tweet.
                                        EventBus.getDefault().post(RetweetCampaignCompletedEvent(campaignId, tweetId, tweet))
                                    } else if(response.participated) {
                                        SnackBarInfo("既にキャンペーンに参加しています", level = SnackBarInfo.Level.Twitter).show(attachedActivity)
                                    }
                                }
                            }, {
                                // Runs when the notify request itself errors, as opposed to the
                                // server returning an error status.
                                SnackBarInfo("キャンペーンへの参加に失敗しました", level = SnackBarInfo.Level.Error).show(attachedActivity)
                            })
                } else {
                    // The retweet failed. The snackbar action clears the active session, so the
                    // next attempt has to log in again, and then reopens a dialog with the same
                    // event.
                    SnackBarInfo(message = "リツイートに失敗しました", level = SnackBarInfo.Level.Error, actionMessage = "再ログイン", interaction = object : SnackBarInteraction {
                        override fun onAction() {
                            TwitterCore.getInstance().sessionManager.clearActiveSession()
                            SnsUtil.showRetweetDialog(attachedActivity, event)
                        }
                        override fun onCancel() {}
                    }).show(attachedActivity)
                }
            }
        }
        return view;
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the marker interface below, otherwise attaching throws
        // and the dialog cannot be shown.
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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params = dialog?.window?.attributes
        // The width is 80% of the screen width, for example 1080 px gives 864 px. The height is
        // 300 dp in pixels, for example 900 px at density 3.
        params?.width = (context!!.resources.displayMetrics.widthPixels * 0.8).toInt()
        params?.height = (300 * context!!.resources.displayMetrics.density).toInt()
        dialog?.window!!.attributes = params as WindowManager.LayoutParams
    }

    interface OnFragmentInteractionListener

    companion object {
        /**
         * This key is shared by newInstance and onCreate for the serialized event.
         */
        private var ARG_PARAM1 : String = "param1"
        private val ARG_PARAM2 = "param2"
        private val ARG_PARAM3 = "param3"

        /**
         * The only path that sets the arguments onCreate reads, so the dialog is meant to be
         * created through this factory.
         */
        fun newInstance(event: RetweetCampaignEvent): RetweetDialog {
            val fragment = RetweetDialog()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, event)
            fragment.arguments = args
            return fragment
        }
    }
}
