/*
 * Hosts the tour viewer screen: callers launch it for a result with a tour id and a tutorial flag,
 * and onCreate passes the whole intent extras bundle to a TourViewerFragment in flViewerContent.
 * It must implement TourViewerFragment.OnFragmentInteractionListener, because that fragment's
 * onAttach throws for any host that does not.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.TourTutorialDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingFinishConfirmDialog

class TourViewerActivity : BaseActivity(),
    ZappingFinishConfirmDialog.OnFragmentInteractionListener,
    TourTutorialDialogFragment.OnFragmentInteractionListener,
    TourViewerFragment.OnFragmentInteractionListener,
    TourComicListFragment.OnFragmentInteractionListener,
    TourComicInfoDialog.OnFragmentInteractionListener {

    companion object {
        /**
         * isTutorial defaults to false, and the result comes back to the caller's onActivityResult
         * under REQUEST_OPEN_VIEWER.
         */
        fun startActivityForResult(context: Activity, tourId: String, isTutorial: Boolean = false) {
            val intent = Intent(context, TourViewerActivity::class.java)
            intent.putExtra(INTENT_KEY_TOUR_ID, tourId)
            intent.putExtra(INTENT_KEY_IS_TUTORIAL, isTutorial)
            context.startActivityForResult(intent, REQUEST_OPEN_VIEWER)
        }

        const val INTENT_KEY_TOUR_ID = "intent_key_tour_id"
        val INTENT_KEY_COMIC_INFO = "INTENT_KEY_TOUR_COMIC_INFO"
        val INTENT_KEY_IS_TUTORIAL = "INTENT_KEY_IS_TUTORIAL"

        const val REQUEST_OPEN_VIEWER = 257

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tour_viewer)
        val bundle = intent.extras

        // A fragment with this tag may already exist, for example one the fragment manager
        // restored after recreation. In that case replace is used so a second viewer is not
        // stacked on it. Either branch builds a new instance from the current extras.
        if (supportFragmentManager.findFragmentByTag("tour_viewer_fragment") != null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flViewerContent,
                    TourViewerFragment.newInstance(bundle),
                    "tour_viewer_fragment"
                )
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.flViewerContent,
                    TourViewerFragment.newInstance(bundle),
                    "tour_viewer_fragment"
                )
                .commit()
        }



    }
}
