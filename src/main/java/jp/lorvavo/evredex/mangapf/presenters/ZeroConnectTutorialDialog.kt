/*
 * Shows a full-screen dialog with a transparent window and no title bar, and chooses its abstract
 * text by tutorial type. newInstance stores the type's ordinal in the arguments. onCreate reads it
 * back into mParam1. onCreateDialog builds the dialog from the layout, and onCreateView then wires
 * the close and start buttons on that dialog's views. onCreateView returns null, so the fragment
 * adds no view of its own and everything shown comes from the dialog. The host context must
 * implement OnFragmentInteractionListener, or attaching throws.
 */
package jp.lorvavo.evredex.mangapf.presenters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.login.LoginActivity

/**
 * 「0コネ」に関するモーダルウィンドウ.
 *
 * [ZeroConnectTutorialType]に応じて、マイページ用または購入手続き用の説明文を表示する.
 */
class ZeroConnectTutorialDialog : BaseDialogFragment() {

    /**
     * Empty interface that the host must implement; onAttach enforces it.
     */
    interface OnFragmentInteractionListener {

    }

    /**
     * Holds the host between onAttach and onDetach; nothing else in this class reads it.
     */
    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Ordinal of the ZeroConnectTutorialType. It stays null when the fragment has no arguments,
     * which leads to empty abstract text.
     */
    private var mParam1: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 if the key is absent, and 0 is mypage's ordinal.
            mParam1 = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, a plain Dialog without the tutorial layout is returned, so the
        // lookups in onCreateView find nothing and no listeners are set.
        return if (activity != null) {
            Dialog(activity!!, R.style.NoDimDialogFragmentStyle).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.fragment_zero_connect_tutorial_dialog)
                // A transparent background plus match-parent size lets the layout cover the whole
                // screen.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            }
        } else {
            Dialog(context!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads views from the dialog, which onCreateDialog has already built by the time
        // onCreateView runs.
        dialog?.findViewById<View>(R.id.llTutorialDialog)?.let {
            // 閉じるボタン
            it.findViewById<ImageButton>(R.id.btnClose)?.setOnClickListener {
                dismiss()
            }
            // Abstractの文言を変更する
            it.findViewById<TextView>(R.id.tvZeroConnectAbstract)?.let { textView ->
                val text =
                    when(mParam1) {
                        ZeroConnectTutorialType.mypage.ordinal -> {
                            getString(R.string.zero_connect_tutorial_abstract_on_mypage)
                        }
                        ZeroConnectTutorialType.purchase.ordinal -> {
                            getString(R.string.zero_connect_tutorial_abstract_on_purchasing)
                        }
                        else -> ""
                    }
                textView.text = text
            }
            // 0コネを始めるボタン
            it.findViewById<TextView>(R.id.btnZeroConnect)?.setOnClickListener {
                // まず閉じる
                dismiss()
                // ログイン画面に飛ばす
                LoginActivity.startActivity(activity!!)
            }
        }
        // 空を返す
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            // Fails during attach, so a host without the interface is caught immediately.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    companion object {

        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private var ARG_PARAM1 = "param1"

        /**
         * Passes the type through arguments so that it survives fragment recreation.
         */
        fun newInstance(tutorialType: ZeroConnectTutorialType): ZeroConnectTutorialDialog {
            val fragment = ZeroConnectTutorialDialog()
            val args = Bundle()
            args.putInt(ARG_PARAM1, tutorialType.ordinal)
            fragment.arguments = args
            return fragment
        }
    }
}
