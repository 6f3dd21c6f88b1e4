// Stand-in for Twitter Kit's logger interface (com.twitter.sdk.android.core.Logger).
package com.twitter.sdk.android.core;

public interface Logger {
}
