package com.iab.omid.library.supershipjp.adsession;

import com.iab.omid.library.supershipjp.publisher.AdSessionStatePublisher;

/**
 * A running ad session, which publishes its state through its own publisher.
 */
public class a {
    private final AdSessionStatePublisher a = new AdSessionStatePublisher();

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return a;
    }
}
