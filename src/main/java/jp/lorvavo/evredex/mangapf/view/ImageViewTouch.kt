/*
 * Adds touch handling to the zoomable base view. Every event goes to a pinch detector, and to a
 * tap-and-drag detector only while no pinch is running. Pinches, double taps and drags all end in
 * the base's zoomTo or panBy, which clamp the scale and keep the image covering the view.
 * Confirmed single taps go to the listener, or to the click listener if none is set.
 */
package jp.lorvavo.evredex.mangapf.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * マンガのページを表示するビュー。ピンチ・ダブルタップで拡大し、拡大中はドラッグで移動できる
 */
class ImageViewTouch @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageViewTouchBase(context, attrs, defStyleAttr) {

    private var singleTapListener: (() -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The pinch factor is relative to the previous event, so multiplying it into the
            // current scale accumulates the zoom. zoomTo then clamps the result to
            // minScale..maxScale.
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Without a tap listener the tap goes to the click listener.
            singleTapListener?.invoke() ?: performClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Zoomed in: back to the fitted size; otherwise zoom to the largest scale at the tap.
            if (scale > minScale) {
                zoomTo(minScale, e.x, e.y)
            } else {
                zoomTo(maxScale, e.x, e.y)
            }
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At the fitted size, or while a pinch is running, a drag does not pan, and returning
            // false leaves it unused.
            if (scale <= minScale || scaleDetector.isInProgress) {
                return false
            }
            // Scroll distances are the old position minus the new one, so they are negated to make
            // the image follow the finger.
            panBy(-distanceX, -distanceY)
            return true
        }
    })

    /**
     * シングルタップ時の処理(ダブルタップでないことが確定してから呼ばれる)
     */
    fun setSingleTapListener(listener: () -> Unit) {
        singleTapListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Every event is consumed, so the rest of the gesture keeps coming to this view even when
        // neither detector used it.
        return true
    }

    /**
     * While the zoomed page can still move in that direction, a pager around it does not turn
     * the page.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        if (scale <= minScale) {
            return false
        }
        val rect = getBitmapRect() ?: return false
        // The half-pixel slack keeps matrix rounding from reporting room to scroll. For example, a
        // left edge at -0.3 counts as flush, so no backward scroll is claimed.
        return if (direction < 0) rect.left < -0.5f else rect.right > width + 0.5f
    }
}
