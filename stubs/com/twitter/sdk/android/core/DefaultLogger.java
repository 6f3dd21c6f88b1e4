// Stand-in for Twitter Kit's default logger (com.twitter.sdk.android.core.DefaultLogger): logs nothing.
package com.twitter.sdk.android.core;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
