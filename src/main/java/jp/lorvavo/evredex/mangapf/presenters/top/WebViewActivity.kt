/*
 * Shows a web page under a toolbar titled from the launching Intent. newInstance stores the title
 * and URL as extras, and onCreate reads them, sets the title and loads the URL. Links with the
 * "mangazero" scheme go to handleZeroScheme instead of loading in the page. The toolbar's up
 * button finishes the activity.
 */
package jp.lorvavo.evredex.mangapf.presenters.top

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.com.BaseActivity
import jp.lorvavo.evredex.mangapf.extention.handleZeroScheme

class WebViewActivity : BaseActivity() {

    companion object {
        private var TITLE = "title"
        private var URL = "url"
        fun newInstance(context: Context, title: String, url: String): Intent {
            val intent = Intent()
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            intent.setClass(context, WebViewActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        val toolbarTitle = findViewById<TextView>(R.id.tv_navigation_toolbar_title)
        toolbarTitle.text = intent.getStringExtra(TITLE)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val webView = findViewById<WebView>(R.id.wb_navigation_drawer)
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(URL))

        webView.settings.javaScriptEnabled = true
        // This client replaces the plain one set above, so every later navigation passes through
        // the scheme check.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                if (uri.getScheme() == "mangazero") {
                    url.handleZeroScheme(this@WebViewActivity)
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }

            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // view is still reachable.
        findViewById<WebView>(R.id.wb_navigation_drawer).destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow closes this screen, and the item is still passed to super.
        if (item?.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
