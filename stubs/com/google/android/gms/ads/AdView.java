// Stand-in for the AdMob banner view (com.google.android.gms.ads.AdView); see BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * No size or unit id check here; Google's throws when either is unset.
     */
    public void loadAd(AdRequest request) {
        startLoad();
    }
}
