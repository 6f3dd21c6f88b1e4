/*
 * Shows the logout-complete screen that LogoutActivity opens after a successful logout. Its OK
 * button only finishes it, which returns to whatever screen sits below, because LogoutActivity has
 * already finished itself.
 */
package jp.lorvavo.evredex.mangapf.presenters.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R

class LogoutCompleteActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout_complete)
        findViewById<Button>(R.id.btnOk)
                .setOnClickListener {
                    finish()
                }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LogoutCompleteActivity::class.java))
        }
    }
}
