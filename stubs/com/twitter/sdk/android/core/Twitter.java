// Stand-in for Twitter Kit's initializer (com.twitter.sdk.android.core.Twitter).
package com.twitter.sdk.android.core;

public class Twitter {
    private static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
