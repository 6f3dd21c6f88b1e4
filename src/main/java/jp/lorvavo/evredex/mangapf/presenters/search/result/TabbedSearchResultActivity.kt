/*
 * Hosts the search result screen and picks its content from the API path passed in the intent. A
 * path containing "serial_schedule" gets a TabbedSearchResultFragment, and any other path gets a
 * TabListFragment. Callers start it through startActivity in the companion, which stores the path
 * under BUNDLE_KEY_API_PATH.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.presenters.com.tablist.TabListFragment

/**
 * Implements both fragments' listener interfaces; TabbedSearchResultFragment.onAttach throws
 * unless its host implements its own.
 */
class TabbedSearchResultActivity : AppCompatActivity(), TabListFragment.OnFragmentInteractionListener, TabbedSearchResultFragment.OnFragmentInteractionListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result_tab)

        // A fragment found under this tag means one was restored, e.g. after rotation; it is
        // replaced with a new one so that no second fragment is added.
        val fragment = this.supportFragmentManager.findFragmentByTag("search_result")
        // Throws NullPointerException if the activity was started without the path extra.
        val path = intent.extras!!.getString(BUNDLE_KEY_API_PATH)!!
        if (path.contains("serial_schedule")) {
            if (fragment == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.flSearchResultContent,
                        TabbedSearchResultFragment.newInstance(intent.extras!!.getString(BUNDLE_KEY_API_PATH)!!)
                        , "search_result").commit()
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.flSearchResultContent,
                    TabbedSearchResultFragment.newInstance(intent.extras!!.getString(BUNDLE_KEY_API_PATH)!!),
                    "search_result").commit()
            }
        } else {
            if (fragment == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.flSearchResultContent,
                        TabListFragment.newInstance(intent.extras!!.getString(BUNDLE_KEY_API_PATH)!!)
                        , "search_result").commit()
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.flSearchResultContent,
                    TabListFragment.newInstance(intent.extras!!.getString(BUNDLE_KEY_API_PATH)!!),
                    "search_result").commit()
            }
        }
    }


    companion object {
        val BUNDLE_KEY_API_PATH = "api_path"
        /**
         * Puts the path extra that onCreate requires, then starts the activity from the given
         * context.
         */
        fun startActivity(context: Context, path: String) {
            val intent = Intent(context, TabbedSearchResultActivity::class.java)
            intent.putExtra(BUNDLE_KEY_API_PATH, path)
            context.startActivity(intent)
        }
    }
}
