/*
 * Lets the navigator's seek bar drive the pager: while the thumb is dragged, a page indicator
 * shows a live page number, and on release the pager jumps to that position.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

/**
 * Navigator 的 SeekBar 翻页监听
 */
class SeekBarNavigationListener(private val tvViewerCurrentPage: TextView,
                                private val adapter: TutorialViewPagerAdapter,
                                private val llViewerCurrentPageIndicator: View,
                                private val viewPager: ViewPager) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The label counts down from the end: with 20 pages and progress 5 it shows 15.
        tvViewerCurrentPage.text = (adapter.count - progress).toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        llViewerCurrentPageIndicator.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        llViewerCurrentPageIndicator.visibility = View.INVISIBLE
        // The pager moves only on release, using the raw progress as the item index.
        viewPager.currentItem = seekBar!!.progress
    }

}
