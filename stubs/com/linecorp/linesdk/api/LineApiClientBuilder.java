// Stand-in for the LINE API client builder (com.linecorp.linesdk.api.LineApiClientBuilder).
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {
    public LineApiClientBuilder(Context context, String channelId) {
    }

    public LineApiClient build() {
        return new LineApiClient();
    }
}
