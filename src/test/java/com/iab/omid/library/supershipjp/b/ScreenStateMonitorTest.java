/*
 * Sends screen broadcasts through the Robolectric application and checks what the listener
 * collected, and what monitor.d() returns, before and after monitor.c(). Two screen-off broadcasts
 * in a row must yield a single false and user-present must yield true. Any broadcast sent after
 * c() must add nothing.
 */
package com.iab.omid.library.supershipjp.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen on/off monitor tells its listener of changed states only, until it is stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenStateMonitorTest {

    @Test
    public void reportsScreenOffAndOnUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> states = new ArrayList<>();
        b monitor = b.a();
        monitor.a(app);
        monitor.a(states::add);
        monitor.b();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // This repeat of the same broadcast must not add a second false to the list.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // d() must read false at this point and true after c() has been called.
        assertFalse(monitor.d());
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true), states);

        // From here on, a screen-off broadcast must leave the two collected states unchanged.
        monitor.c();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, states.size());
        assertTrue(monitor.d());
    }
}
