/*
 * Shows a full-screen coin campaign banner as a dialog and reports each user choice to analytics.
 * newInstance puts the sale attributes into the fragment arguments, onCreate reads them back into
 * saleInfo, and onCreateDialog builds the window, loads saleInfo's image into the banner and wires
 * both buttons. Tapping the banner follows the sale's next scheme and closes the dialog, while the
 * cancel button only logs and closes. The host context must implement
 * OnFragmentInteractionListener or attaching fails.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.squareup.picasso.Picasso

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme
import jp.lorvavo.evredex.mangapf.model.screen.sale.SalePopupAttributes
import jp.lorvavo.evredex.mangapf.util.FireBaseUtil
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * コインキャンペーンのポップアップ。
 */
class CampaignPopupDialog : DialogFragment() {

    /**
     * Set once in onCreate from the arguments and stays null without them, in which case a banner
     * tap only logs and dismisses.
     */
    private var saleInfo: SalePopupAttributes? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A present arguments bundle must hold the attributes under ARG_PARAM1, or the non-null
        // cast fails.
        if (arguments != null) {
            saleInfo =
                    arguments!!.getSerializable(ARG_PARAM1) as SalePopupAttributes
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Fires the display event whenever the view is requested; returning null leaves all
        // content to the dialog built in onCreateDialog.
        GaUtil.sendEvent("コインキャンペーン", "ダイアログ表示", "-")
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity, R.style.NoDimDialogFragmentStyle)
        // With both cancel and outside-touch off, the banner and the cancel button are the only
        // ways to close it.
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_campaign_popup_dialog)
        // A transparent background at MATCH_PARENT size lets the layout itself draw the whole
        // screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)

        val ivCampaignBanner = dialog.findViewById<View>(R.id.ivCampaignBanner) as ImageView
        Picasso.with(activity).load(saleInfo?.image).into(ivCampaignBanner)
        dialog.findViewById<View>(R.id.ivCampaignBanner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                GaUtil.sendEvent("コインキャンペーン", "購入画面へ", "-")
                FireBaseUtil.sendCoinCampaignEvent("jump")
                // activity!! throws if the fragment is detached at tap time; with no next scheme,
                // nothing opens before dismissing.
                saleInfo?.nextScheme?.handleZeroScheme(activity!!)
                dismiss()
            }
        })
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                GaUtil.sendEvent("コインキャンペーン", "閉じる", "-")
                FireBaseUtil.sendCoinCampaignEvent("cancel")
                dismiss()
            }
        })
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the listener throws, so every host activity must implement
        // it.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        private var ARG_PARAM1: String = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CampaignPopupDialog.
         */
        fun newInstance(saleInfo: SalePopupAttributes): CampaignPopupDialog {
            // The sale info goes through the arguments bundle so it survives fragment re-creation.
            val fragment = CampaignPopupDialog()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, saleInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
