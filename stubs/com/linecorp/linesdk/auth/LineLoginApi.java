// Stand-in for LINE login (com.linecorp.linesdk.auth.LineLoginApi). The login intent names LINE's
// login action; whatever activity answers it, a result that comes back with data counts as a login
// with a fresh token and user id (no network), one without data as canceled.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;
import java.util.UUID;

public class LineLoginApi {
    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent("com.linecorp.linesdk.auth.LOGIN").putExtra("channel_id", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        if (data == null) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, null);
        }
        String userId = "U" + UUID.randomUUID().toString().replace("-", "");
        LineCredential credential = new LineCredential(new LineAccessToken(UUID.randomUUID().toString()));
        return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineProfile(userId), credential);
    }
}
