// Stand-in for Facebook Audience Network's initializer (com.facebook.ads.AudienceNetworkAds).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
