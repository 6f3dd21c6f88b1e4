// Stand-in for Twitter Kit's tweet model (com.twitter.sdk.android.core.models.Tweet).
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final long id;

    public Tweet(long id) {
        this.id = id;
    }
}
