/*
 * Handles the start button when a_tutorial_type is 2: each tap sends an analytics event, hides the
 * welcome layout and shows a SelectGenderFragment in flTutorialContent under the "tutorial" tag.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.view.View
import android.widget.LinearLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * 開始ボタンの処理
 */
internal class TutorialStartListener(private val activity: TutorialActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        GaUtil.sendEvent(
                "チュートリアル",
                "タップ",
                "開始"
        )
        // Adds the fragment when none carries the tag yet and replaces it otherwise, so repeated
        // taps leave one fragment in the container.
        if (activity.supportFragmentManager.findFragmentByTag("tutorial") == null) {
            // 新しく加える
            logd("TUTO TutorialActivity.TutorialComicListFragment.add")
            activity.findViewById<LinearLayout>(R.id.llWelcome).visibility = View.GONE
            activity.supportFragmentManager.beginTransaction()
                    .add(R.id.flTutorialContent, SelectGenderFragment.newInstance("", ""), "tutorial")
                    .commit()
        } else {
            // 既にある場合は置き換え
            logd("TUTO TutorialActivity.TutorialComicListFragment.replace")
            activity.findViewById<LinearLayout>(R.id.llWelcome).visibility = View.GONE
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.flTutorialContent, SelectGenderFragment.newInstance("", ""), "tutorial")
                    .commit()
        }
    }
}
