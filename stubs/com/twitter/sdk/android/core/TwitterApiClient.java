// Stand-in for Twitter Kit's REST client (com.twitter.sdk.android.core.TwitterApiClient); see the
// services for what the calls answer.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.MediaService;
import com.twitter.sdk.android.core.services.StatusesService;

public class TwitterApiClient {
    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public StatusesService getStatusesService() {
        return new StatusesService(session);
    }

    public MediaService getMediaService() {
        return new MediaService(session);
    }
}
