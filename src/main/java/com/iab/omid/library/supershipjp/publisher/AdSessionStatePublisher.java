package com.iab.omid.library.supershipjp.publisher;

/**
 * Publishes the state of one ad session.
 */
public class AdSessionStatePublisher {
    private boolean a = true;

    /**
     * Sets whether the device keeps the ad visible (false while the screen is off).
     */
    public void a(boolean deviceVisible) {
        a = deviceVisible;
    }
}
