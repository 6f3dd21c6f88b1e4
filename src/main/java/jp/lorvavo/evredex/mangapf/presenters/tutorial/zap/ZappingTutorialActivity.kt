/*
 * Runs the tutorial screen. A welcome overlay and a thank-you overlay sit over a
 * ZappingListPagerFragment. The start button shows a gender question and asks the App Invite API
 * for a pending invitation. If the invitation has a deep link with a comic ID, the activity loads
 * that comic and offers a snack bar that returns the ID to its caller. The activity ends through
 * setResult plus finish, either from that snack bar or when request 257 comes back OK. Tour-viewer
 * close events arrive only between onStart and onStop.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.zap

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.google.android.gms.appinvite.AppInvite
import com.google.android.gms.appinvite.AppInviteReferral
import com.google.android.gms.common.api.GoogleApiClient

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.model.screen.com.GuideSnackBarInfo
import jp.lorvavo.evredex.mangapf.presenters.top.home.SnackBarInteraction
import jp.lorvavo.evredex.mangapf.presenters.tutorial.TutorialActivity
import jp.lorvavo.evredex.mangapf.presenters.viewer.TourViewerCloseEvent
import jp.lorvavo.evredex.mangapf.repository.ScreenApi
import jp.lorvavo.evredex.mangapf.util.GaUtil
import jp.lorvavo.evredex.mangapf.util.SettingUtil

import org.greenrobot.eventbus.Subscribe

class ZappingTutorialActivity : BaseActivity(), ContinueTutlrialConfirmDialog.OnFragmentInteractionListener, ZappingListFragment.OnFragmentInteractionListener, ZappingReadConfirmDialog.OnFragmentInteractionListener, ZappingListPagerFragment.OnFragmentInteractionListener, GenderQuestionDialog.OnFragmentInteractionListener {
    companion object {
        var RESULT_CODE_SKIP_TUTORIAL = 0x00000201
            private set
        /**
         * Launched for result with TutorialActivity.REQUEST_FROM_TOP, so the calling activity
         * receives whatever setResult passes back here.
         */
        fun startActivity(context: Activity) {
            context.startActivityForResult(Intent(context, ZappingTutorialActivity::class.java), TutorialActivity.REQUEST_FROM_TOP)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zapping_tutorial)

        GaUtil.sendEvent("まとめ読みチュートリアル", "まとめ読み一覧遷移", "起動")
        // The no-argument Handler uses the calling thread's looper, here the main thread, so the
        // thank-you overlay hides on the UI thread 3000 ms after creation.
        Handler().postDelayed({
            val layout = findViewById<RelativeLayout>(R.id.flThankYou)
            layout.visibility = View.GONE
        }, 3000)

        findViewById<Button>(R.id.btnStartTutorial).setOnClickListener {

            // Hiding the welcome overlay first leaves the pager fragment visible behind the gender
            // dialog.
            val layout = findViewById<FrameLayout>(R.id.flWelcome)
            layout.visibility = View.GONE

            // 性別アンケートを表示
            GenderQuestionDialog.newInstance("", "").show(supportFragmentManager, "gender_question_dialog")

            // App Invite Api
            var mGoogleApiClient: GoogleApiClient? = null

            // If building the client throws, the listener returns at once. The gender dialog is
            // already showing, but no invitation lookup happens.
            try {
                // enableAutoManage ties connect and disconnect to this activity's lifecycle.
                // Passing null means connection failures get no listener here.
                mGoogleApiClient = GoogleApiClient.Builder(this)
                        .enableAutoManage(this, null)
                        .addApi(AppInvite.API)
                        .build()
            } catch (e: Exception) {
                return@setOnClickListener
            }
            if (mGoogleApiClient != null) {
                // Passing false stops the API from launching the deep link itself. The result
                // comes only to the callback below.
                AppInvite.AppInviteApi.getInvitation(mGoogleApiClient!!, this, false)
                        .setResultCallback { result ->
                            val status = result.status
                            if (status.isSuccess) {
                                // Extract deep link from Intent
                                val intent = result.invitationIntent
                                val deepLink = AppInviteReferral.getDeepLink(intent)
                                // Only the last path segment is kept. A link whose path ends in
                                // /comics/123 gives "123".
                                val comicId = Uri.parse(deepLink).lastPathSegment
                                // The segment is null when the link has no path segments, and then
                                // the raw link is logged as an error event.
                                if (comicId == null) {
                                    GaUtil.sendEvent("ダイナミックリンク", "エラー", deepLink)
                                } else {
                                    // Any error from the comic-data request is swallowed, so no
                                    // snack bar appears.
                                    bind(ScreenApi.displayService.getSimpleComicData(comicId)).subscribe({
                                        // 正常
                                        Handler().postDelayed({
                                            GaUtil.sendEvent("ダイナミックリンク", "正常", it.result.attributes.title + "(${it.result.attributes.comicId})")
                                            GuideSnackBarInfo(
                                                    it.result.attributes.title,
                                                    it.result.attributes.imageSet.normal,
                                                    object : SnackBarInteraction {
                                                        override fun onAction() {
                                                            val intent = Intent()
                                                            // The caller reads this extra key to open the chosen
                                                            // comic. RESULT_OK is what marks the result as
                                                            // usable.
                                                            intent.putExtra("INTENT_KEY_COMIC_ID", comicId)
                                                            setResult(Activity.RESULT_OK, intent)
                                                            finish()
                                                        }

                                                        override fun onCancel() {
                                                            //  do nothing
                                                        }
                                                    }).show(this)
                                        }, 500)
                                    }, {
                                        // エラー
                                    })
                                }
                            }
                        }
            }


        }

        with(supportFragmentManager) {
            // After recreation the fragment manager restores the tagged fragment. Replacing it
            // under the same tag keeps a single pager instead of adding a second one.
            if (findFragmentByTag("tutorial") == null) {
                beginTransaction().add(R.id.flTutorialContent, ZappingListPagerFragment.newInstance(true), "tutorial").commit()
            } else {
                beginTransaction().replace(R.id.flTutorialContent, ZappingListPagerFragment.newInstance(true), "tutorial").commit()
            }
        }
        // This runs on every onCreate, including recreations.
        SettingUtil.setTourViewerTutorialStarted()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 257 with RESULT_OK is forwarded. Its data goes to the caller
        // unchanged. Any other result leaves the tutorial open.
        if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
            GaUtil.sendEvent("まとめ読みチュートリアル", "まとめ一覧からTOPへ", "-")
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events reach this activity only while it is
        // started. EventBus throws if the same subscriber registers twice without unregistering.
        App.tourViewerCloseBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        App.tourViewerCloseBus.unregister(this)
    }

    /**
     * Each close event while the activity is started shows a new continue-tutorial confirmation.
     */
    @Subscribe
    fun onTourViewerClose(event: TourViewerCloseEvent) {
        ContinueTutlrialConfirmDialog.newInstance().show(supportFragmentManager, "continue_tutorial_confirm")
    }
}
