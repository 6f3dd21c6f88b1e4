// Stand-in for Twitter Kit's statuses API (com.twitter.sdk.android.core.services.StatusesService):
// with a signed-in session a post or retweet is taken as done (nothing is sent); without one it
// fails like an unauthorized request.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Tweet;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class StatusesService {
    private final TwitterSession session;

    public StatusesService(TwitterSession session) {
        this.session = session;
    }

    public Call<Tweet> update(String status, Long inReplyToStatusId, Boolean possiblySensitive, Double latitude,
                              Double longitude, String placeId, Boolean displayCoordinates, Boolean trimUser, String mediaIds) {
        return answer(new Tweet(System.currentTimeMillis()));
    }

    public Call<Tweet> retweet(Long id, Boolean trimUser) {
        return answer(new Tweet(id));
    }

    private Call<Tweet> answer(Tweet tweet) {
        if (session == null) {
            return new LocalCall<>(Response.error(401, ResponseBody.create(MediaType.parse("application/json"), "")));
        }
        return new LocalCall<>(Response.success(tweet));
    }
}
