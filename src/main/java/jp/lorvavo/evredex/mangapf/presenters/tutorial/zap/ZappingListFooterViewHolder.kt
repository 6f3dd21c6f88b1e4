/*
 * Shows the footer of the tutorial list. Its link logs an analytics event, then finishes the host
 * activity with RESULT_OK.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.model.screen.tutorial.ZappingTutorialAttribute
import jp.lorvavo.evredex.mangapf.util.GaUtil

class ZappingListFooterViewHolder(val view: View,
                                  val activity: AppCompatActivity) : ZappingBaseViewHolder(view) {
    /**
     * The attribute list is not used; the click listener is set again on every bind.
     */
    override fun onBind(attributeList: List<ZappingTutorialAttribute>) {
        view.findViewById<View>(R.id.tvGoToTop).setOnClickListener {
            GaUtil.sendEvent("まとめ読みチュートリアル",
                    "まとめ一覧からTOPへ",
                    "-")
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
