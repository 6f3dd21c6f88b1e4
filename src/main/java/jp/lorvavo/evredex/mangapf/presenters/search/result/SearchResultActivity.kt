/*
 * Hosts the search result screen. startActivity packs a tab type path and a query into the intent,
 * and onCreate passes both to a SearchResultFragment placed in the content frame under the tag
 * search_result. Both extras are required, and onCreate throws if either is missing.
 */
package jp.lorvavo.evredex.mangapf.presenters.search.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R

/**
 * The fragment's onAttach throws unless its host implements this listener.
 */
class SearchResultActivity : AppCompatActivity(),
        SearchResultFragment.OnFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)
        // After the activity is recreated, a fragment with this tag already exists. It is kept
        // as restored, so only one fragment holds the container.
        if (supportFragmentManager.findFragmentByTag("search_result") == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.flSearchResultContent,
                            SearchResultFragment.newInstance(
                                    intent.extras!!.getString("topPageTabType")!!,
                                    intent.extras!!.getString("query")!!
                            ),
                            "search_result"
                    ).commit()
        } else if (savedInstanceState == null) {
            // Reached only on a fresh launch with no saved state that still finds a tagged
            // fragment; that fragment is swapped for one built from the current intent.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.flSearchResultContent,
                            SearchResultFragment.newInstance(
                                    intent.extras!!.getString("topPageTabType")!!,
                                    intent.extras!!.getString("query")!!
                            ),
                            "search_result"
                    ).commit()
        }

    }

    companion object {
        /**
         * These extra keys must match the ones onCreate reads.
         */
        fun startActivity(activity: Activity, path: String, query: String) {
            val intent = Intent(activity, SearchResultActivity::class.java)
            intent.putExtra("topPageTabType", path)
            intent.putExtra("query", query)
            activity.startActivity(intent)
        }
    }
}
