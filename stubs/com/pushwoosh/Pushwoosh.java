// Stand-in for Pushwoosh (com.pushwoosh.Pushwoosh): no server; local notifications are accepted and
// dropped, tags are "sent" and the callback hears success on the main thread.
package com.pushwoosh;

import android.os.Handler;
import android.os.Looper;
import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.notification.LocalNotification;
import com.pushwoosh.tags.TagsBundle;

public class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public void scheduleLocalNotification(LocalNotification notification) {
    }

    public void sendTags(TagsBundle tags, Callback<Void, PushwooshException> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.process(Result.from(null, null)));
    }
}
