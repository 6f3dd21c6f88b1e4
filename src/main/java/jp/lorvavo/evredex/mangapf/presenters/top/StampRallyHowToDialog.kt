/*
 * Shows a full-screen explanation dialog whose button opens the stamp rally sheet. newInstance
 * puts the status into the arguments, and onCreate copies it into the file-level stampRally, which
 * the button's listener reads because the listener holds no status of its own. When that value is
 * null, the listener fetches the status first and then calls showStampRallyDialog. Back and other
 * keys are consumed, so the dialog closes only through that path, which shows StampRallyDialog
 * with the status and dismisses this dialog.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.stamprally.StampRallyResponse

private const val ARG_PARAM1 = "param1"

//hack button callbackで引数を保持するためのプロパティ
internal var stampRally: StampRallyResponse? = null


/**
 * スタンプラリー取得ボタンを押下したときに表示するダイアログ
 *
 */
class StampRallyHowToDialog : DialogFragment() {

    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This writes the file-level variable, so the most recently created how-to dialog
            // decides what the button shows.
            stampRally = it.getSerializable(ARG_PARAM1) as StampRallyResponse?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.fragment_stamp_rally_how_to_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        //ok押したらおわる
        dialog.findViewById<View>(R.id.button)!!.setOnClickListener(StampRallyHowToClickListener(this))

        //キーイベント(バックボタンとか検索ボタンを殺す)
        dialog.setOnKeyListener(StampRallyHowToKeyListener)


        return dialog
    }

    /**
     * スタンプラリーダイアログを表示する。
     * @param st スタンプラリー情報
     */
    internal fun showStampRallyDialog(st: StampRallyResponse) {
        // Without a fragment manager no stamp sheet is shown, but this dialog is dismissed either
        // way.
        if(fragmentManager != null) {
            val wd = StampRallyDialog.newInstance(st)
            wd.show(fragmentManager!!, "")
        }

        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Precondition: the host context must implement OnFragmentInteractionListener, or
            // attaching fails with this exception.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returns no view, as the layout is set on the dialog in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    interface OnFragmentInteractionListener

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment StampRallyHowToDialog.
         */
        @JvmStatic
        fun newInstance(param1: StampRallyResponse? = null) =
                StampRallyHowToDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM1, param1)
                    }
                }
    }
}
