package testsupport

import android.os.Looper

import java.time.Duration

import org.robolectric.Shadows.shadowOf

/** Runs the main looper in steps of 100 ms of its clock until value() gives something (20 s at most). */
fun <T> await(value: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
