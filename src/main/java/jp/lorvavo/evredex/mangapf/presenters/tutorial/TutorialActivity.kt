/*
 * Runs the welcome screen that opens the tutorial flow. onCreate preloads a rectangle ad, which
 * the download dialog gets through getDlRectAd and which is started and stopped with onResume and
 * onPause. It then reads two remote config longs: one picks the start button's fragment and the
 * other is passed to the old list fragment. initView loads a splash image, wires the skip and
 * start buttons, and initializes the access token, setting the start button enabled once the
 * profile request succeeds. Results from launched screens lead to the zapping tutorial or
 * TopActivity, and the back key is swallowed.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.socdm.d.adgeneration.ADG
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.github.ybq.android.spinkit.SpinKitView

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.DownloadDialogFragment
import jp.lorvavo.evredex.mangapf.presenters.dialog.confirmread.ReadConfirmationDialog
import jp.lorvavo.evredex.mangapf.presenters.login.LoginActivity
import jp.lorvavo.evredex.mangapf.presenters.top.TopActivity
import jp.lorvavo.evredex.mangapf.presenters.tutorial.zap.ZappingTutorialActivity
import jp.lorvavo.evredex.mangapf.repository.AuthApi
import jp.lorvavo.evredex.mangapf.repository.TutorialApi
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.AdAdgUtil
import jp.lorvavo.evredex.mangapf.util.AppStatusUtil
import jp.lorvavo.evredex.mangapf.view.ComicCoverImageView

class TutorialActivity : AppCompatActivity(),
        TutorialComicListFragment.OnFragmentInteractionListener,
        SelectGenderFragment.OnFragmentInteractionListener,
        TutorialComicListOldFragment.OnFragmentInteractionListener,
        ReadConfirmationDialog.OnFragmentInteractionListener,
        DownloadDialogFragment.OnFragmentInteractionListener {

    /**
     * Returns the ad built in onCreate, or null if called before onCreate has run.
     */
    override fun getDlRectAd(): ADG? {
        return adg
    }

    private var adg: ADG? = null

    private var tutorialType: Int = 0

    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, so getDlRectAd already returns it while super.onCreate
        // restores any fragments.
        adg = AdAdgUtil.createAdg(this, getString(R.string.ad_adg_downloading), ADG.AdFrameSize.RECT)
        adg?.setPreLoad(true)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // Remote config init
        App.remoteConfig = FirebaseRemoteConfig.getInstance()

        // getLong below returns the defaults from remote_config_defaults for any key that has no
        // activated fetched value.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(true)
                .build()

        App.remoteConfig.setConfigSettings(configSettings)
        App.remoteConfig.setDefaults(R.xml.remote_config_defaults)

        // 設定値取得
        val tutorialType: Long = App.remoteConfig.getLong("a_tutorial_type")
        // Used only by the old comic list fragment; a_tutorial_type decides whether that fragment
        // is shown at all.
        val tutorialViewerType: Long = App.remoteConfig.getLong("a_tutorial_viewer_type")

        initView(tutorialType, tutorialViewerType)
    }

    /**
     * What to do when the launched Activity is finished
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The ranking check runs before the when, so a non-OK ranking result never reaches the
        // else branch.
        super.onActivityResult(requestCode, resultCode, data)
        // The ranking's 次へ (any result but the RESULT_OK of leaving the tutorial) goes on to the
        // zapping tutorial, whose result comes back under REQUEST_FROM_TOP.
        if (requestCode == TutorialRankingActivity.REQUEST_TUTORIA_RANKING && resultCode != RESULT_OK) {
            ZappingTutorialActivity.startActivity(this)
            return
        }
        // Request code 4097 moves on only with RESULT_OK and leaves this screen showing otherwise;
        // any other code, including REQUEST_FROM_TOP and a ranking RESULT_OK, opens TopActivity
        // whatever the result.
        when (requestCode) {
            4097 -> {
                logd("ログインから帰ってきた request-> $requestCode, result-> $resultCode")
                if (resultCode == RESULT_OK) {
                    TopActivity.startActivity(this, false)
                    finish()
                }
            }
            else -> {
                logd("チュートリアルランキングから帰ってきた request-> $requestCode, result-> $resultCode")
                // Set before finish so the activity that launched this one with REQUEST_FROM_TOP
                // receives the same result code.
                setResult(resultCode)
                TopActivity.startActivity(this, false)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Ad rotation runs only while the screen is in the foreground and is paired with stop in
        // onPause.
        adg?.start()
    }

    override fun onPause() {
        super.onPause()
        adg?.stop()
    }

    /**
     * 初期化
     */
    private fun initView(tutorialType: Long, tutorialViewerType: Long) {
        // まずはスプラッシュ画像をロード
        bind(TutorialApi.tutorialService.getWelcomeSplash())
                .subscribe(
                        { success ->
                            logd("TUTO 1x, ${success.result?.attributes?.images?.singleSize}")
                            logd("TUTO 2x, ${success.result?.attributes?.images?.doubleSize}")
                            logd("TUTO 3x, ${success.result?.attributes?.images?.tripleSize}")
                            // Only the triple-size image is loaded, and the spinner is hidden only
                            // in onSuccess, so after a load error it stays visible.
                            Picasso.with(this@TutorialActivity)
                                    .load(success.result.attributes.images.tripleSize)
                                    .into(findViewById<ComicCoverImageView>(R.id.ivWelcomeSplash) as ImageView, object : Callback {
                                        override fun onSuccess() {
                                            val spinKit = findViewById<SpinKitView>(R.id.spin_kit)
                                            spinKit.visibility = View.GONE
                                        }
                                        override fun onError() {

                                        }
                                    })
                        },
                        { failure ->
                            logd("TUTO ERROR Saplash. ${failure.cause}, ${failure.message}${failure.printStackTrace()}")
                        }
                )

        logd("TUTO スキップボタン")
        // Marks the tutorial finished before opening LoginActivity; this activity is not finished,
        // so its result comes back through onActivityResult.
        findViewById<Button>(R.id.btnSkip).setOnClickListener(View.OnClickListener {
            logd("TUTO スキップボタン 押された")
            AppStatusUtil.finishTutorial(this)
            LoginActivity.startActivity(this)
        })

        logd("TUTO あげる")
        // 旧チュートリアル
        logd("TUTO 旧チュートリアル")
        // Uses the same "tutorial" tag as TutorialStartListener, so a second tap replaces the
        // fragment instead of stacking another one in flTutorialContent.
        // a_tutorial_type 2 starts with the gender choice (TutorialStartListener), any other with the old list
        findViewById<Button>(R.id.btnTapToStart).setOnClickListener(if (tutorialType == 2L) TutorialStartListener(this) else View.OnClickListener {
            // Both branches hide llWelcome; add is used when no "tutorial" fragment exists yet,
            // replace otherwise.
            if (supportFragmentManager.findFragmentByTag("tutorial") == null) {
                findViewById<LinearLayout>(R.id.llWelcome).visibility = View.GONE
                supportFragmentManager.beginTransaction()
                        .add(R.id.flTutorialContent, TutorialComicListOldFragment.newInstance(tutorialViewerType), "tutorial")
                        .commit()
            } else {
                findViewById<LinearLayout>(R.id.llWelcome).visibility = View.GONE
                supportFragmentManager.beginTransaction()
                        .replace(R.id.flTutorialContent, TutorialComicListOldFragment.newInstance(tutorialViewerType), "tutorial")
                        .commit()
            }
        })

        // 初期化
        Auth.initAccessToken(this, {
            logd("CNCT initAccessToken ")
            // A failure shows a toast and finishes the activity; the body check below still runs
            // afterwards.
            if (it.throwable != null){
                logd("CNCT initAccessToken ${it.throwable}")
                Toast.makeText(this, "初期化に失敗しました。しばらく経ってから再度お試しください", Toast.LENGTH_LONG).show()
                finish()
            }
            // A non-null body first refreshes the API clients, then requests the ZeroConnect
            // profile.
            if (it.body != null){
                AuthApi.refreshApi(this)
                bind(
                        ZeroConnectApi.zeroConnectService.getProfile()
                ).subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                logd("CNCT initAccessToken ZeroConnect Profile->" + response.body()?.account)
                                // connectInfo is stored only when an account is present, yet the
                                // start button is enabled for any successful response, with or
                                // without an account.
                                if (response.body()?.account != null) {
                                    App.connectInfo = response.body()
                                }
                                //再開処理を行う
                                findViewById<Button>(R.id.btnTapToStart).isEnabled = true
                            } else {
                                // A null body or status code "3104" reissues the token with an
                                // empty callback, so nothing here enables the start button on that
                                // path.
                                if (response.body() == null || response.body()?.statusCode == "3104") {
                                    //セッションが無効の場合は取り直す
                                    Auth.reissueAccessToken(this) {
                                    }
                                }
                            }
                        },
                        {
                        }
                )
            }
        })
    }

    /**
     * Back returns true without calling super, so it never leaves the tutorial; other keys return
     * false and are not passed to super either.
     */
    override fun onKeyDown(keycode: Int, event: KeyEvent): Boolean {
        var handled = false
        when (keycode) {
            KeyEvent.KEYCODE_BACK //BackBtnを押した時
            -> handled = true
        }
        return handled
    }

    companion object {
        /**
         * Request code under which TutorialActivity reports back to the caller's onActivityResult.
         */
        val REQUEST_FROM_TOP = 100

        fun startActivity(context: Activity) {
            logd("TUTO startTutorialActivity()")
            // The caller must be an Activity, as the result goes to it through
            // startActivityForResult.
            context.startActivityForResult(Intent(context, TutorialActivity::class.java), REQUEST_FROM_TOP)
        }
    }
}
