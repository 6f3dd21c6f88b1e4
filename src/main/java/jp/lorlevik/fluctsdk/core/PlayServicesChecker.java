package jp.lorlevik.fluctsdk.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether Google Play services, which give the advertising id, are on the device: 0 when they
 * are, 1 (service missing) when not.
 */
class PlayServicesChecker {
    static final int SUCCESS = 0;
    static final int SERVICE_MISSING = 1;

    int checkAvailability(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
