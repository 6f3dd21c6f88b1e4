/*
 * Hosts the download history fragment under a toolbar whose delete menu item starts a contextual
 * action mode driven by that fragment's callback. onCreate reuses a fragment the framework
 * restored into the container, or adds a new one, so recreation does not stack a second copy.
 * initToolbar then sets the menu, navigation icon, close handler and fixed title.
 */
package jp.lorvavo.evredex.mangapf.presenters.setting

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.component.mybook.DownloadHistoryFragment

class DownloadHistoryActivity : AppCompatActivity(), DownloadHistoryFragment.OnFragmentInteractionListener {
    private var actionMode: ActionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_history)

        // After recreation the fragment manager has already put the earlier fragment back into
        // this container, so it is looked up before a new one is made.
        val existing = supportFragmentManager.findFragmentById(R.id.flDownloadHistory) as? DownloadHistoryFragment
        val fragment = existing ?: DownloadHistoryFragment.newInstance("", "")
        // Added under an empty tag when not already restored. The delete action below takes its
        // callback from this same instance.
        if (existing == null) {
            supportFragmentManager.beginTransaction().add(R.id.flDownloadHistory, fragment, "").commit()
        }

        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
          override fun onMenuItemClick(item: MenuItem): Boolean {
            if (item.itemId == R.id.action_delete) {
              // The callback belongs to whichever fragment instance was chosen above, so it always
              // matches the fragment on screen.
              actionMode = this@DownloadHistoryActivity.startSupportActionMode(fragment.deletionModeCallback)
            }
            // The started mode is kept in actionMode, and the click is still reported as not
            // consumed.
            return false
          }
        })

        initToolbar()
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.arrow_left_dark_gray)
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_mypage)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
          finish()
        }
        findViewById<Toolbar>(R.id.toolbar).title = "DLデータのクリア"
    }
}
