/*
 * Shows the app's license text. onCreate sets up the toolbar and starts a background task that
 * reads a bundled asset as UTF-8. When the task finishes, the listener hides the progress bar and
 * puts the text into the text view. The task is kept in a field so onStop can cancel it, and a
 * cancelled AsyncTask does not run onPostExecute, so the listener is then never called. Leaving by
 * the home arrow or by the back key plays the same exit animation pair.
 */
package jp.lorvavo.evredex.mangapf.presenters.setting

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import java.io.InputStreamReader
import jp.lorvavo.evredex.mangapf.Const
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.util.AnalyticsUtil

class CopyrightActivity : AppCompatActivity() {
    private var toolbar: Toolbar? = null
    private var mProgressBar: ProgressBar? = null
    private var mTask: LoadTextTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_copy_right)

        toolbar = findViewById(R.id.copyright_tool_bar) as Toolbar?
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.copyright_toolbar_title)
        mProgressBar = findViewById(R.id.progressBar) as ProgressBar?

        mTask = LoadTextTask(this, mLoadTextTaskListener)
        mTask!!.execute(LICENSE_TEXT_FILE_NAME)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.sendScreenView(Const.COPYRIGHT)
    }

    override fun onStop() {
        if (mTask != null) {
            // cancel(true) may interrupt the reading thread, and after cancellation onPostExecute
            // is skipped, so the progress bar stays visible and the text view stays empty.
            mTask!!.cancel(true)
        }
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            // Must come right after finish() for this pair to replace the default closing
            // animation.
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
    }

    /**
     * onFinish is reached only through onPostExecute, which runs on the main thread, so touching
     * views here is allowed.
     */
    private val mLoadTextTaskListener: LoadTextTaskListener = object : LoadTextTaskListener {
        override fun onFinish(result: String) {
            mProgressBar!!.visibility = View.GONE
            val textView = findViewById(R.id.copyrightTextView) as TextView
            textView.text = result
        }
    }

    private inner class LoadTextTask internal constructor(private val mContext: Context,
                                                          private val mListener: LoadTextTaskListener?) : AsyncTask<String, Int, String>() {

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            mListener?.onFinish(result)
        }


        override fun doInBackground(vararg params: String): String {
            val am = this@CopyrightActivity.assets
            val file = am.open(LICENSE_TEXT_FILE_NAME)
            val reader = InputStreamReader(file, Charsets.UTF_8)
            // use closes the reader, and with it the wrapped asset stream, both when the whole
            // text has been read and when reading throws.
            return reader.use { it.readText() }
        }
    }

    interface LoadTextTaskListener {
        fun onFinish(result: String)
    }

    companion object {
        private val LICENSE_TEXT_FILE_NAME = "manga-pf-license.txt"
    }
}
