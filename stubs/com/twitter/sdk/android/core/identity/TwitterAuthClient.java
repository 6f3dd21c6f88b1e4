// Stand-in for Twitter Kit's login client (com.twitter.sdk.android.core.identity.TwitterAuthClient):
// authorize signs in at once, with no network and no Twitter app or web page: a fresh token pair
// and user id reach the callback on the main thread.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import java.util.UUID;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        TwitterAuthToken token = new TwitterAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        long userId = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
        TwitterSession session = new TwitterSession(token, userId, "user" + userId);
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(session, null)));
    }

    /** The stand-in answers in authorize, so no activity result is waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
