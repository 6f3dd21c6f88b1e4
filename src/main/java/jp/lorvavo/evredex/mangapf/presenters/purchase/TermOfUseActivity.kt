/*
 * Shows the terms of use in a web view with a confirm button. Tapping the button records
 * acceptance in shared preferences, then opens PurchaseActivity with the extras this screen was
 * started with and closes itself.
 */
package jp.lorvavo.evredex.mangapf.presenters.purchase

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.pushwoosh.R

import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.presenters.com.web.WebViewActivity

class TermOfUseActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (findViewById<View>(R.id.toolbar) as Toolbar).title = "利用規約"

        findViewById<View>(jp.lorvavo.evredex.mangapf.R.id.btn_confirm).visibility = View.VISIBLE
        findViewById<View>(jp.lorvavo.evredex.mangapf.R.id.btn_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Mode 0 is MODE_PRIVATE.
                val preference = getSharedPreferences(Const.PREF_KEY, 0)
                // The flag is written before navigating, so it is set even if the next screen
                // fails to start.
                preference.edit().putBoolean(Const.PREF_KEY_CONFIRMED_TERM_OF_USE, true).apply()

                // This reads the activity's own intent before the local intent declared below
                // hides it.
                val bundle = intent.extras
                val intent = Intent(this@TermOfUseActivity, PurchaseActivity::class.java)
                // Starting this screen without extras throws a NullPointerException here.
                intent.putExtras(bundle!!)

                startActivity(intent)
                // Finishing removes the terms screen from the back stack.
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button closes the screen without recording acceptance.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
