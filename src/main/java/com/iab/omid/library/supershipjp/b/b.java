package com.iab.omid.library.supershipjp.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collection;
import java.util.Iterator;

/**
 * A screen state monitor which fires screen on/off events.
 */
public class b {
    a f;
    private BroadcastReceiver c;
    boolean d;
    boolean e;
    private Context b;

    /**
     * Single shared instance; the constructor is private.
     */
    private static b a = new b();

    public static b a() {
        return a;
    }

    private b() {
    }

    /**
     * Sets the listener for screen state changes.
     *
     * @param listener The listener to set.
     */
    public void a(final a listener) {
        this.f = listener;
    }

    /**
     * Sets the application context for the monitor.
     *
     * @param applicationContext A context whose application context is kept.
     */
    public void a(final Context applicationContext) {
        // Keeping the application context avoids holding an Activity beyond its lifetime.
        this.b = applicationContext.getApplicationContext();
    }

    /**
     * Starts listening for screen on/off broadcasts.
     */
    public void b() {
        // Requires a(Context) first. Otherwise the context is null and registerReceiver throws
        // NullPointerException.
        c = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // e is true while the screen is off. Any other action keeps the current state.
                boolean screenOff = e;
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    screenOff = false;
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    screenOff = false;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    screenOff = true;
                }

                // Only a changed state is propagated, and only while registered.
                if (e != screenOff) {
                    e = screenOff;
                    if (d) {
                        e();

                        if (f != null) {
                            f.a(d());
                        }
                    }
                }
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        b.registerReceiver(c, filter);

        // Marks the monitor running, then pushes the current state at once rather than waiting for
        // the next broadcast.
        d = true;
        e();
    }

    /**
     * Stops listening for screen on/off broadcasts and unregisters any receivers.
     */
    public void c() {
        if (b != null && c != null) {
            b.unregisterReceiver(c);
            c = null;
        }

        // Stopping resets the state to screen on and drops the listener. A later b() starts from
        // that state.
        d = false;
        e = false;
        f = null;
    }

    /**
     * Determines if the screen is currently on.
     *
     * @return True if the screen is on.
     */
    public boolean d() {
        // The screen counts as on until a SCREEN_OFF broadcast arrives.
        return !e;
    }

    /**
     * Notifies running ad sessions of the screen on/off state.
     */
    final void e() {
        // Each element of the iterated collection gets true while the screen is on and false after
        // SCREEN_OFF.
        final boolean isVisiblePreservedByUA = !e;
        final Iterator<com.iab.omid.library.supershipjp.adsession.a> i =
                ((Collection<com.iab.omid.library.supershipjp.adsession.a>) com.iab.omid.library.supershipjp.b.a.a().b())
                        .iterator();
        while (i.hasNext()) {
            com.iab.omid.library.supershipjp.adsession.a adSession = i.next();
            adSession.getAdSessionStatePublisher()
                    .a(isVisiblePreservedByUA);
        }
    }

    /**
     * A listener for screen state changes.
     */
    public interface a {
        public void a(boolean screenOn);
    }
}
