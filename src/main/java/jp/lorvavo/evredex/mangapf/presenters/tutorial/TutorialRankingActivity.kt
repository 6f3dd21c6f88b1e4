/*
 * Hosts the tutorial comic list for a chosen gender. The companion launches it for a result with
 * request code 513. onCreate reads the gender extra and places a TutorialComicListFragment in the
 * content frame. onKeyDown intercepts the back key: when AppStatusUtil.isUsingTicketUser is true
 * it asks for confirmation and finishes with RESULT_OK on "はい"; otherwise it forwards the press to
 * the fragment.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil

class TutorialRankingActivity: AppCompatActivity(),
        TutorialComicListFragment.OnFragmentInteractionListener,
        TutorialRankingFragment.OnFragmentInteractionListener, TutorialDetainDialog.OnFragmentInteractionListener {

    companion object {
        /**
         * The gender is passed as a Serializable under the key "gender", which is the key onCreate
         * reads back. Starting for a result lets the caller see RESULT_OK under
         * REQUEST_TUTORIA_RANKING.
         */
        fun startActivity(context:Activity, gender: SelectGenderFragment.Gender) {
            val intent = Intent(context, TutorialRankingActivity::class.java)
            intent.putExtra("gender", gender)
            context.startActivityForResult(intent, REQUEST_TUTORIA_RANKING)

        }

        val REQUEST_TUTORIA_RANKING = 513
    }

    private var fragment: TutorialComicListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The `!!` and the cast mean this activity must be started with a "gender" extra of this
        // type, as startActivity does; otherwise onCreate throws.
        val gender = intent.extras!!.getSerializable("gender") as SelectGenderFragment.Gender
        setContentView(R.layout.activity_tutorial_ranking)

        // The fragment is kept in a field so onKeyDown can forward back presses to it.
        fragment = TutorialComicListFragment.newInstance(gender)
        supportFragmentManager.beginTransaction()
                .add(R.id.flTutorialContent, fragment!!)
                .commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logd("TUTO Back押した $fragment")

            // チケット利用中のユーザーだったら
            if (AppStatusUtil.isUsingTicketUser(this)) {
                MaterialDialog.Builder(this)
                        .content("チュートリアルを終了しますか？")
                        .positiveColorRes(R.color.gray_dark)
                        .positiveText("はい")
                        .negativeColorRes(R.color.radical_red)
                        .negativeText("いいえ")
                        .canceledOnTouchOutside(false)
                        .onPositive { dialog, which ->
                            setResult(Activity.RESULT_OK)
                            // setResult runs before finish, so the caller's onActivityResult
                            // receives RESULT_OK for request code 513.
                            finish()
                        }
                        .onNegative { dialog, which -> dialog.dismiss() }
                        .build()
                        .show()

            } else {
                // If fragment is still null the press does nothing, and because true is returned
                // the activity stays open.
                fragment?.onBackKeyPressed()
            }

            // Returning true consumes the back key in both branches, so the default back handling
            // never runs; other keys go to super.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
