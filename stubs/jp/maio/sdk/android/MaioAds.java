// Stand-in for maio's SDK entry point (jp.maio.sdk.android.MaioAds): no network; init makes an ad
// ready on the main thread half a second later, and show opens, starts, finishes (not skipped) and closes it there.
package jp.maio.sdk.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MaioAds {
    private static final String ZONE_ID = "default";
    private static MaioAdsListener listener;
    private static boolean canShow;

    public static void init(Activity activity, String mediaId, MaioAdsListener adsListener) {
        listener = adsListener;
        // as the SDK, ready after a short while (it fetches its settings first), not on the next turn
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                canShow = true;
                if (listener != null) {
                    listener.onInitialized();
                    listener.onChangedCanShow(ZONE_ID, true);
                }
            });
        }).start();
    }

    public static void setMaioAdsListener(MaioAdsListener adsListener) {
        listener = adsListener;
    }

    public static boolean canShow() {
        return canShow;
    }

    public static void show() {
        if (!canShow) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onOpenAd(ZONE_ID); });
        main.post(() -> { if (listener != null) listener.onStartedAd(ZONE_ID); });
        main.post(() -> { if (listener != null) listener.onFinishedAd(30, false, 30, ZONE_ID); });
        main.post(() -> { if (listener != null) listener.onClosedAd(ZONE_ID); });
    }
}
