/*
 * Shows a full-screen reward dialog whose header image and text come from the reward type passed
 * in. newInstance puts the point info and reward type into the arguments Bundle, onCreate reads
 * them back, and onCreateDialog builds the views from rewardType. The cancel area and the back key
 * both send notifyVideoReward with the type's name and a count of 1, then dismiss the dialog. The
 * "see video" button only hides the dialog frame. The host must implement
 * OnFragmentInteractionListener, which onAttach enforces.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseDialogFragment
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.user.point.info.UserPointInfoResponse
import jp.lorvavo.evredex.mangapf.repository.UserApi

import kotlin.properties.Delegates

/**
 * A simple [Fragment] subclass.
 * Use the [VideoRewardBonusDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class VideoRewardBonusDialog : BaseDialogFragment() {

    /**
     * Both notNull-delegated fields throw IllegalStateException if read before onCreate assigns
     * them, for example when the fragment was built without arguments.
     */
    private var userPointInfo: UserPointInfoResponse by Delegates.notNull()
    private var rewardType: VideoRewardType by Delegates.notNull()

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Each constant pairs a header drawable with a text resource, and its enum name (such as
     * "login") is the reward type string sent to notifyVideoReward.
     */
    enum class VideoRewardType(@DrawableRes val drawableResId: Int, @StringRes val textResId: Int) {
        login(R.drawable.loginbonus_dialog_header, R.string.loginbonus_dialog_text),
        viewerLast(R.drawable.bonuscoin_dialog_header, R.string.bonuscoin_dialog_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, neither field is set, and the rewardType read in onCreateDialog
        // then throws.
        arguments?.let {
            userPointInfo = it.getSerializable(ARG_PARAM1) as UserPointInfoResponse
            rewardType = it.getSerializable(ARG_PARAM2) as VideoRewardType
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = activity!!

        val dialog = Dialog(activity, R.style.NoDimDialogFragmentStyle)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.fragment_video_reward_bonus_dialog)

        // A transparent background with MATCH_PARENT size lets the layout draw its own full-screen
        // backdrop instead of the default dialog frame.
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val ivReward = dialog.findViewById<ImageView>(R.id.ivReward)
        ivReward.setImageDrawable(activity.resources.getDrawable(rewardType.drawableResId))

        val tv: TextView = dialog.findViewById(R.id.tvRewardText)
        tv.text = activity.getString(rewardType.textResId)

        // The dialog is dismissed right after the request is subscribed, without waiting for it,
        // and both callbacks are empty, so success or failure never changes what the user sees.
        dialog.findViewById<View>(R.id.llCancel).setOnClickListener {
            //呼び出し
            bind(UserApi.userService.notifyVideoReward(rewardType.name,1)).
                    subscribe({//成功時

                    }, {//失敗時

                    })
            this.dismiss()
        }
        // Returning true for every key consumes all key events, so only the back key dismisses the
        // dialog, and it first reports the reward the same way the cancel area does.
        dialog.setOnKeyListener({ _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //呼び出し
                bind(UserApi.userService.notifyVideoReward(rewardType.name,1)).
                        subscribe({

                        }, {

                        })
                this.dismiss()
            }
            return@setOnKeyListener true
        })

        // ボタン
        dialog.findViewById<View>(R.id.llSeeVideoReward).setOnClickListener {
            // Only the frame is hidden, so the dialog stays open and no reward is reported from
            // this button.
            dialog.findViewById<View>(R.id.llVideoRewardDialogFrame).visibility = View.GONE
        }

        return dialog

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The content is provided by onCreateDialog
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the (empty) listener interface throws, so
        // any host showing this dialog must implement it.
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

    interface OnFragmentInteractionListener

    companion object {
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param userPointInfo The user's point info.
         * @param rewardType The kind of reward shown.
         * @return A new instance of fragment VideoRewardBonusDialog.
         */
        fun newInstance(userPointInfo: UserPointInfoResponse, rewardType: VideoRewardType) =
                VideoRewardBonusDialog().apply {
                    // Serializable arguments survive fragment recreation and are read back in
                    // onCreate under the same keys.
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM1, userPointInfo)
                        putSerializable(ARG_PARAM2, rewardType)
                    }
                }
    }
}
