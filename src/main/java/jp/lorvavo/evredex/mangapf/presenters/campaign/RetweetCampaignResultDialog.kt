/*
 * Shows the outcome of a retweet campaign as a full-screen transparent dialog. A caller creates it
 * through newInstance, which stores the judge result and the event id in the fragment arguments.
 * onCreate reads them back, and onCreateDialog builds the window, then asks the screen API for the
 * campaign's figures and fills the views when they arrive. The judge flag picks one of two looks:
 * success shows a coin-claiming button that refreshes the user's points before closing, while
 * failure shows a plain OK button that only closes.
 */
package jp.lorvavo.evredex.mangapf.presenters.campaign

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
import android.widget.ProgressBar
import android.widget.TextView

import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseDialogFragment
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.bindView
import jp.lorvavo.evredex.mangapf.model.screen.campaign.RetweetCampaignJudgeResponse
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.repository.UserApiV3
import jp.lorvavo.evredex.mangapf.usecase.Auth

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

/**
 * Argument keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class RetweetCampaignResultDialog : BaseDialogFragment() {

    /**
     * Both fields throw on read until onCreate assigns them, so the dialog works only when it is
     * opened through newInstance with both arguments present.
     */
    private var campaignJudgeResponse: RetweetCampaignJudgeResponse by Delegates.notNull()
    private var eventId: String by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing event id throws here instead of leaving the field unset. The judge
            // response is cast without a null check.
            eventId = arguments!!.getString(ARG_PARAM2) ?: throw NullPointerException()
            campaignJudgeResponse = arguments!!.getSerializable(ARG_PARAM1) as RetweetCampaignJudgeResponse
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity. The window is made transparent and stretched to the whole
        // screen so that the layout draws its own backdrop.
        val dialog = Dialog(activity!!, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_retweet_campaign_result_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // The views are filled only when this request succeeds; on error the layout keeps its XML
        // defaults and the confirm button only closes the dialog.
        ScreenApi.displayService.getRetweetCampaignInfo("$eventId").bind().subscribe({ response ->
            val root = dialog.findViewById<View>(R.id.llRetweetCampaignRoot)
            // The goal text is written here and again into tvRetweetCampaignGoasl below, so both
            // views show the same comma-formatted number.
            root?.bindView<TextView>(R.id.tvRetweetCampaignGoal)?.text =  response.result.attributes.commaedRetweetCampaignGoal()
            root?.bindView<TextView>(R.id.tvRetweetCampaignPresent)?.text = response.result.attributes.commaedRetweetCampaignPresent()
            Picasso.with(root?.context).load(response.result.attributes.twitter?.icon).into(root?.bindView<ImageView>(R.id.ivRetweetCampaignTwitterIcon))
            root?.bindView<TextView>(R.id.tvRetweetCampaignTitle)?.text = response.result.attributes.twitter?.title
            root?.bindView<TextView>(R.id.tvRetweetCampaignDespription)?.text = response.result.attributes.twitter?.description
            root?.bindView<TextView>(R.id.tvRetweetCampaignProgressPercent)?.text = response.result.attributes.progressPercent
            // Max must be set before progress, because the bar clamps progress to its current max.
            // With goal 1000 and progress 250, setting progress first against the default max of
            // 100 would clamp it to 100. A null goal throws here, and none of the later setup in
            // this callback runs.
            root?.bindView<ProgressBar>(R.id.pbRetweetCampaignProgress)?.max =  response.result.attributes.goal ?: throw NullPointerException()
            root?.bindView<ProgressBar>(R.id.pbRetweetCampaignProgress)?.progress =  response.result.attributes.progress
            root?.bindView<TextView>(R.id.tvRetweetCampaignProgress)?.text =  response.result.attributes.commaedRetweetCampaignProgress()
            root?.bindView<TextView>(R.id.tvRetweetCampaignGoasl)?.text =  response.result.attributes.commaedRetweetCampaignGoal()

            val headerImage = root?.bindView<ImageView>(R.id.ivRetweetCampaignResultDialogHeader)
            val confirmImage = root?.bindView<ImageView>(R.id.ivRetweetCampaignConfirmButton)
            val confirmText = root?.bindView<TextView>(R.id.tvRetweetCampaignConfirmButton)
            val bar = root?.bindView<ProgressBar>(R.id.pbRetweetCampaignProgress)
            val percentComment = root?.bindView<TextView>(R.id.tvRetweetCampaignProgressPercentAdditionalComment)

            // A null judge flag throws. True selects the success header, green text, the success
            // progress drawable and the coin label built from the present amount. False selects
            // the failed header, hides the confirm image and labels the button OK.
            if (campaignJudgeResponse.judge ?: throw NullPointerException()) {
                headerImage?.setImageResource(R.drawable.retweet_campaign_success_header)
                confirmImage?.visibility = View.VISIBLE
                confirmText?.text = "${response?.result?.attributes?.commaedRetweetCampaignPresent()}コインを受け取る"
                root?.bindView<TextView>(R.id.tvRetweetCampaignProgressPercent)?.setTextColor(activity?.resources?.getColor(R.color.green_dark) ?: throw NullPointerException())
                percentComment?.text = "リツイートされました!"
                percentComment?.setTextColor(activity?.resources?.getColor(R.color.green_dark) ?: throw NullPointerException())
                bar?.progressDrawable = activity?.resources?.getDrawable(R.drawable.retweet_campaign_success_progress)
                root?.findViewById<View>(R.id.llRetweetCampaignConfirmButton)?.setOnClickListener {
                    // The points are fetched again on each tap. The event is posted before
                    // dismiss, and on an error nothing happens and the dialog stays open.
                    UserApiV3.userPointInfoObservable.subscribe({
                        EventBus.getDefault().post(Auth.UserPointInfoEvent(it))
                        dismiss()
                    }, {})
                }
            } else {
                headerImage?.setImageResource(R.drawable.retweet_campaign_failed_header)
                confirmImage?.visibility = View.GONE
                confirmText?.text = "OK"
                percentComment?.text = "リツイートされました"
                root?.findViewById<View>(R.id.llRetweetCampaignConfirmButton)?.setOnClickListener {
                    dismiss()
                }
            }

        }, {
            // Without this, a failed request would leave the confirm button with no listener and
            // no way to close the dialog from it.
            dialog.findViewById<View>(R.id.llRetweetCampaignConfirmButton)?.setOnClickListener {
                dismiss()
            }
        })

        return dialog
    }

    companion object {
        /**
         * Packs both values into a fresh arguments bundle under the two keys.
         */
        fun newInstance(campaignJudgeResponse: RetweetCampaignJudgeResponse, eventId: String) =
                RetweetCampaignResultDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM1, campaignJudgeResponse)
                        putString(ARG_PARAM2, eventId)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null leaves the content to the Dialog built in onCreateDialog.
        return null
    }

    private var mListener: OnFragmentInteractionListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that does not implement the marker interface makes attaching fail with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment does not hold on to the host after leaving it.
        mListener = null
    }
    interface OnFragmentInteractionListener
}
