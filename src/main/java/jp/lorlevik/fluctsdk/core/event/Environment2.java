/*
 * Reports the app's package name, read once at construction, and the OS release and device model,
 * read on each call, while the timestamp comes from the parent class.
 */
package jp.lorlevik.fluctsdk.core.event;

import android.content.Context;
import android.os.Build;

/**
 * The app and device that the events come from.
 */
public class Environment2 extends jp.lorlevik.fluctsdk.core.env.Environment2 {
    private final String packageName;

    public Environment2(Context context) {
        this.packageName = context.getPackageName();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
