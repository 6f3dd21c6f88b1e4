/*
 * Opens a comment list for an API path: startActivity stores the path in the intent extras, and
 * onCreate passes the whole extras bundle to a CommentListFragment in flCommentListContent under
 * the tag "top".
 */
package jp.lorvavo.evredex.mangapf.presenters.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.lorvavo.evredex.mangapf.R

class CommentListActivity : AppCompatActivity(), CommentListFragment.OnFragmentInteractionListener {
    companion object {
        /**
         * CommentListPresenter reads the path back with this same key, from the bundle that is
         * forwarded through the fragment.
         */
        var BUNDLE_KEY_API_PATH = "api_path"
        fun startActivity(context: Context, apiPath: String) {
            val intent = Intent(context, CommentListActivity::class.java)
            intent.putExtra(BUNDLE_KEY_API_PATH, apiPath)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_list)
        // If the activity is recreated, a fragment tagged "top" already exists and is replaced
        // with a new one. In either branch, intent.extras must be non-null or the !! throws.
        if (supportFragmentManager.findFragmentByTag("top") == null)
            supportFragmentManager.beginTransaction().add(R.id.flCommentListContent, CommentListFragment.newInstance(intent.extras!!), "top").commit()
        else
            supportFragmentManager.beginTransaction().replace(R.id.flCommentListContent, CommentListFragment.newInstance(intent.extras!!), "top").commit()
    }

}
