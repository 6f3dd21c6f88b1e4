// Stand-in for Twitter Kit's media upload API (com.twitter.sdk.android.core.services.MediaService):
// with a signed-in session an upload is taken as done under a new media id (nothing is sent);
// without one it fails like an unauthorized request.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Media;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class MediaService {
    private final TwitterSession session;

    public MediaService(TwitterSession session) {
        this.session = session;
    }

    public Call<Media> upload(RequestBody media, RequestBody mediaData, RequestBody additionalOwners) {
        if (session == null) {
            return new LocalCall<>(Response.error(401, ResponseBody.create(MediaType.parse("application/json"), "")));
        }
        return new LocalCall<>(Response.success(new Media(System.currentTimeMillis())));
    }
}
