/*
 * Shows an interstitial ad full-screen in a dialog whose layout is set in onCreateDialog. The host
 * activity must implement OnFragmentInteractionListener, which onAttach enforces. In onCreateView
 * the host supplies the ad view, which is detached from any old parent and added to the dialog's
 * adx_frame. The dialog cannot be cancelled by a touch outside or by the back key, and onResume
 * shows a close button one second later that dismisses it.
 */
package jp.lorvavo.evredex.mangapf.v3.view.viewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialogFragment

import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.socdm.d.adgeneration.ADG

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd

class InterstitialAdxDialog : androidx.appcompat.app.AppCompatDialogFragment() {
    /**
     * Set in onAttach to the host activity; it supplies the ad view in onCreateView.
     */
    private var mListener: InterstitialAdxDialog.OnFragmentInteractionListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view : View?
        val lastPage : Boolean? = arguments?.getBoolean(IS_LASTPAGE)
        // onCreateDialog runs before onCreateView, so the dialog and its adx_frame exist here; if
        // either were missing, this cast would throw.
        val content = this.dialog?.findViewById<FrameLayout>(R.id.adx_frame) as FrameLayout
        if (mListener != null) {
            // The non-null assertion needs arguments to be set, as createInstance does; the key
            // defaults to false if it is absent.
            view = mListener?.onAdxFrameShown(isLastPage = lastPage!!)
        } else {
            view = null
        }

        logd("ADLOG インタースティシャル広告 view:" + view)

        when(view){
            is PublisherAdView -> {
                logd("ADLOG "+view.adUnitId+" isloading-> "+view.isLoading+" "+view.isLoading)
            }
            is ADG -> {
                logd("ADLOG is ready? -> " + view.isReadyForInterstitial)
                // Of the two ad types, only ADG views are started here; a PublisherAdView is only
                // logged.
                view.start()
            }
        }


        logd("ADLOG インタースティシャル広告ダイアログ親view:" + view?.parent)
        // The same ad view can be reused across dialogs, and a view with a parent cannot be added
        // again. Clearing the old parent detaches it, along with any siblings.
        if (view?.parent != null) {
            logd("ADLOG 親Viewが存在しているので削除")
            val parent  = view.parent as ViewGroup
            parent.removeAllViews()
        }
        logd("ADLOG コンテナに追加 "+ view?.visibility)
        if (view != null) content.addView(view)

        // Returning null keeps the dialog's own content view, which already holds the ad.
        // Returning a view would replace that layout.
        return null
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Transparent, title-less and sized to match the parent in both directions, so only the ad
        // and the close button are visible.
        val dialog = Dialog(this.activity ?: throw NullPointerException(), R.style.NoDimDialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_interstitial_adx_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // 1秒後に閉じるボタンを表示する
        Handler().postDelayed({
            this.dialog?.let {
                val closeButton = it.findViewById<View>(R.id.btn_ad_dialog_close)!!
                closeButton.visibility = View.VISIBLE
                closeButton.setOnClickListener { dismiss() }
            }
        }, 1000L)

    }


    interface OnFragmentInteractionListener {
        /**
         * Called once per onCreateView; a null result leaves the frame empty.
         */
        fun onAdxFrameShown(isLastPage: Boolean = false) : View?
    }

    companion object {
        const val IS_LASTPAGE = "is_lastpage"

        /**
         * Use this factory so IS_LASTPAGE is always present in arguments.
         */
        fun createInstance(isLastPage : Boolean = false) : InterstitialAdxDialog {
            val fragment = InterstitialAdxDialog()
            val bundle = Bundle()
            bundle.putBoolean(IS_LASTPAGE, isLastPage)
            fragment.arguments = bundle
            return fragment
        }
    }

}
