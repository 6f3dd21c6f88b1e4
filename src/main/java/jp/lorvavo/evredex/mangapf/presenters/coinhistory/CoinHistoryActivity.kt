/*
 * Hosts the coin history screen: it inflates the layout, lets a close icon finish the activity,
 * and fills a ViewPager with history pages from CoinHistoryViewPagerAdapter, which is built on the
 * activity's fragment manager. A SmartTabLayout is then bound to that pager so its tabs follow the
 * pages.
 */
package jp.lorvavo.evredex.mangapf.presenters.coinhistory

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import jp.lorvavo.evredex.mangapf.R
import jp.lorvavo.evredex.mangapf.extention.bindView

class CoinHistoryActivity : AppCompatActivity() {
    private var mSectionsPagerAdapter: CoinHistoryViewPagerAdapter? = null
    private var mViewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_history)
        // An empty title keeps the action bar from showing a label above the tabs.
        title = ""
        val toolbar = this.bindView<Toolbar>(com.pushwoosh.R.id.toolbar)
        findViewById<View>(R.id.ivClose).setOnClickListener { finish() }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mSectionsPagerAdapter = CoinHistoryViewPagerAdapter(supportFragmentManager)
        mViewPager = findViewById<ViewPager>(R.id.container)

        // The adapter is attached before the tab layout is bound, so the tab layout has pages to
        // build its tabs from.
        mViewPager!!.adapter = mSectionsPagerAdapter
        findViewById<SmartTabLayout>(R.id.stlTab).setViewPager(mViewPager)
    }
}
