// Stand-in for Twitter Kit's consumer key pair (com.twitter.sdk.android.core.TwitterAuthConfig).
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public static final int DEFAULT_AUTH_REQUEST_CODE = 140;

    private final String consumerKey;
    private final String consumerSecret;

    /**
     * Null keys are accepted here; Twitter Kit throws.
     */
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
