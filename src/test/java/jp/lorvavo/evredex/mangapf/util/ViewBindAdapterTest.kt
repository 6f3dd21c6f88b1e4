package jp.lorvavo.evredex.mangapf.util

import android.app.Application
import android.graphics.Color
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Colours as the API sends them: hex with or without "#"; anything else leaves the view alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindAdapterTest {

    @Test
    fun textColourFromApiHexWithOrWithoutHash() {
        val view = TextView(RuntimeEnvironment.getApplication())
        ViewBindAdapter.bindTextColor(view, "ff0000")
        assertEquals(Color.RED, view.currentTextColor)
        ViewBindAdapter.bindTextColor(view, "#0000FF")
        assertEquals(Color.BLUE, view.currentTextColor)

        // An unreadable colour and a colour variable not set yet (0) keep the last colour.
        ViewBindAdapter.bindTextColor(view, "not a colour")
        ViewBindAdapter.setTextColor(view, 0)
        assertEquals(Color.BLUE, view.currentTextColor)
    }
}
