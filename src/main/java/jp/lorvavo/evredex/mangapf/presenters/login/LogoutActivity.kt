/*
 * Shows the logout screen and, when OK is tapped, asks the ZeroConnect service to log the user
 * out. On success it clears the saved connection info and premium ID, reissues the access token,
 * and only then opens the logout-complete screen and closes itself. A failed request only writes a
 * log line.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import jp.lorvavo.evredex.mangapf.App
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bind
import jp.lorvavo.evredex.mangapf.extention.logd
import jp.lorvavo.evredex.mangapf.repository.ZeroConnectApi
import jp.lorvavo.evredex.mangapf.usecase.Auth
import jp.lorvavo.evredex.mangapf.util.SettingUtil

class LogoutActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout)

        val toolbar = findViewById<Toolbar>(R.id.toolbar2)
        // Any tap on the toolbar, not just a navigation icon, closes the screen without logging
        // out.
        toolbar.setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btnOk).setOnClickListener {
            ZeroConnectApi.zeroConnectService.logoutUser()
                    .bind()
                    .subscribe({
                        logd("CNCT ログアウトに成功しました")
                        // Local state is cleared before the token is reissued. Navigation waits
                        // for the reissue callback, so the complete screen opens only after
                        // reissue finishes.
                        App.connectInfo = null
                        SettingUtil.clearPremiumUuId()
                        Auth.reissueAccessToken(this@LogoutActivity) {
                            LogoutCompleteActivity.startActivity(this@LogoutActivity)
                            finish()
                        }
                    }, {
                        // On error nothing is cleared and the screen stays open, so the user can
                        // tap OK again.
                        logd("CNCT ログアウトに失敗しました")
                    })
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LogoutActivity::class.java))
        }
    }
}
