/*
 * A ViewPager that neither intercepts nor handles touch, so swipes never move it and pages change
 * only from code.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * スワイプでページを切り替えないViewPager。ページはsetCurrentItemでのみ切り替わる
 */
class NonSwipeableViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Children still receive every touch, because the pager never takes them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
