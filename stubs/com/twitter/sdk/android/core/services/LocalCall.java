// Part of the Twitter Kit stand-in: a Retrofit call that goes to no server and answers with the
// response it was made with (enqueue: on the main thread).
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LocalCall<T> implements Call<T> {
    private final Response<T> response;
    private boolean executed;
    private boolean canceled;

    LocalCall(Response<T> response) {
        this.response = response;
    }

    @Override
    public Response<T> execute() {
        executed = true;
        return response;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        executed = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!canceled) callback.onResponse(this, response);
        });
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new LocalCall<>(response);
    }

    @Override
    public Request request() {
        return new Request.Builder().url("http://localhost/").build();
    }
}
