/*
 * Seek bar listener that keeps the page indicator and the pager in step with the bar. Pressing the
 * bar shows the indicator. Each progress change writes a page number into it. Releasing the bar
 * hides the indicator and moves the pager.
 */
package jp.lorvavo.evredex.mangapf.presenters.viewer

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

class ViewerPresenterInitSeekBar1(
    val tvViewerCurrentPage: TextView,
    val adapter: ViewerPagerAdapter,
    val llViewerCurrentPageIndicator: View,
    val viewPager: ViewPager
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The label counts down from the adapter size: with 20 pages and progress 5 it shows 15.
        tvViewerCurrentPage.text = "${adapter.count - progress}"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        llViewerCurrentPageIndicator.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        llViewerCurrentPageIndicator.visibility = View.INVISIBLE
        // The raw progress, not the displayed number, becomes the pager index, so progress 5
        // selects item 5.
        viewPager.setCurrentItem(seekBar?.progress!!)
    }
}
