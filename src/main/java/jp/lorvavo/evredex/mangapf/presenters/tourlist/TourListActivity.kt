/*
 * Hosts a ZappingListFragment in a full-screen layout, sends an analytics event each time it is
 * created, and closes when the close icon is tapped. Callers open it through startActivity in the
 * companion, which requests a result.
 */
package jp.lorvavo.evredex.mangapf.presenters.tourlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.tutorial.TutorialActivity
import jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingListFragment
import jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingReadConfirmDialog
import jp.lorvavo.evredex.mangapf.util.GaUtil

/**
 * まとめ読みリスト表示
 */
class TourListActivity : AppCompatActivity(), ZappingListFragment.OnFragmentInteractionListener, ZappingReadConfirmDialog.OnFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GaUtil.sendEvent("まとめ読み", "まとめ読み一覧遷移", "起動")

        setContentView(R.layout.activity_tour_list)

        findViewById<View>(R.id.ivClose).setOnClickListener {
            finish()
        }

        // If a fragment tagged tour_list already exists, as after recreation, it is replaced with
        // a fresh one, so only one list fragment is kept under that tag.
        if (supportFragmentManager.findFragmentByTag("tour_list") == null) {
            supportFragmentManager.beginTransaction().add(R.id.flTourComicList, ZappingListFragment.newInstance(), "tour_list").commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.flTourComicList, ZappingListFragment.newInstance(), "tour_list").commit()
        }
    }

    companion object {
        fun startActivity(activity: Activity) {
            // Started for a result with TutorialActivity.REQUEST_FROM_TOP, so the caller's
            // onActivityResult receives it under that request code.
            activity.startActivityForResult(Intent(activity, TourListActivity::class.java), TutorialActivity.REQUEST_FROM_TOP)
        }
    }
}
