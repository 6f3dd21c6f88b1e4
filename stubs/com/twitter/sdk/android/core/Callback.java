// Stand-in for Twitter Kit's callback (com.twitter.sdk.android.core.Callback): a Retrofit callback
// split into success and failure.
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result<>(response.body(), response));
        } else {
            // Real Twitter Kit fails with a TwitterApiException holding the response instead.
            failure(new TwitterException("HTTP " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException(t.getMessage()));
    }

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
