// Part of the Five ad SDK stand-in: the load and show sequence that its ad classes share. Loading
// succeeds on the main thread with no network; showing starts, plays through and closes there.
package com.five_corp.ad;

import android.os.Handler;
import android.os.Looper;

final class FiveAdSlot {
    private final FiveAdInterface ad;
    private final CreativeType loadedType;
    FiveAdListener listener;
    FiveAdState state = FiveAdState.NOT_LOADED;
    CreativeType creativeType = CreativeType.NOT_LOADED;

    FiveAdSlot(FiveAdInterface ad, CreativeType loadedType) {
        this.ad = ad;
        this.loadedType = loadedType;
    }

    void load() {
        state = FiveAdState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            state = FiveAdState.LOADED;
            creativeType = loadedType;
            if (listener != null) listener.onFiveAdLoad(ad);
        });
    }

    void show() {
        if (state != FiveAdState.LOADED) return;
        state = FiveAdState.SHOWING;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onFiveAdStart(ad); });
        main.post(() -> { if (listener != null) listener.onFiveAdViewThrough(ad); });
        main.post(() -> {
            state = FiveAdState.CLOSED;
            if (listener != null) listener.onFiveAdClose(ad);
        });
    }
}
