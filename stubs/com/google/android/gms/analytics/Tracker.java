// Stand-in for a Google Analytics tracker (com.google.android.gms.analytics.Tracker): accepts calls,
// keeps and sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
    Tracker() {
    }

    public void set(String key, String value) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }
}
