package jp.lorvavo.evredex.mangapf.view

import android.graphics.Bitmap
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A viewer page: fitted to the screen, zoomed up to its largest scale, turning only at its edge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageViewTouchTest {

    @Test
    fun zoomedPageHoldsThePagerUntilItsEdge() {
        val page = ImageViewTouch(RuntimeEnvironment.getApplication())
        page.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 400, 800)
        // As the viewer sets a page: zoom between 1 and 2, fitted to the screen.
        page.setImageBitmap(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888), null, 1f, 2f)
        page.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        assertEquals(400f, page.getBitmapRect()!!.width(), 0.01f)
        assertFalse(page.canScrollHorizontally(1))

        page.zoomTo(5f, 200f, 400f)
        assertEquals(2f, page.scale, 0.001f)
        assertTrue(page.canScrollHorizontally(1))

        page.panBy(-10_000f, 0f)
        assertEquals(400f, page.getBitmapRect()!!.right, 0.01f)
        assertFalse(page.canScrollHorizontally(1))
        assertTrue(page.canScrollHorizontally(-1))
    }
}
